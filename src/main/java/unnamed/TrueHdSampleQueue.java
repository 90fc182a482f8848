package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.audio.Ac3Util;
import com.google.android.exoplayer2.extractor.TrackOutput;

import java.io.IOException;

public final class TrueHdSampleQueue {
    private final byte[] syncHeader = new byte[10];
    private long chunkTimeUs;
    private int sampleCount;
    private int chunkFlags;
    private int accumulatedSize;
    private int lastOffset;
    private boolean syncFound;

    public TrueHdSampleQueue() {
    }

    public void queueSample(
            TrackOutput output,
            long timeUs,
            int flags,
            int size,
            int offset,
            @Nullable TrackOutput.CryptoData cryptoData) {
        Preconditions.checkArgument(
                lastOffset <= size + offset,
                "TrueHD chunk samples must be contiguous in the sample queue.");
        if (!syncFound) return;

        if (sampleCount++ == 0) {
            chunkTimeUs = timeUs;
            chunkFlags = flags;
            accumulatedSize = 0;
        }
        accumulatedSize += size;
        lastOffset = offset;

        if (sampleCount >= 16) {
            outputPendingSamples(output, cryptoData);
        }
    }

    public void parseSyncHeader(DataSource dataSource) throws IOException {
        if (syncFound) return;

        dataSource.peekFully(syncHeader, 0, 10);
        dataSource.resetPeek();
        if (Ac3Util.渆垜垜曓垜嚫曓渆嚫垜(syncHeader) == 0) return;

        syncFound = true;
    }

    public void outputPendingSamples(TrackOutput output, @Nullable TrackOutput.CryptoData cryptoData) {
        if (sampleCount > 0) {
            output.sampleMetadata(
                    chunkTimeUs,
                    chunkFlags,
                    accumulatedSize,
                    lastOffset,
                    cryptoData);
            sampleCount = 0;
        }
    }

    public void reset() {
        syncFound = false;
        sampleCount = 0;
    }
}
