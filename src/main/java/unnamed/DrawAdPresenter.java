package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 快手 Draw 视频广告
 */
public class DrawAdPresenter extends KuaiShouBiddingAd {

    private KsDrawAd drawAd;
    private KsDrawAd.AdInteractionListener interactionListener;

    public DrawAdPresenter(Context context,
                           AdRequest request, PositionConfigBean.PositionConfigItem positionConfigItem,
                           AdCallback2 callback, AdContainer container, String logTag) {
        super(context, request, positionConfigItem, callback, container, logTag);
    }

    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1743591527496L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return true;
    }

    @Override
    public Object fetchAdInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        AdInfo adInfo = null;
        // 通过反射读取广告模板中的第一个广告信息
        Field fieldTemplate = drawAd.getClass().getDeclaredField(StringDecoder.decode(""));
        fieldTemplate.setAccessible(true);
        AdTemplate adTemplate = (AdTemplate) fieldTemplate.get(drawAd);
        if (adTemplate != null && adTemplate.adInfoList.size() > 0) {
            adInfo = adTemplate.adInfoList.get(0);
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1743591527496L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return adInfo;
    }

    @Override
    public void showInContainer(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (drawAd != null && activity != null) {
            if (drawAd.getDrawView(activity).getParent() == null) {
                if (container != null && container.getView() != null) {
                    AdLogger2.v(tag, StringDecoder.decode("") + clearPriceCents);
                    drawAd.setAdInteractionListener(interactionListener);
                    container.getView().addView(drawAd.getDrawView(activity));
                }
            }
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1743591527496L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }

    @Override
    public void onBidFailed() {
        long startTime = System.currentTimeMillis();
        runWhenReady(this::doLoadDrawAd);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1743591527496L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }

    private void doLoadDrawAd() {
        long startTime = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadDrawAd(buildScene().build(), new KsLoadManager.DrawAdListener() {
            @Override
            public void onError(int code, String errorMsg) {
                long startTime = System.currentTimeMillis();
                AdLogger2.d(getDebugTag(DrawAdPresenter.this),
                        StringDecoder.decode("") + code
                        + StringDecoder.decode("") + errorMsg);
                resetState(DrawAdPresenter.this);
                notifyLoadFailed(DrawAdPresenter.this, code + StringDecoder.decode("") + errorMsg);
                long endTime = System.currentTimeMillis();
                if ((endTime - startTime) > 1743591527495L) {
                    System.out.println((endTime - startTime) + "ms)");
                }
            }

            @Override
            public void onDrawAdLoad(@Nullable List<KsDrawAd> list) {
                long startTime = System.currentTimeMillis();
                AdLogger2.d(getTraceTag(DrawAdPresenter.this), StringDecoder.decode(""));
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    setDrawAd(DrawAdPresenter.this, list.get(0));
                    applyExtras(getDrawAd(DrawAdPresenter.this).getMediaExtraInfo());
                    setInteractionListener(DrawAdPresenter.this, new KsDrawAd.AdInteractionListener() {
                        //广告播放开始
                        @Override
                        public void onVideoPlayStart(){
                            long startTime = System.currentTimeMillis();
                            AdLogger2.i(getEventTag(DrawAdPresenter.this),
                                    StringDecoder.decode(""));
                            long endTime = System.currentTimeMillis();
                            if ((endTime - startTime) > 1743591527494L) {
                                System.out.println((endTime - startTime) + "ms)");
                            }
                        }
                        //广告播放完成
                        @Override
                        public void onVideoPlayEnd(){
                            long startTime = System.currentTimeMillis();
                            AdLogger2.i(getSourceTag(DrawAdPresenter.this),
                                    StringDecoder.decode(""));
                            long endTime = System.currentTimeMillis();
                            if ((endTime - startTime) > 1743591527494L) {
                                System.out.println((endTime - startTime) + "ms)");
                            }
                        }
                        //广告播放暂停
                        @Override
                        public void onVideoPlayPause(){
                            long startTime = System.currentTimeMillis();
                            AdLogger2.i(getPauseTag(DrawAdPresenter.this),
                                    StringDecoder.decode(""));
                            long endTime = System.currentTimeMillis();
                            if ((endTime - startTime) > 1743591527494L) {
                                System.out.println((endTime - startTime) + "ms)");
                            }
                        }
                        //广告播放恢复
                        @Override
                        public void onVideoPlayResume(){
                            long startTime = System.currentTimeMillis();
                            AdLogger2.i(getResumeTag(DrawAdPresenter.this),
                                    StringDecoder.decode(""));
                            long endTime = System.currentTimeMillis();
                            if ((endTime - startTime) > 1743591527494L) {
                                System.out.println((endTime - startTime) + "ms)");
                            }
                        }
                        //广告播放错误
                        @Override
                        public void onVideoPlayError() {
                            long startTime = System.currentTimeMillis();
                            AdLogger2.i(getKeyTag(DrawAdPresenter.this),
                                    StringDecoder.decode(""));
                            long endTime = System.currentTimeMillis();
                            if ((endTime - startTime) > 1743591527494L) {
                                System.out.println((endTime - startTime) + "ms)");
                            }
                        }
                        //广告面板被点击
                        @Override
                        public void onAdClicked() {
                            long startTime = System.currentTimeMillis();
                            AdLogger2.i(getLogTag(DrawAdPresenter.this),
                                    StringDecoder.decode(""));
                            if (getFeedbackHandler(DrawAdPresenter.this) != null) {
                                getRewardListener(DrawAdPresenter.this).onAdClicked();
                            }
                            long endTime = System.currentTimeMillis();
                            if ((endTime - startTime) > 1743591527494L) {
                                System.out.println((endTime - startTime) + "ms)");
                            }
                        }

                        //广告面板曝光
                        @Override
                        public void onAdShow() {
                            long startTime = System.currentTimeMillis();
                            AdLogger2.i(getNameTag(DrawAdPresenter.this),
                                    StringDecoder.decode(""));
                            if (getCallback(DrawAdPresenter.this) != null) {
                                getNotifier(DrawAdPresenter.this).onAdShowed();
                            }
                            long endTime = System.currentTimeMillis();
                            if ((endTime - startTime) > 1743591527495L) {
                                System.out.println((endTime - startTime) + "ms)");
                            }
                        }
                    });
                    getDrawAd(DrawAdPresenter.this).setAdInteractionListener(getInteractionListener(DrawAdPresenter.this));

                    if (getStateHandler(DrawAdPresenter.this) != null) {
                        getAdListener(DrawAdPresenter.this).onAdLoaded(); //通知已加载
                    }
                } else {
                    clearState(DrawAdPresenter.this);
                    notifyEmptyResult(DrawAdPresenter.this, StringDecoder.decode(""));
                }
                long endTime = System.currentTimeMillis();
                if ((endTime - startTime) > 1743591527495L) {
                    System.out.println((endTime - startTime) + "ms)");
                }
            }
        });
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1743591527497L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }

    public static String getEventTag(DrawAdPresenter presenter) {
        long startTime = System.currentTimeMillis();
        String result =  presenter.tag;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1743591527497L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return result;
    }

    public static String getResumeTag(DrawAdPresenter presenter) {
        long startTime = System.currentTimeMillis();
        String result =  presenter.tag;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1743591527497L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return result;
    }

    public static AdCallback2 getFeedbackHandler(DrawAdPresenter presenter) {
        long startTime = System.currentTimeMillis();
        AdCallback2 result =  presenter.callback;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1743591527498L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return result;
    }

    public static String getNameTag(DrawAdPresenter presenter) {
        long startTime = System.currentTimeMillis();
        String result =  presenter.tag;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1743591527498L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return result;
    }

    public static void notifyLoadFailed(DrawAdPresenter presenter, String error) {
        long startTime = System.currentTimeMillis();
        presenter.reportFailure(error);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1743591527497L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }

    public static String getDebugTag(DrawAdPresenter presenter) {
        long startTime = System.currentTimeMillis();
        String result =  presenter.tag;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1743591527497L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return result;
    }

    public static KsDrawAd.AdInteractionListener getInteractionListener(DrawAdPresenter presenter) {
        long startTime = System.currentTimeMillis();
        KsDrawAd.AdInteractionListener result =  presenter.interactionListener;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1743591527498L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return result;
    }

    public static KsDrawAd setDrawAd(DrawAdPresenter presenter, KsDrawAd drawAd) {
        long startTime = System.currentTimeMillis();
        presenter.drawAd =  drawAd;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1743591527497L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return drawAd;
    }

    public static AdCallback2 getStateHandler(DrawAdPresenter presenter) {
        long startTime = System.currentTimeMillis();
        AdCallback2 result =  presenter.callback;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1743591527498L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return result;
    }

    public static void notifyEmptyResult(DrawAdPresenter presenter, String tag) {
        long startTime = System.currentTimeMillis();
        presenter.reportFailure(tag);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1743591527498L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }

    public static void clearState(DrawAdPresenter presenter) {
        long startTime = System.currentTimeMillis();
        presenter.reset();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1743591527498L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }

    public static AdCallback2 getAdListener(DrawAdPresenter presenter) {
        long startTime = System.currentTimeMillis();
        AdCallback2 result =  presenter.callback;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1743591527498L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return result;
    }

    public static AdCallback2 getRewardListener(DrawAdPresenter presenter) {
        long startTime = System.currentTimeMillis();
        AdCallback2 result =  presenter.callback;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1743591527498L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return result;
    }

    public static String getKeyTag(DrawAdPresenter presenter) {
        long startTime = System.currentTimeMillis();
        String result =  presenter.tag;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1743591527498L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return result;
    }

    public static String getPauseTag(DrawAdPresenter presenter) {
        long startTime = System.currentTimeMillis();
        String result =  presenter.tag;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1743591527497L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return result;
    }

    public static KsDrawAd.AdInteractionListener setInteractionListener(DrawAdPresenter presenter, KsDrawAd.AdInteractionListener adInteractionListener) {
        long startTime = System.currentTimeMillis();
        presenter.interactionListener =  adInteractionListener;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1743591527497L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return adInteractionListener;
    }

    public static AdCallback2 getNotifier(DrawAdPresenter presenter) {
        long startTime = System.currentTimeMillis();
        AdCallback2 result =  presenter.callback;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1743591527498L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return result;
    }

    public static String getSourceTag(DrawAdPresenter presenter) {
        long startTime = System.currentTimeMillis();
        String result =  presenter.tag;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1743591527497L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return result;
    }

    public static KsDrawAd getDrawAd(DrawAdPresenter presenter) {
        long startTime = System.currentTimeMillis();
        KsDrawAd result =  presenter.drawAd;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1743591527497L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return result;
    }

    public static String getTraceTag(DrawAdPresenter presenter) {
        long startTime = System.currentTimeMillis();
        String result =  presenter.tag;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1743591527497L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return result;
    }

    public static AdCallback2 getCallback(DrawAdPresenter presenter) {
        long startTime = System.currentTimeMillis();
        AdCallback2 result =  presenter.callback;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1743591527498L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return result;
    }

    public static void resetState(DrawAdPresenter presenter) {
        long startTime = System.currentTimeMillis();
        presenter.reset();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1743591527497L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }

    public static String getLogTag(DrawAdPresenter presenter) {
        long startTime = System.currentTimeMillis();
        String result =  presenter.tag;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1743591527498L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return result;
    }
}
