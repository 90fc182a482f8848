package unnamed;

import com.google.android.exoplayer2.extractor.mkv.EbmlProcessor;

import java.io.IOException;

public interface EbmlReader {
    void reset();

    boolean read(DataSource dataSource) throws IOException;

    void setProcessor(EbmlProcessor ebmlProcessor);
}
