/*
 * Derives timestamps for successive MPEG audio buffers from a running sample total anchored at the
 * first buffer's time. Once a header is unrecognised the tracker passes buffer times through until
 * reset is called.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.util.Log;

import java.nio.ByteBuffer;

/**
 * Calculates timestamps from successive MP3 audio frame headers.
 */

public final class Mp3TimestampTracker {
    private static final String TAG = "C2Mp3TimestampTracker";
    private static final long DECODER_DELAY = 529L;

    private boolean sawInvalidHeader;
    private long startTimeUs;
    private long sampleCount;

    public Mp3TimestampTracker() {
    }

    public void reset() {
        this.startTimeUs = 0L;
        this.sampleCount = 0L;
        this.sawInvalidHeader = false;
    }

    public long getNextTimeUs(AdInfo2 format, DecoderInputBuffer buffer) {
        // Anchors the timeline on the first buffer after construction or reset; each time is
        // computed before this buffer's count is added, so the first buffer returns startTimeUs.
        if (this.sampleCount == 0L) {
            this.startTimeUs = buffer.timeUs;
        }

        if (this.sawInvalidHeader) {
            return buffer.timeUs;
        } else {
            ByteBuffer data = NullChecks.checkNotNull(buffer.data);
            int header = 0;

            for(int i = 0; i < 4; ++i) {
                header <<= 8;
                // Reads absolute indexes 0 to 3 big-endian without moving the buffer position, so
                // the buffer needs at least 4 bytes; masking with 255 stops sign extension of
                // negative bytes.
                header |= data.get(i) & 255;
            }

            int frameSize = MpegFrameHeaders.getFrameSize(header);
            if (frameSize != -1) {
                long timeUs = this.computeTimeUs(format.sampleRate);
                this.sampleCount += (long)frameSize;
                return timeUs;
            } else {
                this.sawInvalidHeader = true;
                this.sampleCount = 0L;
                this.startTimeUs = buffer.timeUs;
                Log.嚫嚫嚫垜渆("C2Mp3TimestampTracker", "MPEG audio header is invalid.");
                return buffer.timeUs;
            }
        }
    }

    public long getTimeUs(AdInfo2 format) {
        return this.computeTimeUs(format.sampleRate);
    }

    private long computeTimeUs(long sampleRate) {
        // Subtracts 529 samples and clamps at zero; at 44100 Hz a count of 44629 gives 1000000 us
        // past startTimeUs. A sampleRate of 0 throws ArithmeticException.
        long timeUs = (this.sampleCount - 529L) * 1000000L / sampleRate;
        timeUs = Math.max(0L, timeUs);
        return this.startTimeUs + timeUs;
    }
}
