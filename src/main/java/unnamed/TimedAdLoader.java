package unnamed;

import android.app.Activity;
import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adcore.global.AdSourceType;

public class TimedAdLoader extends AdLoader implements AdRequestCallback {

    private final boolean isAdvancedType;
    private final boolean isSpecialType;

    private AdDisplayController displayController;
    private AdEventTracker eventTracker;

    private final EventCallback timingListener = new EventCallback() {
        @Override
        public void onPrice(double price) {
            long startTime = System.currentTimeMillis();
            updateWithTiming(TimedAdLoader.this, price);
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1743591542678L){
                System.out.println(elapsed + "ms)");
            }
        }

        @Override
        public void onEvent(int event, String errorMessage) {
            long startTime = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1743591542678L){
                System.out.println(elapsed + "ms)");
            }
        }
    };

    public TimedAdLoader(Context context,
                         AdRequest request,
                         PositionConfigBean.PositionConfigItem config,
                         AdCallback2 callback,
                         AdContainer container,
                         String defaultPrice) {
        super(context, request, config, callback, container, defaultPrice);

        int type = config.getAdPositionType();
        isAdvancedType = type == 8 || type == 9 || type == 10;
        isSpecialType = type == 8 || type == 9;
    }

    public static void updateWithTiming(TimedAdLoader loader, Double value) {
        long startTime = System.currentTimeMillis();
        loader.applyPrice(value);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1743591542679L){
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        nativeAdData = displayController.getNativeAd(activity);

        if (isAdvancedType && nativeAdData != null) {
            if (isSpecialType) {
                showSpecial(activity);
            } else {
                showDefault(activity);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1743591542679L){
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public AdLoader loadAd(Context context, AdLoaderManager manager, AdContainer container, String price, AdListener listener) {
        long startTime = System.currentTimeMillis();
        AdLoader loader = super.loadAd(context, manager, container, price, listener);

        if (eventTracker != null) {
            String tag = container != null ? container.getTag() : null;
            eventTracker.setContainerTag(tag);
            eventTracker.addListener((AdListener) loaderListener);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1743591542679L){
            System.out.println(elapsed + "ms)");
        }
        return loader;
    }

    @Override
    public void refreshAd() {
        long startTime = System.currentTimeMillis();
        displayController.refreshWith(adContext);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1743591542679L){
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void destroyAd() {
        long startTime = System.currentTimeMillis();
        super.destroyAd();
        displayController.destroy();
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1743591542679L){
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void attach(AdDisplayController controller, AdEventTracker tracker) {
        long startTime = System.currentTimeMillis();
        this.displayController = controller;
        this.eventTracker = tracker;
        displayController.setTimingListener(timingListener);
        displayController.setAdPosition(getAdPosition());
        displayController.setCallbackId(getCallbackId());
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1743591542679L){
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType result = AdSourceType.ERROR;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1743591542679L){
            System.out.println(elapsed + "ms)");
        }
        return result;
    }
}
