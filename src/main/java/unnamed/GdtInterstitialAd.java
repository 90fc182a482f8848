package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class GdtInterstitialAd extends BaseRewardBidAd {

    private UnifiedInterstitialAD interstitialAd;


    public GdtInterstitialAd(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem positionConfigItem, AdCallback2 AdCallback, AdContainer container, String str) {
        super(context, adRequest, positionConfigItem, AdCallback, container, str);
    }

    @Override
    public Object getExtraData() throws Throwable {
        return buildResponseJson();
    }

    @Override
    public void showInContainer(Activity activity) {
        UnifiedInterstitialAD unifiedInterstitialAD = this.interstitialAd;
        if (unifiedInterstitialAD != null) {
            applyVideoOption();
            unifiedInterstitialAD.show(activity);
        }
    }

    // muteFlag 0 keeps the SDK defaults; 1 mutes, any other value unmutes
    private void applyVideoOption() {
        boolean booleanValue;
        if (this.interstitialAd != null) {
            int i = this.muteFlag;
            if (i == 0) {
                return;
            }
            booleanValue = i == 1;
            VideoOption videoOption = new VideoOption.Builder().setAutoPlayMuted(booleanValue).setDetailPageMuted(booleanValue).build();
            this.interstitialAd.setVideoOption(videoOption);
        }
    }


    @Override
    public boolean isAdValid() {
        return true;
    }

    @Override
    public void destroy() {
        super.destroy();
        UnifiedInterstitialAD unifiedInterstitialAD = this.interstitialAd;
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.destroy();
        }
    }

    @Override
    public void onAdLoadSuccess() {
        UnifiedInterstitialAD unifiedInterstitialAD = this.interstitialAd;
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.sendWinNotification(clearPriceCents);
        }
    }

    @Override
    public void onAdLoadFailed(String str, int i) {
        if (this.interstitialAd != null) {
            AdLogger2.logError(this.LOG_TAG, StringDecoder.decode("") + getSourceInfo().getSourceName() + StringDecoder.decode("") + adPositionId + StringDecoder.decode("") + str + StringDecoder.decode("") + i);
            this.interstitialAd.sendLossNotification(i, 1, str);
        }
    }

    public JSONObject buildResponseJson() throws Throwable {
        return parseBidResponse(this.interstitialAd);
    }

    @Override
    public void onBidFailed() {

        if(getActivity() == null) {
            String s = StringDecoder.decode("");
            AdLogger2.logDebug(LOG_TAG, s);
            releaseAd();
            reportLoadFailure(s);
            if(SdkBootstrap.getAdConfig().isToastEnabled()){
                Toast.makeText(appContext, StringDecoder.decode("") + adPositionId + " " + s, Toast.LENGTH_SHORT).show();
            }
            return ;
        }

        UnifiedInterstitialADListener mListener = new UnifiedInterstitialADListener() {
            @Override
            public void onADClicked() {


                AdLogger2.logDebug(getClickLogTag(GdtInterstitialAd.this), StringDecoder.decode(""));

                if (getClickListenerIfSet(GdtInterstitialAd.this)!= null) {
                    getClickListener(GdtInterstitialAd.this).onAdClicked();
                }
            }

            @Override
            public void onADReceive() {
                AdLogger2.logDebug(getReceiveLogTag(GdtInterstitialAd.this), StringDecoder.decode(""));
                onBidResult(getInterstitialAd(GdtInterstitialAd.this).getECPM(), getInterstitialAd(GdtInterstitialAd.this).getECPMLevel());
                setExtras(getInterstitialAd(GdtInterstitialAd.this).getExtraInfo());
                setLoaded(GdtInterstitialAd.this,true);

                if (getLoadListenerIfSet(GdtInterstitialAd.this) != null) {
                    getLoadListener(GdtInterstitialAd.this).onAdLoaded();
                }

            }

            @Override
            public void onNoAD(AdError adError) {

                AdLogger2.logDebug(getNoAdLogTag(GdtInterstitialAd.this), StringDecoder.decode("") + adError.getErrorMsg());
                reportBidStatus("", 0, 3);

                prepareAd(GdtInterstitialAd.this);

                reportError(GdtInterstitialAd.this,adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg());
            }

            @Override
            public void onADOpened() {

            }

            @Override
            public void onADExposure() {

                AdLogger2.logDebug(getExposureLogTag(GdtInterstitialAd.this), StringDecoder.decode(""));

                if (getExposureListenerIfSet(GdtInterstitialAd.this) != null) {
                    getExposureListener(GdtInterstitialAd.this).onAdExposure();
                }
            }

            @Override
            public void onADClosed() {

                AdLogger2.logDebug(null, StringDecoder.decode(""));

                if (getCloseListenerIfSet(GdtInterstitialAd.this) != null) {
                    getCloseListener(GdtInterstitialAd.this).onAdClosed();
                }
            }

            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onRenderSuccess() {
            }

            @Override
            public void onRenderFail() {
            }

            @Override
            public void onVideoCached() {
            }
        };


        Activity currentActivity = getActivity();
        if(TextUtils.isEmpty(slotId)){
             interstitialAd = new UnifiedInterstitialAD(currentActivity, adPositionId, mListener);
        }else {
             interstitialAd = new UnifiedInterstitialAD(currentActivity, adPositionId, mListener, null, slotId);
        }

        applyVideoOption();

        interstitialAd.loadAD();
    }

public static AdCallback2 getClickListener(GdtInterstitialAd gdtInterstitialAd){return gdtInterstitialAd.adCallback;}public static AdCallback2 getClickListenerIfSet(GdtInterstitialAd gdtInterstitialAd){return gdtInterstitialAd.adCallback;}public static AdCallback2 getLoadListener(GdtInterstitialAd gdtInterstitialAd){return gdtInterstitialAd.adCallback;}public static AdCallback2 getLoadListenerIfSet(GdtInterstitialAd gdtInterstitialAd){return gdtInterstitialAd.adCallback;}public static void prepareAd(GdtInterstitialAd gdtInterstitialAd){gdtInterstitialAd.releaseAd();}public static String getReceiveLogTag(GdtInterstitialAd gdtInterstitialAd){return gdtInterstitialAd.LOG_TAG;}public static boolean setLoaded(GdtInterstitialAd gdtInterstitialAd,boolean b){return gdtInterstitialAd.ready=b;}public static UnifiedInterstitialAD getInterstitialAd(GdtInterstitialAd gdtInterstitialAd){return gdtInterstitialAd.interstitialAd;}public static String getExposureLogTag(GdtInterstitialAd gdtInterstitialAd){return gdtInterstitialAd.LOG_TAG;}public static String getClickLogTag(GdtInterstitialAd gdtInterstitialAd){return gdtInterstitialAd.LOG_TAG;}public static String getNoAdLogTag(GdtInterstitialAd gdtInterstitialAd){return gdtInterstitialAd.LOG_TAG;}public static AdCallback2 getExposureListenerIfSet(GdtInterstitialAd gdtInterstitialAd){return gdtInterstitialAd.adCallback;}public static AdCallback2 getExposureListener(GdtInterstitialAd gdtInterstitialAd){return gdtInterstitialAd.adCallback;}public static AdCallback2 getCloseListenerIfSet(GdtInterstitialAd gdtInterstitialAd){return gdtInterstitialAd.adCallback;}public static void reportError(GdtInterstitialAd gdtInterstitialAd,String s){gdtInterstitialAd.reportLoadFailure(s);}public static AdCallback2 getCloseListener(GdtInterstitialAd gdtInterstitialAd){return gdtInterstitialAd.adCallback;}
}
