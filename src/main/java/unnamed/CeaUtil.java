package unnamed;

import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.Log;

public final class CeaUtil {
    private static final String TAG = "CeaUtil";
    private static final int PAYLOAD_TYPE_USER_DATA = 4;
    public static final int CC_TYPE_MARKER = 3;
    public static final int GA94_IDENTIFIER = 0x47413934; // 'GA94'
    private static final int USER_DATA_TYPE_GA94 = 0x31;
    private static final int COUNTRY_CODE_US = 0xB5;
    private static final int USER_DATA_TYPE_ALT = 0x2F;

    private CeaUtil() {}

    private static int readPayloadSize(ByteReader source) {
        int total = 0;
        int b;
        do {
            if (source.bytesLeft() == 0) {
                return -1;
            }
            b = source.readUnsignedByte();
            total += b;
        } while (b == 0xFF);
        return total;
    }

    public static void parseSeiMessages(long timeUs, ByteReader nalPayload, TrackOutput[] outputs) {
        while (nalPayload.bytesLeft() > 1) {
            int type = readPayloadSize(nalPayload);
            int size = readPayloadSize(nalPayload);
            int nextPosition = nalPayload.getPosition() + size;

            if (size == -1 || size > nalPayload.bytesLeft()) {
                Log.嚫嚫嚫垜渆(TAG, "Skipping remainder of malformed SEI NAL unit.");
                nextPosition = nalPayload.getLimit();
            } else if (type == PAYLOAD_TYPE_USER_DATA && size >= 8) {
                int country = nalPayload.readUnsignedByte();
                int userDataType = (nalPayload.readUnsignedByte() << 8) | nalPayload.readUnsignedByte();

                int providerCode = 0;
                if (userDataType == USER_DATA_TYPE_GA94) {
                    providerCode = nalPayload.readInt();
                }

                int userDataPayloadType = nalPayload.readUnsignedByte();

                if (userDataType == USER_DATA_TYPE_ALT) {
                    nalPayload.skipBytes(1);
                }

                boolean isValidCC = country == COUNTRY_CODE_US
                        && (userDataType == USER_DATA_TYPE_GA94 || userDataType == USER_DATA_TYPE_ALT)
                        && userDataPayloadType == CC_TYPE_MARKER;

                if (userDataType == USER_DATA_TYPE_GA94) {
                    isValidCC &= providerCode == GA94_IDENTIFIER;
                }

                if (isValidCC) {
                    consumeCcData(timeUs, nalPayload, outputs);
                }
            }

            nalPayload.setPosition(nextPosition);
        }
    }

    public static void consumeCcData(long timeUs, ByteReader ccData, TrackOutput[] outputs) {
        int header = ccData.readUnsignedByte();
        boolean present = (header & 0x40) != 0;
        if (!present) return;

        ccData.skipBytes(1);
        int total = (header & 0x1F) * 3;
        int start = ccData.getPosition();

        for (TrackOutput out : outputs) {
            ccData.setPosition(start);
            out.sampleData(ccData, total);
            // -9223372036854775807L marks an unset time; flag 1 marks a key frame
            if (timeUs != -9223372036854775807L) {
                out.sampleMetadata(timeUs, 1, total, 0, null);
            }
        }
    }
}
