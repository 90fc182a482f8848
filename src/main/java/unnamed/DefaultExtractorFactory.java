/*
 * Exposes a shared singleton extractor factory: the URI-aware call defers to the interface's
 * default method, and the no-argument call delegates to ExtractorsFactoryDefaults.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;

import java.util.Map;

public final class DefaultExtractorFactory implements ExtractorsFactory {

  public static final DefaultExtractorFactory DEFAULT = new DefaultExtractorFactory();

  @Override
  public Extractor[] createExtractors(Uri uri, Map map) {
    return ExtractorsFactory.super.createExtractors(uri, map);
  }


  @Override
  public final Extractor[] createExtractors() {
    return ExtractorsFactoryDefaults.createExtractors();
  }
}
