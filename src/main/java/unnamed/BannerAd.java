package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class BannerAd extends BaseRewardBidAd {

    private UnifiedBannerView bannerView;
    private boolean loadFailed;
    private final AtomicInteger receiveCount = new AtomicInteger(0);
    private final AtomicInteger exposureCount = new AtomicInteger(0);

    public BannerAd(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem positionConfigItem, AdCallback2 adCallback2, AdContainer container, String slotId) {
        super(context, adRequest, positionConfigItem, adCallback2, container, slotId);
    }

    @Override
    public Object getExtraData() throws Throwable {
        return buildBannerJson();
    }

    @Override
    public void showInContainer(Activity adWrapActivity) {
        if (null != bannerView && null != this.container && null != this.container.getContainerView() && null == bannerView.getParent()) {
            this.container.getContainerView().addView(bannerView);
            ViewRemoveHelper.bindRemoveListener(this.container.getContainerView(), bannerView, this::destroyAd);
        }
    }

    @Override
    public void destroyAd() {
        super.destroyAd();
        String msg = StringDecoder.decode("");
        AdLogger2.log(null, msg);
        UnifiedBannerView local = bannerView;
        if (null != local) {
            local.destroy();
        }
    }

    @Override
    public void onBidFailed() {
        if (getActivity() == null) {
            String msg = StringDecoder.decode("");
            AdLogger2.log(LOG_TAG, msg);
            releaseAd();
            reportLoadFailure(msg);
            if (SdkBootstrap.getAdConfig().isToastEnabled()) {
                Toast.makeText(appContext, StringDecoder.decode("") + positionId + " " + msg, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        UnifiedBannerADListener bdl = new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError adError) {
                AdLogger2.log(LOG_TAG, StringDecoder.decode("") + adError.getErrorCode());
                if (!loadFailed) {
                    reportBidStatus("", 0, 3);
                    releaseAd();
                    reportLoadFailure(adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg());
                    loadFailed = true;
                }
            }

            @Override
            public void onADReceive() {
                int nextCount = receiveCount.incrementAndGet();
                AdLogger2.log(LOG_TAG, StringDecoder.decode("") + nextCount + StringDecoder.decode("") + bannerView.getECPM() + StringDecoder.decode("") + bannerView.getECPMLevel());
                if (nextCount > 1) {
                    return;
                }
                onBidResult(bannerView.getECPM(), bannerView.getECPMLevel());
                setExtras(bannerView.getExtraInfo());
                if (null != adCallback) {
                    adCallback.onAdLoaded();
                }
            }

            @Override
            public void onADExposure() {
                int nextCount = exposureCount.incrementAndGet();
                String msg = StringDecoder.decode("") + nextCount;
                AdLogger2.log(LOG_TAG, msg);
                if (nextCount > 1) {
                    return;
                }
                if (null != adCallback) {
                    adCallback.onAdExposure();
                }
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADClosed() {
                String msg = StringDecoder.decode("");
                AdLogger2.log(LOG_TAG, msg);
                if (null != adCallback) {
                    adCallback.onAdClosed();
                }
            }

            @Override
            public void onADClicked() {
                String msg = StringDecoder.decode("");
                AdLogger2.log(LOG_TAG, msg);
                if (null != adCallback) {
                    adCallback.onAdClicked();
                }
            }
        };
        Activity adWrapActivity = getActivity();
        if (TextUtils.isEmpty(slotId)) {
            bannerView = new UnifiedBannerView(adWrapActivity, posId, bdl);
        } else {
            bannerView = new UnifiedBannerView(adWrapActivity, posId, bdl, null, slotId);
        }
        int adAutoRefresh;
        if (null != SdkBootstrap.getAdConfig()) {
            adAutoRefresh = SdkBootstrap.getAdConfig().getRefreshInterval();
            AdLogger2.log(LOG_TAG, StringDecoder.decode("") + adAutoRefresh);
            bannerView.setRefresh(Math.max(adAutoRefresh, 0));
        } else {
            bannerView.setRefresh(0);
        }
        bannerView.loadAD();
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void onAdLoadSuccess() {
        if (bannerView != null) {
            bannerView.sendWinNotification(clearPriceCents);
        }
    }

    @Override
    public void onAdLoadFailed(String configPrice, int reason) {
        if (bannerView != null) {
            AdLogger2.warn(LOG_TAG, StringDecoder.decode("") + getEcpm() + StringDecoder.decode("") + posId + StringDecoder.decode("") + configPrice + StringDecoder.decode("") + reason);
            bannerView.sendLossNotification(reason, 1, configPrice);
        }
    }

    public JSONObject buildBannerJson() throws Throwable {
        return parseBidResponse(bannerView);
    }
}
