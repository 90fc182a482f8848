package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;

import java.util.Map;

/**
 * 提供FLAC提取器的ExtractorsFactory实现
 */
public final class FlacExtractorsFactory implements ExtractorsFactory {
  public static final FlacExtractorsFactory INSTANCE = new FlacExtractorsFactory();

  @Override
  public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
      return ExtractorsFactoryHelper.createExtractors(this, uri, responseHeaders);
  }

  @Override
  public final Extractor[] createExtractors() {
    return FlacExtractor.渆垜垜曓垜嚫曓渆嚫垜();
  }
}
