package unnamed;

import com.google.common.base.Preconditions;
import com.google.android.exoplayer2.upstream.TransferListener;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class CacheDataSource2 implements ManifestDataSource {
    private final ManifestDataSource upstream;
    private final CacheSink cacheSink;
    private long bytesRemaining;
    private boolean opened;

    public CacheDataSource2(ManifestDataSource upstream, CacheSink cacheSink) {
        this.upstream = Preconditions.checkNotNull(upstream);
        this.cacheSink = Preconditions.checkNotNull(cacheSink);
    }

    @Override
    public void close() throws IOException {
        try {
            this.upstream.close();
        } finally {
            if (this.opened) {
                this.opened = false;
                this.cacheSink.close();
            }

        }
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        if (this.bytesRemaining == 0L) {
            return -1;
        } else {
            int bytesRead = this.upstream.read(buffer, offset, readLength);
            if (bytesRead > 0) {
                this.cacheSink.write(buffer, offset, bytesRead);
                if (this.bytesRemaining != -1L) {
                    this.bytesRemaining -= (long) bytesRead;
                }
            }

            return bytesRead;
        }
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        Preconditions.checkNotNull(transferListener);
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    @Nullable
    public Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        this.bytesRemaining = this.upstream.open(dataSpec);
        if (this.bytesRemaining == 0L) {
            return 0L;
        } else {
            DataSpec modifiedDataSpec;
            if (dataSpec.length == -1L && this.bytesRemaining != -1L) {
                modifiedDataSpec = dataSpec.subrange(0L, this.bytesRemaining);
            } else {
                modifiedDataSpec = dataSpec;
            }

            this.opened = true;
            this.cacheSink.open(modifiedDataSpec);
            return this.bytesRemaining;
        }
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }
}
