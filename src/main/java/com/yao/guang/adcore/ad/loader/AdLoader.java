package com.yao.guang.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import unnamed.AdCallback2;
import unnamed.AdContainer;
import unnamed.AdLogger2;
import unnamed.AdRequest;

/**
 * Base of every ad loader: one ad source of a position, chained to the loader that is tried after
 * it. {@link #showAd()} runs the loader's load step; a loader that cannot load hands on with
 * {@link #loadNext()}.
 */
public abstract class AdLoader {
    protected final Context context;
    protected final AdRequest adRequest;
    protected final PositionConfigBean.PositionConfigItem positionConfigItem;
    protected final AdCallback2 adCallback;
    protected final AdContainer adContainer;
    protected final String loaderKey;
    public String slotName;
    private AdLoader next;

    public AdLoader(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem positionConfigItem,
                    AdCallback2 adCallback, AdContainer adContainer, String loaderKey) {
        this.context = context;
        this.adRequest = adRequest;
        this.positionConfigItem = positionConfigItem;
        this.adCallback = adCallback;
        this.adContainer = adContainer;
        this.loaderKey = loaderKey;
        this.slotName = positionConfigItem != null ? positionConfigItem.getAdName() : null;
    }

    public abstract void showAd();

    public abstract void showAd(Activity activity);

    public abstract AdSourceType getSourceType();

    public AdRequest getSourceConfig() {
        return adRequest;
    }

    public PositionConfigBean.PositionConfigItem getItemConfig() {
        return positionConfigItem;
    }

    public AdLoader getNext() {
        return next;
    }

    public void setNext(AdLoader next) {
        this.next = next;
    }

    /** Starts the load step of the loader that follows this one, if there is one. */
    public void loadNext() {
        if (next != null) {
            next.showAd();
        }
    }

    public void reportLoadError(String message) {
        AdLogger2.logError(slotName, message);
    }

    public String getCacheKey() {
        return loaderKey;
    }

    public int getGroupId() {
        return positionConfigItem != null ? positionConfigItem.getAdPositionType() : 0;
    }

    public String getDescription() {
        return (positionConfigItem != null ? positionConfigItem.getAdPlatform() : null) + " " + slotName + " " + loaderKey;
    }

    public boolean isBidding() {
        return false;
    }

    public boolean isMultiBidding() {
        return false;
    }
}
