/*
 * Serializes an EventMessage as two zero-terminated strings, then two longs, then a raw byte
 * array, all written through one DataOutputStream into a reused in-memory buffer. Each encode
 * resets that buffer first, so the returned copy holds only the current message.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Encodes {@link EventMessage} instances.
 */
public final class EventMessageEncoder {
    private final ByteArrayOutputStream byteArrayStream;
    private final DataOutputStream dataStream;

    public EventMessageEncoder() {
        byteArrayStream = new ByteArrayOutputStream(512);
        dataStream = new DataOutputStream(byteArrayStream);
    }

    /**
     * writeBytes keeps the low eight bits of each char, so each char becomes one byte before the
     * trailing zero.
     */
    private static void writeNullTerminatedString(DataOutputStream stream, String str) throws IOException {
        stream.writeBytes(str);
        stream.writeByte(0);  // Null terminator.
    }

    /**
     * Encodes an {@link EventMessage}.
     *
     * @param eventMessage The event message to be encoded.
     * @return the encoded data.
     */
    public byte[] encode(EventMessage eventMessage) {
        byteArrayStream.reset();
        try {
            writeNullTerminatedString(dataStream, eventMessage.嚫嚫渆垜渆);
            String text = eventMessage.曓嚫垜曓垜曓渆嚫;
            // A null second string is written as a lone zero byte; passing null to writeBytes
            // would throw instead.
            if (text == null) {
                text = "";
            }
            writeNullTerminatedString(dataStream, text);
            dataStream.writeLong(eventMessage.曓曓曓嚫);
            dataStream.writeLong(eventMessage.垜曓嚫渆渆渆渆);
            dataStream.write(eventMessage.嚫曓渆嚫渆);
            dataStream.flush();
            return byteArrayStream.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
