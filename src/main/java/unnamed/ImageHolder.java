package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.yao.guang.pack.view.RoundImageView;
import com.yao.guang.pack.view.banner_render.ImageStyle;
import com.yao.guang.pack.view.banner_render.VideoMode;
import com.yao.guang.pack.view.media.MediaViewLayout;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shows an ad's media inside a container: either the ad's own view, or an image
 * loaded from the first image url and sized to the container's width.
 */
public class ImageHolder extends BaseMediaHolder {
    public static final String TAG = StringDecoder.decode("");

    public static final int DEFAULT_STYLE = 1;

    private String imageUrl;

    public ViewGroup container;

    @ImageStyle
    private int imageStyle = DEFAULT_STYLE;

    @VideoMode
    private int videoMode = 0;

    private boolean layoutListenerAdded = false;

    private final AtomicInteger layoutCounter = new AtomicInteger(0);

    private boolean autoCircle;
    private int cornerRadius;
    private boolean customCorner;
    private int cornerTopLeft;
    private int cornerBottomLeft;
    private int cornerTopRight;
    private int cornerBottomRight;

    private int loadCount;

    public ImageHolder(ViewGroup container) {
        this(container, false);
    }

    public ImageHolder(ViewGroup container, boolean autoCircle) {
        this(container, autoCircle, -1);
    }

    public ImageHolder(ViewGroup container, int cornerRadius) {
        this(container, false, cornerRadius);
    }

    public ImageHolder(ViewGroup container, boolean autoCircle, int cornerRadius) {
        this.container = container;
        this.autoCircle = autoCircle;
        this.cornerRadius = cornerRadius;
        loadCount = 0;
    }

    public ImageHolder(ViewGroup container, int cornerTopLeft, int cornerTopRight, int cornerBottomRight, int cornerBottomLeft) {
        this.container = container;
        this.autoCircle = false;
        this.customCorner = true;
        this.cornerRadius = -1;
        this.cornerTopLeft = cornerTopLeft;
        this.cornerBottomLeft = cornerBottomLeft;
        this.cornerTopRight = cornerTopRight;
        this.cornerBottomRight = cornerBottomRight;
        loadCount = 0;
    }

    // 最多重试一次
    private void loadImageInternal(ImageLoadListener listener) {
        loadCount++;
        AdLogger2.log(TAG, StringDecoder.decode("") + loadCount);
        if (loadCount > 1) {
            AdLogger2.logError(TAG, StringDecoder.decode(""));
            return;
        }
        AdLogger2.log(TAG, StringDecoder.decode(""));
        fetchImage(listener);
    }

    public static void loadImageTimed(final ImageHolder holder, ImageLoadListener listener) {
        holder.loadImageInternal( listener);
    }

    public static AtomicInteger getLayoutCounter(ImageHolder holder) {
        return holder.layoutCounter;
    }

    public static int getImageStyle(ImageHolder holder) {
        return holder.imageStyle;
    }

