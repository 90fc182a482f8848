package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Decodes DVB application information table sections into {@link Metadata}.
 */
public final class DvbAppInfoDecoder extends BufferMetadataDecoder {

  private static final int TRANSPORT_PROTOCOL_HTTP = 3;

  public static final int TABLE_ID_APP_INFO = 0x74;
  private static final int TAG_TRANSPORT_PROTOCOL = 0x02;
  private static final int TAG_APPLICATION_NAME = 0x15;

  @Nullable
  private static Metadata parseAppInfoSection(BitReader sectionData) {
    sectionData.skipBits(12); // skip table_id and flags up to section_length.

    int sectionLength  = sectionData.readBits(12);
    int sectionDataEnd =  sectionData.getBytePosition() + sectionLength - 4;  // -4 skips crc_32.

    sectionData.skipBits(44);  // skip up to common_descriptors_length.
    int commonDescriptorsLength = sectionData.readBits(12);
    sectionData.skipBytes(commonDescriptorsLength);

    sectionData.skipBits(16); // skip reserved bits (4) and application_loop_length (12).

    List<AppInfoTable> appInfoEntries = new ArrayList<>();
    while (sectionData.getBytePosition() < sectionDataEnd) {
      sectionData.skipBits(48); // skip the application identifier.
      int controlCode = sectionData.readBits(Byte.SIZE);
      sectionData.skipBits(4); // skip reserved bits.

      int applicationDescriptorsLength = sectionData.readBits(12);
      int applicationDescriptorsEnd =  sectionData.getBytePosition() + applicationDescriptorsLength;
      String baseUrl = null;
      String appName = null;
      while (sectionData.getBytePosition() < applicationDescriptorsEnd) {
        int descriptorTage = sectionData.readBits(8);
        int descriptorLength = sectionData.readBits(8);
        int descriptorEnd =  sectionData.getBytePosition() + descriptorLength;
        if (descriptorTage == TAG_TRANSPORT_PROTOCOL) {
          int protocolId = sectionData.readBits(2 * Byte.SIZE);
          sectionData.skipBits(Byte.SIZE);
          if (protocolId == TRANSPORT_PROTOCOL_HTTP) {
            while (sectionData.getBytePosition() < descriptorEnd) {
              int baseUrlLength = sectionData.readBits(8);
              baseUrl = sectionData.readBytesAsString(baseUrlLength, CharsetConstants.TEXT_CHARSET);
              int urlExtensionCount = sectionData.readBits(8);
              for (int j = 0; j < urlExtensionCount; j++) {
                int urlExtensionLength = sectionData.readBits(8);
                sectionData.skipBytes(urlExtensionLength);
              }
            }
          }
        } else if (descriptorTage == TAG_APPLICATION_NAME) {
          appName = sectionData.readBytesAsString(descriptorLength, CharsetConstants.TEXT_CHARSET);
        }
        sectionData.setPosition(descriptorEnd * 8);
      }
      sectionData.setPosition(applicationDescriptorsEnd * 8);

      if (baseUrl != null && appName != null) {
        appInfoEntries.add(new AppInfoTable(controlCode, baseUrl + appName));
      }
    }
    return appInfoEntries.isEmpty() ? null : new Metadata(appInfoEntries);
  }

  // Decoder implementation.

  @Override
  @Nullable
  public Metadata decode(MetadataInput inputBuffer, ByteBuffer buffer) {
    byte[] data = buffer.array();
    int firstByte = buffer.get();
    return firstByte == TABLE_ID_APP_INFO ? parseAppInfoSection(new BitReader(data, buffer.limit()))
        : null;
  }
}
