package unnamed;

import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class HighEcpmAdCache {
    private static final String TAG = StringDecoder.decode("");

    private long configTime;
    private long lastRefreshTime;
    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> pendingItems = new ArrayList();
    private final Set<String> activePoolIds = new HashSet();
    private final Map<String, Integer> retryCounts = new HashMap();
    private final Set<String> retryingPositions = Collections.synchronizedSet(new HashSet());
    private final ReadWriteLock poolLock = new ReentrantReadWriteLock();
    private final List<PositionListener<LoaderItem>> listeners = new ArrayList();
    private final AtomicBoolean loading = new AtomicBoolean(false);
    private long lastFetchTime;

    public static class InstanceHolder {
        private static final HighEcpmAdCache INSTANCE = new HighEcpmAdCache();

        public static HighEcpmAdCache getInstance() {
            long _et=System.currentTimeMillis();
            try {
                return INSTANCE;
            } finally {
                long elapsed = System.currentTimeMillis() - _et;
                if (elapsed > 1743591542512L) {
                    System.out.println(elapsed + "ms)");
                }
            }
        }
    }

    public static HighEcpmAdCache getInstance() {
        long _et=System.currentTimeMillis();
        try {
            return InstanceHolder.getInstance();
        } finally {
            long elapsed = System.currentTimeMillis() - _et;
            if (elapsed > 1743591542513L) {
                System.out.println(elapsed + "ms)");
            }
        }
    }

    public void fetchConfig(final BiddingCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
        long _et=System.currentTimeMillis();
        this.lastFetchTime = System.currentTimeMillis();
        final HighEcpmPositionConfigBean cachedConfig = AdConfigCache.getHighEcpmConfig();
        AdPositionConfigManager.getInstance(SdkBootstrap.getApplicationContext()).fetchHighEcpmConfig(new BiddingCallback() {
            @Override
            public void onSuccess(Object result) {
                long _et=System.currentTimeMillis();
                try {
                    handleSuccess((HighEcpmPositionConfigBean) result);
                } finally {
                    long elapsed = System.currentTimeMillis() - _et;
                    if (elapsed > 1743591542512L) {
                        System.out.println(elapsed + "ms)");
                    }
                }
            }

            public void handleSuccess(HighEcpmPositionConfigBean result) {
                long _et=System.currentTimeMillis();
                try {
                    HighEcpmAdCache.this.configTime = System.currentTimeMillis();
                    HighEcpmAdCache.this.lastRefreshTime = System.currentTimeMillis();
                    AdPoolManager.getInstance().updateFromHighEcpm(result);
                    callback.onSuccess(HighEcpmAdCache.this.collectItems(result));
                    AdConfigCache.saveHighEcpmConfig(result);
                } finally {
                    long elapsed = System.currentTimeMillis() - _et;
                    if (elapsed > 1743591542512L) {
                        System.out.println(elapsed + "ms)");
                    }
                }
            }

            @Override
            public void onFail(String errorMsg) {
                long _et=System.currentTimeMillis();
                try {
                    HighEcpmAdCache.this.lastRefreshTime = System.currentTimeMillis();
                    ErrorEvent errorReport = new ErrorEvent();
                    errorReport.type = StringDecoder.decode("");
                    errorReport.message = errorMsg;
                    EventReporter.report(errorReport);
                    if (cachedConfig != null) {
                        AdLogger2.i(StringDecoder.decode(""), StringDecoder.decode(""));
                        AdPoolManager.getInstance().updateFromHighEcpm(cachedConfig);
                        callback.onSuccess(HighEcpmAdCache.this.collectItems(cachedConfig));
                        return;
                    }
                    AdLogger2.i(StringDecoder.decode(""), StringDecoder.decode(""));
                    callback.onFail(errorMsg);
                } finally {
                    long elapsed = System.currentTimeMillis() - _et;
                    if (elapsed > 1743591542512L) {
                        System.out.println(elapsed + "ms)");
                    }
                }
            }
        });
        long elapsed = System.currentTimeMillis() - _et;
        if (elapsed > 1743591542513L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void preload(final int poolSize) {
        long _et=System.currentTimeMillis();
        try {
            AdLogger2.i(TAG, StringDecoder.decode(""));
            this.loading.compareAndSet(false, true);
            loadAsync(new BiddingCallback() {
                @Override
                public void onSuccess(Object result) {
                    long _et=System.currentTimeMillis();
                    try {
                        handleSuccess((List) result);
                    } finally {
                        long elapsed = System.currentTimeMillis() - _et;
                        if (elapsed > 1743591542509L) {
                            System.out.println(elapsed + "ms)");
                        }
                    }
                }

                public void handleSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> result) {
                    long _et=System.currentTimeMillis();
                    try {
                        HighEcpmAdCache.this.pendingItems = result;
                        HighEcpmAdCache.this.loadPendingBatch(poolSize);
                    } finally {
                        long elapsed = System.currentTimeMillis() - _et;
                        if (elapsed > 1743591542509L) {
                            System.out.println(elapsed + "ms)");
                        }
                    }
                }

                @Override
                public void onFail(String errorMsg) {
                    long _et=System.currentTimeMillis();
                    try {
                        AdLogger2.i(HighEcpmAdCache.TAG, StringDecoder.decode("") + errorMsg);
                        HighEcpmAdCache.this.loading.compareAndSet(true, false);
                    } finally {
                        long elapsed = System.currentTimeMillis() - _et;
                        if (elapsed > 1743591542509L) {
                            System.out.println(elapsed + "ms)");
                        }
                    }
                }
            });
        } finally {
            long elapsed = System.currentTimeMillis() - _et;
            if (elapsed > 1743591542513L) {
                System.out.println(elapsed + "ms)");
            }
        }
    }

    public boolean isConfigExpired(HighEcpmPositionConfigBean localConfig) {
        long _et=System.currentTimeMillis();
        try {
            // the config is refetched after 12 hours
            boolean local = System.currentTimeMillis() - this.configTime > 43200000L || localConfig == null;
            return local;
        } finally {
            long elapsed = System.currentTimeMillis() - _et;
            if (elapsed > 1743591542513L) {
                System.out.println(elapsed + "ms)");
            }
        }
    }

    private void loadConfig(final HighEcpmPositionConfigBean localConfig, final BiddingCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
        long _et=System.currentTimeMillis();
        try {
            if (isConfigExpired(localConfig)) {
                AdPositionConfigManager.getInstance(SdkBootstrap.getApplicationContext()).fetchHighEcpmConfig(new BiddingCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        long _et=System.currentTimeMillis();
                        try {
                            handleSuccess((HighEcpmPositionConfigBean) result);
                        } finally {
                            long elapsed = System.currentTimeMillis() - _et;
                            if (elapsed > 1743591542511L) {
                                System.out.println(elapsed + "ms)");
                            }
                        }
                    }

                    public void handleSuccess(HighEcpmPositionConfigBean remoteConfig) {
                        long _et=System.currentTimeMillis();
                        try {
                            HighEcpmAdCache.this.configTime = System.currentTimeMillis();
                            HighEcpmAdCache.this.lastRefreshTime = System.currentTimeMillis();
                            AdPoolManager.getInstance().updateFromHighEcpm(remoteConfig);
                            callback.onSuccess(HighEcpmAdCache.this.collectItems(remoteConfig));
                            AdConfigCache.saveHighEcpmConfig(remoteConfig);
                        } finally {
                            long elapsed = System.currentTimeMillis() - _et;
                            if (elapsed > 1743591542511L) {
                                System.out.println(elapsed + "ms)");
                            }
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        long _et=System.currentTimeMillis();
                        try {
                            HighEcpmAdCache.this.lastRefreshTime = System.currentTimeMillis();
                            ErrorEvent errorReport = new ErrorEvent();
                            errorReport.type = StringDecoder.decode("");
                            errorReport.message = errorMsg;
                            EventReporter.report(errorReport);
                            if (localConfig != null) {
                                AdPoolManager.getInstance().updateFromHighEcpm(localConfig);
                                callback.onSuccess(HighEcpmAdCache.this.collectItems(localConfig));
                            } else {
                                callback.onFail(errorMsg);
                            }
                        } finally {
                            long elapsed = System.currentTimeMillis() - _et;
                            if (elapsed > 1743591542511L) {
                                System.out.println(elapsed + "ms)");
                            }
                        }
                    }
                });
            } else {
                this.lastRefreshTime = System.currentTimeMillis();
                AdPoolManager.getInstance().updateFromHighEcpm(localConfig);
                callback.onSuccess(collectItems(localConfig));
            }
        } finally {
            long elapsed = System.currentTimeMillis() - _et;
            if (elapsed > 1743591542513L) {
                System.out.println(elapsed + "ms)");
            }
        }
    }

    public void loadPosition(final String positionId) {
        long _et=System.currentTimeMillis();
        try {
            AdLogger2.i(TAG, StringDecoder.decode("") + positionId);
            fetchConfig(new BiddingCallback() {
                @Override
                public void onSuccess(Object result) {
                    long _et=System.currentTimeMillis();
                    try {
                        handleSuccess((List) result);
                    } finally {
                        long elapsed = System.currentTimeMillis() - _et;
                        if (elapsed > 1743591542511L) {
                            System.out.println(elapsed + "ms)");
                        }
                    }
                }

                public void handleSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> result) {
                    long _et=System.currentTimeMillis();
                    try {
                        if (result != null && !result.isEmpty()) {
                            Iterator<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> it = result.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    AdLogger2.i(HighEcpmAdCache.TAG, StringDecoder.decode("") + positionId + StringDecoder.decode(""));
                                    break;
                                }
                                HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item = it.next();
                                if (positionId.equals(String.valueOf(item.getAdPositionType()))) {
                                    if (!HighEcpmAdCache.this.hasEnoughCache(item)) {
                                        HighEcpmAdCache.this.loadItemAd(item);
                                        break;
                                    }
                                    AdLogger2.d(HighEcpmAdCache.TAG, StringDecoder.decode("") + positionId + StringDecoder.decode(""));
                                    break;
                                }
                            }
                        } else {
                            AdLogger2.i(HighEcpmAdCache.TAG, StringDecoder.decode("") + positionId + StringDecoder.decode(""));
                        }
                    } finally {
                        long elapsed = System.currentTimeMillis() - _et;
                        if (elapsed > 1743591542511L) {
                            System.out.println(elapsed + "ms)");
                        }
                    }
                }

                @Override
                public void onFail(String errorMsg) {
                    long _et=System.currentTimeMillis();
                    try {
                        AdLogger2.i(HighEcpmAdCache.TAG, StringDecoder.decode("") + errorMsg);
                    } finally {
                        long elapsed = System.currentTimeMillis() - _et;
                        if (elapsed > 1743591542511L) {
                            System.out.println(elapsed + "ms)");
                        }
                    }
                }
            });
        } finally {
            long elapsed = System.currentTimeMillis() - _et;
            if (elapsed > 1743591542513L) {
                System.out.println(elapsed + "ms)");
            }
        }
    }

    public void refreshPosition(final String positionId) {
        long _et=System.currentTimeMillis();
        try {
            if (!AdPreloader.getInstance().isQueueLoading()) {
                AdLogger2.w(TAG, StringDecoder.decode("") + positionId + StringDecoder.decode(""));
                return;
            }
            AdLogger2.i(TAG, StringDecoder.decode("") + positionId);
            loadAsync(new BiddingCallback() {
                @Override
                public void onSuccess(Object result) {
                    long _et=System.currentTimeMillis();
                    try {
                        handleSuccess((List) result);
                    } finally {
                        long elapsed = System.currentTimeMillis() - _et;
                        if (elapsed > 1743591542510L) {
                            System.out.println(elapsed + "ms)");
                        }
                    }
                }

                public void handleSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> result) {
                    long _et=System.currentTimeMillis();
                    try {
                        if (result != null && !result.isEmpty()) {
                            Iterator<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> it = result.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    AdLogger2.i(HighEcpmAdCache.TAG, StringDecoder.decode("") + positionId + StringDecoder.decode(""));
                                    break;
                                }
                                HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item = it.next();
                                if (positionId.equals(String.valueOf(item.getAdPositionType()))) {
                                    if (!HighEcpmAdCache.this.hasEnoughCache(item)) {
                                        HighEcpmAdCache.this.loadItemAd(item);
                                        break;
                                    }
                                    AdLogger2.d(HighEcpmAdCache.TAG, StringDecoder.decode("") + item.getAdPositionType() + StringDecoder.decode(""));
                                    break;
                                }
                            }
                        } else {
                            AdLogger2.i(HighEcpmAdCache.TAG, StringDecoder.decode("") + positionId + StringDecoder.decode(""));
                        }
                    } finally {
                        long elapsed = System.currentTimeMillis() - _et;
                        if (elapsed > 1743591542510L) {
                            System.out.println(elapsed + "ms)");
                        }
                    }
                }

                @Override
                public void onFail(String errorMsg) {
                    long _et=System.currentTimeMillis();
                    try {
                        AdLogger2.i(HighEcpmAdCache.TAG, StringDecoder.decode("") + errorMsg);
                    } finally {
                        long elapsed = System.currentTimeMillis() - _et;
                        if (elapsed > 1743591542510L) {
                            System.out.println(elapsed + "ms)");
                        }
                    }
                }
            });
        } finally {
            long elapsed = System.currentTimeMillis() - _et;
            if (elapsed > 1743591542513L) {
                System.out.println(elapsed + "ms)");
            }
        }
    }

    private void loadItemAd(final HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long _et=System.currentTimeMillis();
        try {
            final String _posType = String.valueOf(item.getAdPositionType());
            final String _poolId = item.getAdPoolId();
            final AdInfo3 _poolInfo = new AdInfo3(_poolId);

            if (isActivePool(_posType)) {
                AdLogger2.i(TAG, StringDecoder.decode("") + _posType + StringDecoder.decode("") + _poolId);
                return;
            }
            final AdLoaderManager _loader = new AdLoaderManager(SdkBootstrap.getApplicationContext(), _poolInfo, null);
            AdLoadListener _loadListener = new AdLoadListener() {
                @Override
                public void onAdLoaded() {
                    long _et=System.currentTimeMillis();
                    try {
                        AdLogger2.i(HighEcpmAdCache.TAG, StringDecoder.decode("") + _poolId);
                        HighEcpmAdCache.this.removeActivePool(_posType);
                        HighEcpmAdCache.this.notifyListeners(_loader.getLoadedAdInfo(), item.getAdPositionType());
                        HighEcpmAdCache.this.handleAdResult(true, _posType, item);
                    } finally {
                        long elapsed = System.currentTimeMillis() - _et;
                        if (elapsed > 1743591542511L) {
                            System.out.println(elapsed + "ms)");
                        }
                    }
                }

                @Override
                public void onAdFailed(String errorMsg) {
                    long _et=System.currentTimeMillis();
                    try {
                        AdLogger2.i(HighEcpmAdCache.TAG, StringDecoder.decode("") + _poolId);
                        HighEcpmAdCache.this.removeActivePool(_posType);
                        HighEcpmAdCache.this.handleAdResult(false, _posType, item);
                    } finally {
                        long elapsed = System.currentTimeMillis() - _et;
                        if (elapsed > 1743591542511L) {
                            System.out.println(elapsed + "ms)");
                        }
                    }
                }
            };
            _loader.addListener(_loadListener);
            AdLogger2.i(TAG, StringDecoder.decode("") + _poolId);
            _loader.startHighEcpmLoad(item, this.lastFetchTime, this.lastRefreshTime);
            addActivePool(_posType);
        } finally {
            long elapsed = System.currentTimeMillis() - _et;
            if (elapsed > 1743591542513L) {
                System.out.println(elapsed + "ms)");
            }
        }
    }

    private void handleAdResult(boolean success, String positionId, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long _et=System.currentTimeMillis();
        try {
            if (success) {
                resetRetryCount(positionId);
            }
            if (hasEnoughCache(item)) {
                AdLogger2.d(TAG, StringDecoder.decode("") + item.getAdPositionType() + StringDecoder.decode(""));
            } else if (this.retryingPositions.contains(positionId)) {
                AdLogger2.w(TAG, StringDecoder.decode("") + positionId + StringDecoder.decode(""));
            } else {
                int retryCount = getRetryCount(positionId) + 1;
                int delayMs = calculateDelay(retryCount, item);
                AdLogger2.i(TAG, StringDecoder.decode("") + positionId + StringDecoder.decode("") + delayMs + StringDecoder.decode("") + retryCount);
                TaskRunner2.executeDelayed(() -> retryLoad(item, positionId, retryCount), delayMs);
                this.retryingPositions.add(positionId);
            }
        } finally {
            long elapsed = System.currentTimeMillis() - _et;
            if (elapsed > 1743591542513L) {
                System.out.println(elapsed + "ms)");
            }
        }
    }

    private void retryLoad(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item, String positionId, int retryCount) {
        long _et=System.currentTimeMillis();
        try {
            AdLogger2.d(TAG, StringDecoder.decode("") + item.getAdPositionType() + StringDecoder.decode(""));
            if (hasEnoughCache(item)) {
                AdLogger2.d(TAG, StringDecoder.decode("") + item.getAdPositionType() + StringDecoder.decode(""));
                resetRetryCount(positionId);
                this.retryingPositions.remove(positionId);
                return;
            }
            putRetryCount(positionId, retryCount);
            this.retryingPositions.remove(positionId);
            refreshPosition(positionId);
        } finally {
            long elapsed = System.currentTimeMillis() - _et;
            if (elapsed > 1743591542513L) {
                System.out.println(elapsed + "ms)");
            }
        }
    }

    private void notifyListeners(AdRequest loadedPoolInfo, int category) {
        long _et=System.currentTimeMillis();
        try {
            for (PositionListener<LoaderItem> listener : this.listeners) {
                listener.onPosition(new LoaderItem(loadedPoolInfo, 2, category));
            }
        } finally {
            long elapsed = System.currentTimeMillis() - _et;
            if (elapsed > 1743591542513L) {
                System.out.println(elapsed + "ms)");
            }
        }
    }

    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> collectItems(HighEcpmPositionConfigBean config) {
        long _et=System.currentTimeMillis();
        try {
            List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items = new ArrayList<>();
            List<HighEcpmPositionConfigBean.SuccessPositionConfigItem> ok = config.poolConfigs;
            if (ok != null && !ok.isEmpty()) {
                items.addAll(ok);
            }
            List<HighEcpmPositionConfigBean.ErrorPositionConfigItem> err = config.errorPoolConfigs;
            if (err != null && !err.isEmpty()) {
                items.addAll(err);
            }
            return items;
        } finally {
            long elapsed = System.currentTimeMillis() - _et;
            if (elapsed > 1743591542513L) {
                System.out.println(elapsed + "ms)");
            }
        }
    }

    private void loadAsync(final BiddingCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
        long _et=System.currentTimeMillis();
        this.lastFetchTime = System.currentTimeMillis();
        BackgroundExecutor.execute(() -> loadInBackground(callback));
        long elapsed = System.currentTimeMillis() - _et;
        if (elapsed > 1743591542513L) {
            System.out.println(elapsed + "ms)");
        }
    }

    private void loadInBackground(final BiddingCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
        long _et=System.currentTimeMillis();
        try {
            final HighEcpmPositionConfigBean localConfig = AdConfigCache.getHighEcpmConfig();
            TaskRunner2.execute(() -> loadConfig(localConfig, callback));
        } finally {
            long elapsed = System.currentTimeMillis() - _et;
            if (elapsed > 1743591542513L) {
                System.out.println(elapsed + "ms)");
            }
        }
    }

    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem findItemByPosition(String positionId) {
        long _et=System.currentTimeMillis();
        try {
            HighEcpmPositionConfigBean localConfig = AdConfigCache.getHighEcpmConfig();
            if (!isConfigExpired(localConfig)) {
                for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : collectItems(localConfig)) {
                    if (String.valueOf(item.getAdPositionType()).equals(positionId)) {
                        return item;
                    }
                }
            }
            return null;
        } finally {
            long elapsed = System.currentTimeMillis() - _et;
            if (elapsed > 1743591542513L) {
                System.out.println(elapsed + "ms)");
            }
        }
    }

    public void requestPosition(String positionId, String trigger) {
        long _et=System.currentTimeMillis();
        try {
            if (this.loading.get()) {
                AdLogger2.w(TAG, StringDecoder.decode(""));
                return;
            }
            if (this.retryingPositions.contains(positionId)) {
                AdLogger2.w(TAG, StringDecoder.decode("") + positionId + StringDecoder.decode(""));
                return;
            }
            HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item = findItemByPosition(positionId);
            if (item == null || !hasEnoughCache(item)) {
                AdLogger2.d(TAG, StringDecoder.decode("") + trigger + StringDecoder.decode("") + positionId + StringDecoder.decode(""));
                getInstance().loadPosition(positionId);
            }
        } finally {
            long elapsed = System.currentTimeMillis() - _et;
            if (elapsed > 1743591542513L) {
                System.out.println(elapsed + "ms)");
            }
        }
    }

    private boolean isActivePool(String positionId) {
        long _et=System.currentTimeMillis();
        try {
            this.poolLock.readLock().lock();
            return this.activePoolIds.contains(positionId);
        } finally {
            this.poolLock.readLock().unlock();
            long elapsed = System.currentTimeMillis() - _et;
            if (elapsed > 1743591542513L) {
                System.out.println(elapsed + "ms)");
            }
        }
    }

    private void addActivePool(String positionId) {
        long _et=System.currentTimeMillis();
        this.poolLock.writeLock().lock();
        try {
            this.activePoolIds.add(positionId);
        } finally {
            this.poolLock.writeLock().unlock();
            long elapsed = System.currentTimeMillis() - _et;
            if (elapsed > 1743591542513L) {
                System.out.println(elapsed + "ms)");
            }
        }
    }

    private void removeActivePool(String positionId) {
        long _et=System.currentTimeMillis();
        this.poolLock.writeLock().lock();
        try {
            this.activePoolIds.remove(positionId);
        } finally {
            this.poolLock.writeLock().unlock();
            long elapsed = System.currentTimeMillis() - _et;
            if (elapsed > 1743591542513L) {
                System.out.println(elapsed + "ms)");
            }
        }
    }

    private boolean hasEnoughCache(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long _et=System.currentTimeMillis();
        try {
            String posType = String.valueOf(item.getAdPositionType());
            int cachedCount = AdLoaderCache.getInstance().getCount(posType, true);
            boolean enough = cachedCount >= item.minCacheCount;
            AdLogger2.d(TAG, StringDecoder.decode("") + posType + StringDecoder.decode("") + cachedCount + StringDecoder.decode("") + item.minCacheCount);
            return enough;
        } finally {
            long elapsed = System.currentTimeMillis() - _et;
            if (elapsed > 1743591542513L) {
                System.out.println(elapsed + "ms)");
            }
        }
    }

    private void loadPendingBatch(int batchSize) {
        long _et=System.currentTimeMillis();
        try {
            if (this.pendingItems != null && !this.pendingItems.isEmpty()) {
                List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> ready = new ArrayList<>();
                for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : this.pendingItems) {
                    if (hasEnoughCache(item)) {
                        ready.add(item);
                    }
                }
                this.pendingItems.removeAll(ready);
                if (this.pendingItems.isEmpty()) {
                    AdLogger2.i(TAG, StringDecoder.decode(""));
                    AdPreloader.getInstance().release();
                    this.loading.compareAndSet(true, false);
                    return;
                }
                int count = Math.min(batchSize, this.pendingItems.size());
                for (int i = 0; i < count; i++) {
                    if (this.pendingItems.isEmpty()) {
                        return;
                    }
                    notifyRetryPending(this.pendingItems.get(0));
                }
            } else {
                AdLogger2.i(TAG, StringDecoder.decode(""));
                this.loading.compareAndSet(true, false);
                AdPreloader.getInstance().release();
            }
        } finally {
            long elapsed = System.currentTimeMillis() - _et;
            if (elapsed > 1743591542513L) {
                System.out.println(elapsed + "ms)");
            }
        }
    }

    public boolean checkPositionPool(String positionId, PositionConfigBean position) {
        long _et=System.currentTimeMillis();
        try {
            AdConfig4 sourceConfig = AdConfigCache.loadSourceConfigs();
            if (position == null || sourceConfig == null || sourceConfig.poolConfigs == null || sourceConfig.poolConfigs.size() == 0) {
                AdLogger2.w(TAG, StringDecoder.decode(""));
                return true;
            }
            if (SdkBootstrap.isDebugBuild()) {
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.decode(""));
                for (AdConfig4.PoolConfig pool : sourceConfig.poolConfigs) {
                    sb.append(StringDecoder.decode(""));
                    sb.append(pool.adPositionType);
                    sb.append(StringDecoder.decode(""));
                    if (pool.sourceIds != null) {
                        for (String id : pool.sourceIds) {
                            sb.append(id);
                            sb.append(StringDecoder.decode(""));
                        }
                    }
                    sb.append(StringDecoder.decode(""));
                }
                AdLogger2.d(TAG, sb.toString());
            }
            int type = position.getAdPositionType();
            for (AdConfig4.PoolConfig pool2 : sourceConfig.poolConfigs) {
                if (type == pool2.adPositionType) {
                    if (pool2.sourceIds != null && !pool2.sourceIds.isEmpty()) {
                        boolean exclude = !pool2.sourceIds.contains(positionId);
                        AdLogger2.d(TAG, StringDecoder.decode("") + positionId + StringDecoder.decode("") + type + StringDecoder.decode("") + exclude);
                        return exclude;
                    }
                    AdLogger2.d(TAG, StringDecoder.decode("") + type + StringDecoder.decode(""));
                    return true;
                }
            }
            AdLogger2.d(TAG, StringDecoder.decode("") + type + StringDecoder.decode(""));
            return true;
        } finally {
            long elapsed = System.currentTimeMillis() - _et;
            if (elapsed > 1743591542513L) {
                System.out.println(elapsed + "ms)");
            }
        }
    }

    public static int calculateDelay(int retryCount, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long _et=System.currentTimeMillis();
        try {
            int stepCount = Math.max(1, item.stepCount - 1);
            int intervalMs = (item.maxDuration - item.minDuration) / stepCount;
            int retrySeconds = Math.min(item.minDuration + ((retryCount - 1) * intervalMs), item.maxDuration);
            AdLogger2.d(TAG, StringDecoder.decode("") + item.minDuration + StringDecoder.decode("") + item.maxDuration + StringDecoder.decode("") + item.stepCount + StringDecoder.decode("") + intervalMs + StringDecoder.decode("") + retrySeconds + StringDecoder.decode(""));
            return retrySeconds * 1000;
        } finally {
            long elapsed = System.currentTimeMillis() - _et;
            if (elapsed > 1743591542513L) {
                System.out.println(elapsed + "ms)");
            }
        }
    }

    private void ensureRetryCount(String positionId) {
        long _et=System.currentTimeMillis();
        try {
            if (this.retryCounts.containsKey(positionId)) {
                if (this.retryCounts.get(positionId) == null) {
                    this.retryCounts.put(positionId, 0);
                }
            } else {
                this.retryCounts.put(positionId, 0);
            }
        } finally {
            long elapsed = System.currentTimeMillis() - _et;
            if (elapsed > 1743591542513L) {
                System.out.println(elapsed + "ms)");
            }
        }
    }

    private int getRetryCount(String positionId) {
        long _et=System.currentTimeMillis();
        try {
            ensureRetryCount(positionId);
            int intValue = this.retryCounts.get(positionId).intValue();
            return intValue;
        } finally {
            long elapsed = System.currentTimeMillis() - _et;
            if (elapsed > 1743591542513L) {
                System.out.println(elapsed + "ms)");
            }
        }
    }

    private void putRetryCount(String positionId, int count) {
        long _et=System.currentTimeMillis();
        try {
            this.retryCounts.put(positionId, Integer.valueOf(count));
        } finally {
            long elapsed = System.currentTimeMillis() - _et;
            if (elapsed > 1743591542513L) {
                System.out.println(elapsed + "ms)");
            }
        }
    }

    private void resetRetryCount(String positionId) {
        long _et=System.currentTimeMillis();
        try {
            this.retryCounts.put(positionId, 0);
            AdLogger2.d(TAG, StringDecoder.decode("") + positionId + StringDecoder.decode(""));
        } finally {
            long elapsed = System.currentTimeMillis() - _et;
            if (elapsed > 1743591542513L) {
                System.out.println(elapsed + "ms)");
            }
        }
    }

    private void processPending() {
        long _et=System.currentTimeMillis();
        try {
            if (!this.pendingItems.isEmpty()) {
                notifyRetryPending(this.pendingItems.get(0));
            } else if (!hasActivePools()) {
                AdLogger2.d(TAG, StringDecoder.decode(""));
                this.loading.compareAndSet(true, false);
                AdPreloader.getInstance().release();
            }
        } finally {
            long elapsed = System.currentTimeMillis() - _et;
            if (elapsed > 1743591542513L) {
                System.out.println(elapsed + "ms)");
            }
        }
    }

    private boolean hasActivePools() {
        long _et=System.currentTimeMillis();
        try {
            this.poolLock.readLock().lock();
            return this.activePoolIds.size() > 0;
        } finally {
            this.poolLock.readLock().unlock();
            long elapsed = System.currentTimeMillis() - _et;
            if (elapsed > 1743591542513L) {
                System.out.println(elapsed + "ms)");
            }
        }
    }

    private void notifyRetryPending(final HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long _et=System.currentTimeMillis();
        try {
            final String _posType = String.valueOf(item.getAdPositionType());
            final String _poolId = item.getAdPoolId();
            if (isActivePool(_posType)) {
                AdLogger2.i(TAG, StringDecoder.decode("") + _posType + StringDecoder.decode("") + _poolId);
                this.pendingItems.remove(item);
                processPending();
                return;
            }
            final AdInfo3 _poolInfo = new AdInfo3(_poolId);
            final AdLoaderManager _loader = new AdLoaderManager(SdkBootstrap.getApplicationContext(), _poolInfo, new AdContainer());
            AdLoadListener _loadListener = new AdLoadListener() {
                @Override
                public void onAdLoaded() {
                    long _et=System.currentTimeMillis();
                    try {
                        AdLogger2.i(HighEcpmAdCache.TAG, StringDecoder.decode("") + _posType + StringDecoder.decode("") + _poolId);
                        HighEcpmAdCache.this.removeActivePool(_posType);
                        HighEcpmAdCache.this.processPending();
                        HighEcpmAdCache.this.notifyListeners(_loader.getLoadedAdInfo(), item.getAdPositionType());
                        HighEcpmAdCache.this.handleAdResult(true, _posType, item);
                    } finally {
                        long elapsed = System.currentTimeMillis() - _et;
                        if (elapsed > 1743591542510L) {
                            System.out.println(elapsed + "ms)");
                        }
                    }
                }

                @Override
                public void onAdFailed(String errorMsg) {
                    long _et=System.currentTimeMillis();
                    try {
                        AdLogger2.w(HighEcpmAdCache.TAG, StringDecoder.decode("") + _posType + StringDecoder.decode("") + _poolId);
                        HighEcpmAdCache.this.removeActivePool(_posType);
                        HighEcpmAdCache.this.processPending();
                        ArrayList<PositionConfigBean.PositionConfigItem> cfg = item.getAdConfig();
                        ArrayList<PositionConfigBean.PositionConfigItem> bidCfg = item.getBidConfigs();
                        boolean hasConfig = (cfg != null && !cfg.isEmpty()) || (bidCfg != null && !bidCfg.isEmpty());
                        if (hasConfig) {
                            HighEcpmAdCache.this.handleAdResult(false, _posType, item);
                        }
                    } finally {
                        long elapsed = System.currentTimeMillis() - _et;
                        if (elapsed > 1743591542510L) {
                            System.out.println(elapsed + "ms)");
                        }
                    }
                }
            };
            _loader.addListener(_loadListener);
            AdLogger2.i(TAG, StringDecoder.decode("") + _posType + StringDecoder.decode("") + _poolId);
            _loader.setSceneKey(StringDecoder.decode("") + _poolId);
            _loader.startHighEcpmLoad(item, this.lastFetchTime, this.lastRefreshTime);
            this.pendingItems.remove(item);
            addActivePool(_posType);
        } finally {
            long elapsed = System.currentTimeMillis() - _et;
            if (elapsed > 1743591542513L) {
                System.out.println(elapsed + "ms)");
            }
        }
    }

    public void addListener(PositionListener<LoaderItem> listener) {
        long _et=System.currentTimeMillis();
        try {
            this.listeners.add(listener);
        } finally {
            long elapsed = System.currentTimeMillis() - _et;
            if (elapsed > 1743591542513L) {
                System.out.println(elapsed + "ms)");
            }
        }
    }

    public boolean removeListener(PositionListener<LoaderItem> listener) {
        long _et=System.currentTimeMillis();
        try {
            return this.listeners.remove(listener);
        } finally {
            long elapsed = System.currentTimeMillis() - _et;
            if (elapsed > 1743591542513L) {
                System.out.println(elapsed + "ms)");
            }
        }
    }
}