    private void fetchImage(ImageRequest listener) {
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoaderManager.getInstance().loadImage(imageUrl, DisplayOptions.defaultOptions(), listener);
        }
    }

    public void fitViewToRatio(final View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                View asView = view;
                if (view instanceof MediaViewLayout) {
                    asView = ((MediaViewLayout) view).getMediaViewLayout();
                }
                final int viewW = asView.getWidth();
                final int viewH = asView.getHeight();
                if (viewW == 0 || viewH == 0) {
                    return;
                }
                double imgR = viewW * 1.0 / viewH;
                double desR = 16.0f / 9.0f; // 默认高为 9 / 16
                boolean landScape = false; // 默认竖图
                if (viewH < viewW) {
                    // viewH < viewW 横图
                    desR = imgR;
                    landScape = true;
                }

                final int cw = container.getWidth();
                final int ch = container.getHeight();
                // 按容器宽度计算高度
                final int h2 = (int) ((float) cw / desR);
                final int w2 = (int) ((float) h2 * imgR);

                AdLogger2.log(TAG, StringDecoder.decode("") + viewW + StringDecoder.decode("") + viewH);
                AdLogger2.log(TAG, StringDecoder.decode("") + cw + StringDecoder.decode("") + ch);

                if (h2 != ch || w2 != cw) {
                    AdLogger2.log(TAG, StringDecoder.decode("") + ch + StringDecoder.decode("") + h2);
                    asView.getLayoutParams().height = h2;
                    if (w2 != 0) {
                        asView.getLayoutParams().width = w2;
                    }
                    if (!landScape) {
                        view.setBackgroundColor(Color.parseColor(StringDecoder.decode("")));
                    }
                    container.requestLayout();
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

    }

    public void fitHeightOnLayout(final View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                final int viewW = view.getWidth();
                final int viewH = view.getHeight();
                if (viewW == 0 || viewH == 0) {
                    return;
                }
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                double imgR = viewW * 1.0 / viewH;
                double desR = imgR;
                boolean horizontal = getImageStyle(ImageHolder.this) == 1;
                if (viewH < viewW) {
                    // viewH < viewW 横图
                    if (!horizontal) {
                        desR = 0.5625f;
                    }
                } else {
                    if (horizontal) {
                        desR = 16.0f / 9.0f; // 固定长宽比 16:9
                    }
                }
                final int cw = container.getWidth();
                final int ch = container.getHeight();
                // 按容器宽度计算高度
                final int h2 = (int) ((float) cw / desR);

                AdLogger2.log(TAG, StringDecoder.decode("") + viewW + StringDecoder.decode("") + viewH);
                AdLogger2.log(TAG, StringDecoder.decode("") + cw + StringDecoder.decode("") + ch);

                if (h2 != ch) {
                    AdLogger2.log(TAG, StringDecoder.decode("") + ch + StringDecoder.decode("") + h2);
                    container.getLayoutParams().height = h2;
                    container.requestLayout();
                }
            }
        });
    }

    public void setImageStyle(@ImageStyle int imageStyle) {
        this.imageStyle = imageStyle;
    }

    public void showBitmap(Bitmap bitmap, ImageView imageView) {
        AdLogger2.log(TAG, StringDecoder.decode(""));
        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();

        int cw = container.getWidth();
        if (cw == 0) {
            // 等待布局
            if (!layoutListenerAdded) {
                AdLogger2.log(TAG, StringDecoder.decode(""));
                layoutListenerAdded = true;
                imageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        AdLogger2.log(TAG, StringDecoder.decode("") + left + StringDecoder.decode("") + top + StringDecoder.decode("") + right + StringDecoder.decode("") + bottom);
                        // 只监听一次
                        imageView.removeOnLayoutChangeListener(this);
                        if (getLayoutCounter(ImageHolder.this).getAndIncrement() == 0) {
                            showBitmap(bitmap, imageView);
                        }
                    }
                });
            }
        } else {
            // 自定义比例，以宽度为准
            float sizeRatio = 16f / 9f; // 固定长宽比 16:9
            int fixedH = (int) (cw / sizeRatio);
            double scrRatio = bw * 1.0 / bh;

            int ih;
            if (imageStyle == 1 && scrRatio <= 0.8) {
                ih = fixedH;
                AdLogger2.log(TAG, StringDecoder.decode("") + fixedH);
            } else {
                // 按宽度缩放
                ih = (int) (cw / scrRatio);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                AdLogger2.log(TAG, StringDecoder.decode("") + ih);
            }

            AdLogger2.log(TAG, StringDecoder.decode("") + bw + StringDecoder.decode("") + bh + StringDecoder.decode("") + cw + StringDecoder.decode("") + ih);

            container.getLayoutParams().height = ih;
            if (fixedH != ih) {
                AdLogger2.log(TAG, StringDecoder.decode("") + fixedH + StringDecoder.decode("") + ih);
                container.requestLayout();
            }
        }
        imageView.setImageBitmap(bitmap);
    }

    public ImageView createImageView() {
        ImageView imageView;
        if (autoCircle) {
            RoundImageView rImage = new RoundImageView(container.getContext());
            rImage.setAutoCircle(true);
            imageView = rImage;
        } else if (cornerRadius > 0) {
            RoundImageView rImage = new RoundImageView(container.getContext());
            rImage.setCusCorner(cornerRadius);
            imageView = rImage;
        } else if (customCorner) {
            RoundImageView rImage = new RoundImageView(container.getContext());
            rImage.setCusCorner(cornerTopLeft, cornerBottomLeft, cornerTopRight, cornerBottomRight);
            imageView = rImage;
        } else {
            imageView = new ImageView(container.getContext());
        }

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP); // 防止长\宽不一致
        return imageView;
    }

    public void setVideoMode(@VideoMode int videoMode) {
        this.videoMode = videoMode;
    }

    @Override
    public void display(NativeAdData<?> data) {
        if (container == null || data == null) {
            return;
        }
        View view = data.getView();
        if (view == null) {
            List<String> urls = data.getImageUrls();
            if (urls == null || urls.size() == 0) {
                return;
            }
            final ImageView imageView = createImageView();
            imageUrl = urls.get(0);

            AdLogger2.log(TAG, StringDecoder.decode("") + imageUrl);
            fetchImage(new ImageLoadListener() {
                @Override
                public void onLoadFailed(String s, View view, FailReason reason) {
                    loadImageTimed(ImageHolder.this, this);
                }

                @Override
                public void onLoadingComplete(String url, View iv, Bitmap bitmap) {
                    AdLogger2.log(TAG, StringDecoder.decode(""));
                    container.post(() -> {
                        applyBitmap(bitmap, imageView);
                    });

                }

                private void applyBitmap(Bitmap bitmap, ImageView imageView) {
                    showBitmap(bitmap, imageView);
                }
            });
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            ViewUtils.prepareView(view);
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (videoMode == 0) {
                fitHeightOnLayout(view);
            } else if (videoMode == 1) {

                fitViewToRatio(view);
            }
        }
    }
}
