package unnamed;

import com.google.android.exoplayer2.extractor.Extractor;

public final class ExtractorsFactoryImpl implements MediaExtractorsFactory {

    public final AdInfo2 extractorSource;

    public ExtractorsFactoryImpl(AdInfo2 extractorSource) {
        this.extractorSource = extractorSource;
    }

    @Override
    public final Extractor[] getExtractors() {
        return ExtractorFactories.createExtractors(extractorSource);
    }

}
