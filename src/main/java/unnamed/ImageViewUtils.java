/*
 * Static checks for ImageView zoom setup: drawable presence, scale type support (null and MATRIX
 * rejected), strictly rising zoom levels, and the pointer index from a motion event action.
 */
package unnamed;

import android.widget.ImageView;

public class ImageViewUtils {
	
	public static boolean hasDrawable(final ImageView p_imageView) {
		return p_imageView.getDrawable() != null;
	}
	
	public static boolean isSupportedScaleType(final ImageView.ScaleType p_scaleType) {
		if (p_scaleType == null) {
			return false;
		}
		
		switch (p_scaleType) {
				case MATRIX:
					return false;
				default:
					return true;
		}
	
	}
	
	/**
	 * Equal neighbours also throw, so 1, 1, 3 fails the first check; only min < mid < max passes.
	 */
	public static void checkZoomLevels(float p_minZoom, float p_midZoom, float p_maxZoom) {
		if (p_minZoom >= p_midZoom) {
			throw new IllegalArgumentException(StringDecoder.decode("fFxXWltMXRJJWl5YGVtXShBGXBVTUBlfU0pDEkddUFsZflNdWUdeFUtaVl4YGXNTX1kRRlxHe1BeW15AXG9WXFsRGRJEXEVdGVIWVF9AVhVQRUlBWUlCW1JBVBVPUlpMVQ=="));
		}
		if (p_midZoom >= p_maxZoom) {
			throw new IllegalArgumentException(StringDecoder.decode("fFBdWkNUEEhcWlwVUVJFGURdE1dUFVVWRUoQRltUXxV0Uk5QXUdeFUtaVl4YGXNTX1kRRlxHe1hIW15AXG9WXFsRGRJEXEVdGVIWVF9AVhVQRUlBWUlCW1JBVBVPUlpMVQ=="));
		}
		
	}
	
	//extracts the pointer index bits from a motion event action
	public static int getPointerIndex(int p_action) {
		// Keeps bits 8 to 15 and shifts them down, so 0x0105 gives 1.
		return (p_action & 0xff00) >> 8;
	}
}
