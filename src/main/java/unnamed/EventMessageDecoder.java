/*
 * Decodes an event message from a metadata byte buffer and wraps it in a Metadata result.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class EventMessageDecoder extends BaseMetadataDecoder {
    /**
     * Reads two non-null strings, then two longs, in that order; the bytes left up to the limit
     * become the message data.
     */
    public EventMessage parseEventMessage(ByteReader reader) {
        return new EventMessage(Checks.checkNotNull(reader.readString()), Checks.checkNotNull(reader.readString()), reader.readLong(), reader.readLong(), Arrays.copyOfRange(reader.getData(), reader.getPosition(), reader.limit()));
    }

    @Override
    public Metadata decode(MetadataInputBuffer input, ByteBuffer byteBuffer) {
        return new Metadata(parseEventMessage(new ByteReader(byteBuffer.array(), byteBuffer.limit())));
    }
}
