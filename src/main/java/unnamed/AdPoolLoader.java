package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public abstract class AdPoolLoader extends ChainedAdManager {
    public static final String logTag = StringDecoder.decode("");
    public List<AdData> adList;
    public final AdLoaderPool dispatcher;
    public String positionId;
    public AdRequester requester;

    public AdPoolLoader(RequestConfig requestConfig, PositionConfigBean positionConfigBean) {
        super(requestConfig);
        this.enabled = true;
        this.dispatcher = new AdLoadManager2(this);
    }

    @Override
    public void doLoad() {
        AdLogger2.d(this.tag, this.prefix + StringDecoder.decode("") + this.positionId + StringDecoder.decode(""));
        onLoadFinished();
        if (isReady()) {
            return;
        }
        if (isLoadDisabled()) {
            AdLogger2.i(this.tag, this.positionId + StringDecoder.decode(""));
            resetState2();
            cancelLoad();
            return;
        }
        this.requester.request(list -> handleLoadedAds(list));
    }

    public void resetState2() {
    }

    private void handleLoadedAds(List adList) {
        this.adList = adList;
        this.dispatcher.addLoaders(adList);
        checkAndFinish();
    }

    @Override
    public void resetState() {
        this.dispatcher.recycle();
    }

    @Override
    public boolean isHigherPrice(AdLoader loader, AdLoader loader2) {
        return this.dispatcher.replace(loader, loader2);
    }

    @Override
    public void clearLoaders(boolean removeCallback) {
    }

    @Override
    public void scheduleRetry() {
    }

    @Override
    public void destroyChain() {
        super.destroyChain();
        this.dispatcher.destroy();
        this.adList = null;
    }

    public String getTag() {
        return logTag;
    }

    @Override
    public void reportIfNeeded(AdLoader loader) {
        if (this.pool.size() < this.threshold && isLogEnabled()) {
            AdLogger2.w(this.tag, this.prefix + StringDecoder.decode("") + this.pool.size() + StringDecoder.decode("") + this.threshold + StringDecoder.decode(""));
            this.dispatcher.setPriority(loader, this.pool.size());
        } else if (isLogEnabled() && this.threshold > 1 && this.pool.size() >= this.threshold) {
            AdLogger2.w(this.tag, this.prefix + StringDecoder.decode("") + this.pool.size() + StringDecoder.decode("") + this.threshold + StringDecoder.decode(""));
        } else if (isLogEnabled() && this.threshold <= 1) {
            AdLogger2.e(this.tag, this.prefix + StringDecoder.decode(""));
        }
    }

    public boolean isReady() {
        return false;
    }

    @Override
    public void onLoadFailed() {
        if (isLoggable()) {
            AdLogger2.d(getTag(), this.prefix + StringDecoder.decode(""));
            for (AdLoader current = this.head; current != null; current = current.getNext()) {
                String key = this.dispatcher.getLoaderKey(current);
                AdLogger2.d(getTag(), this.prefix + StringDecoder.decode("") + current.getName() + StringDecoder.decode("") + current.status + StringDecoder.decode("") + key);
            }
            if (this.lastLoader != null) {
                AdLogger2.e(getTag(), this.prefix + StringDecoder.decode("") + this.lastLoader.getName() + StringDecoder.decode("") + this.lastLoader.status + StringDecoder.decode("") + this.lastLoader.getTimestamp() + StringDecoder.decode(""));
            }
            AdLogger2.d(getTag(), this.prefix + StringDecoder.decode(""));
        }
        super.onLoadFailed();
    }

    @Override
    public boolean isEmpty() {
        List<AdData> list;
        return super.isEmpty() || (list = this.adList) == null || list.size() == 0;
    }

    @Override
    public void onLoaderShown(AdLoader loader) {
        this.dispatcher.setFailed(loader, false);
        super.onLoaderShown(loader);
        this.dispatcher.setUsed(loader, false);
    }

    public boolean isLoggable() {
        return AdLogger2.isDebug();
    }

    @Override
    public void onLoaderReady(AdLoader loader) {
        this.dispatcher.setFailed(loader, true);
        super.onLoaderReady(loader);
        this.dispatcher.setUsed(loader, true);
    }

    public void onLoadFinished() {
        this.dispatcher.clear();
        this.dispatcher.register(this.tag, this.prefix, getTag());
        this.requester.clear(getTag(), this.prefix);
    }

    public void checkAndFinish() {
        if (!this.destroyed) {
            this.observers.clear();
            if (isEmpty()) {
                AdLogger2.d(this.tag, this.prefix + StringDecoder.decode(""));
                cancelLoad();
                return;
            }
            this.logBuilder.append(this.positionId).append(StringDecoder.decode(""));
            this.dispatcher.prune();
            this.adChain.priority = this.head;
        }
    }

    @Override
    public boolean hasDifferentAd() {
        return this.dispatcher.isEmpty() && this.threshold > 1;
    }

    @Override
    public boolean isLoaderReady(AdLoader loader) {
        return super.isLoaderReady(loader) || loader.isFinished();
    }

    @Override
    public boolean isLoaderPrior(AdLoader loader) {
        return this.dispatcher.containsLoader(loader);
    }

    // When true, loading is skipped and the load is cancelled.
    public abstract boolean isLoadDisabled();

    public abstract boolean isCacheEnabled();
}
