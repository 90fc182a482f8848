package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 包装单个 AdLoader 的瀑布流节点，展示时按缓存状态切换替补广告。
 */
public class AdEmptyNode extends AdWaterfall {

    public AdEmptyNode(RequestConfig config) {
        super(config);
        String defaultLabel = StringDecoder.decode("");
        String label = auditor.isActive()
                ? StringDecoder.decode("") : defaultLabel;
        logTag = StringDecoder.decode("") + unitTag
                + StringDecoder.decode("") + config.getName() + StringDecoder.decode("")
                + path + StringDecoder.decode("") + label + StringDecoder.decode("");
    }

    public static AdEmptyNode create(RequestConfig config, AdLoader loader) {
        long start = System.currentTimeMillis();
        AdEmptyNode node = new AdEmptyNode(config);
        node.bindLoader(loader);
        long end = System.currentTimeMillis();
        if (end - start > 1743591542527L){
            System.out.println((end - start) + "ms)");
        }
        return node;
    }

    private void notifyLoaded() {
        long start = System.currentTimeMillis();
        AdLogger2.logInfo(tag,
                logTag + StringDecoder.decode(""), logSlot);
        AdCallback2 adCallback2 = listener;
        if (adCallback2 != null) {
            adCallback2.onAdLoaded();
        }
        long end = System.currentTimeMillis();
        if (end - start > 1743591542527L){
            System.out.println((end - start) + "ms)");
        }
    }

    /**
     * 绑定加载器；若该加载器尚未挂在本类节点上，则重新排序并把自己设为它的节点。
     */
    private void bindLoader(AdLoader loader) {
        long start = System.currentTimeMillis();
        currentLoader = loader;
        lastLoader = loader;
        if (loader.getAttachedNode() == null || !(loader.getAttachedNode() instanceof AdEmptyNode)) {
            logBuilder.append(StringDecoder.decode(""));
            reorderLoader(loader, false);
            currentLoader = loader;
            lastLoader = loader;
            loader.attach(this);
        }
        long end = System.currentTimeMillis();
        if (end - start > 1743591542527L){
            System.out.println((end - start) + "ms)");
        }
    }

  /**
  * 处理加载器的加载结果。
  * 
  *  流程：
  * 1. 节点为空时直接返回。
  * 2. 加载器标记 needsReload 时，置为加载中，记录日志并在任务线程通知加载成功。
  * 3. 否则置为未加载，并在任务线程通知加载失败。
  */
  private void loadAd(AdLoader loader){

      long start = System.currentTimeMillis();

      if (isEmpty()){
          long end = System.currentTimeMillis();
          if (end - start > 1743591542527L){
              System.out.println((end - start) + "ms)");
          }
          return;
      }

      if (loader.needsReload) {
          isLoading = true;
          AdLoader loader2 = findLoaderNow();
          String extra = "";
          if (loader2 != null){
              extra = StringDecoder.decode("") + loader2.getSource() + StringDecoder.decode("") + loader2.getId() + StringDecoder.decode("") + loader2.getVersion() + StringDecoder.decode("");
          }

          AdLogger2.logInfo(tag, logTag + StringDecoder.decode("") + loader.getPlatformName() + StringDecoder.decode("") + loader.getId() + StringDecoder.decode("") + loader.getId(), logSlot);
          AdLogger2.logInfo(tag, logTag + StringDecoder.decode("") + extra, logSlot);

          TaskRunner2.execute(() -> notifyLoaded());
      } else {
          isLoading = false;

          TaskRunner2.execute(() -> notifyFailed());
      }

      long end = System.currentTimeMillis();
      if (end - start > 1743591542527L){
          System.out.println((end - start) + "ms)");
      }
  }

    /**
     * 以当前加载器调用 {@link #onLoaderReady(AdLoader)}。
     */
    private void runLoadAd() {

        long start = System.currentTimeMillis();

        onLoaderReady(currentLoader);

        long end = System.currentTimeMillis();
        if (end - start > 1743591542527L){
            System.out.println((end - start) + "ms)");
        }
    }

    /**
     * 通知回调广告加载失败。
     */
    private void notifyFailed() {
        long start = System.currentTimeMillis();
        AdCallback2 adCallback2 = listener;
        if (adCallback2 != null) {
            adCallback2.onAdFailed(StringDecoder.decode(""));
        }
        long end = System.currentTimeMillis();
        if (end - start > 1743591542527L){
            System.out.println((end - start) + "ms)");
        }
    }

    /**
     * 执行广告加载逻辑。
     * <p>
     * 流程：
     * 1. 节点为空时直接返回。
     * 2. 记录调试日志，标识当前加载器 ID。
     * 3. 通过 {@link TaskRunner2} 调度执行 {@link #runLoadAd()}。
     */
    @Override
    public void doLoad(){

        long start = System.currentTimeMillis();

        if (isEmpty()) {
            long end = System.currentTimeMillis();
            if (end - start > 1743591542527L){
                System.out.println((end - start) + "ms)");
            }
            return;
        }

        AdLogger2.logDebug(tag, logTag + StringDecoder.decode("") + currentLoader.getId());

        TaskRunner2.execute(() -> runLoadAd(), false);

        long end = System.currentTimeMillis();
        if (end - start > 1743591542527L){
            System.out.println((end - start) + "ms)");
        }
    }
    /**
     * 获取一个广告加载器。
     * <p>
     * 流程：
     * 1. 如果当前未处于加载状态，则直接返回 {@code null}。
     * 2. 如果有当前加载器，则返回该加载器的下一个加载器。
     * 3. 否则在允许时查找替补加载器，找到后加入链表并返回当前定位到的加载器。
     *
     * @param canAutoTryNext 没有当前加载器时是否允许查找替补
     * @return 找到的加载器，没有则返回 {@code null}。
     */
    @Override
    public AdLoader obtainLoader(boolean canAutoTryNext) {
        long start = System.currentTimeMillis();
        if (!isLoading){
            long end = System.currentTimeMillis();
            if (end - start > 1743591542527L){
                System.out.println((end - start) + "ms)");
            }
            return null;
        }

        if (currentLoader != null) {
            AdLoader nextLoader = currentLoader.getNext();
            long end = System.currentTimeMillis();
            if (end - start > 1743591542527L){
                System.out.println((end - start) + "ms)");
            }
            return nextLoader;
        }

        if (!canAutoTryNext){
            long end = System.currentTimeMillis();
            if (end - start > 1743591542527L){
                System.out.println((end - start) + "ms)");
            }
            return null;
        }

        AdLoader nextLoader = findFirstLoader(false);

        if (nextLoader != null){
            AdLogger2.logInfo(tag, logTag + StringDecoder.decode("") + nextLoader.getId(), logSlot);
            addLoader(nextLoader);
            AdLoader loader1 = findLoaderNow();
            long end = System.currentTimeMillis();
            if (end - start > 1743591542527L){
                System.out.println((end - start) + "ms)");
            }
            return loader1;
        }

        long end = System.currentTimeMillis();
        if (end - start > 1743591542527L){
            System.out.println((end - start) + "ms)");
        }
        return null;
    }

    @Override
    public boolean canShow() {
        long start = System.currentTimeMillis();
        AdLoader loader = findLoaderNow();
        if (loader == null) {
            long end = System.currentTimeMillis();
            if (end - start > 1743591542527L) {
                System.out.println((end - start) + "ms)");
            }
            return false;
        }

        boolean noEffectiveCache = loader.isReady() || loader.isRunning() || loader.hasFailed();

        if (!noEffectiveCache || (!loader.isPreloaded() && !ThrottledLoad.checkLoader(loader))){
            long end = System.currentTimeMillis();
            if (end - start > 1743591542527L){
                System.out.println((end - start) + "ms)");
            }
            return true;
        }

        // 当前档不可用时查找替补，找到则替换后重新判断
        AdLoader loader2 = findFirstLoader(loader.hasFailed());
        if (loader2 != null) {
            AdLogger2.logInfo(tag, logTag + StringDecoder.decode("") + loader2.getId(), logSlot);
            logBuilder.append(StringDecoder.decode(""));
            reportLoaderAndReorder(loader);
            addLoader(loader2);

            boolean canShow = canShow();
            long end = System.currentTimeMillis();
            if (end - start > 1743591542527L){
                System.out.println((end - start) + "ms)");
            }
            return canShow;
        }

        long end = System.currentTimeMillis();
        if (end - start > 1743591542527L){
            System.out.println((end - start) + "ms)");
        }
        return false;
    }

    @Override
    public void showAd( Activity activity, int priority) {
        long start = System.currentTimeMillis();
        AdLogger2.logInfo(tag, logTag + StringDecoder.decode(""), logSlot);
        if (isLoading) {
            AdLoader loader = findLoaderNow();
            if (loader == null) {
                if (getAdConfig() != null && getAdConfig().hasFlag8()) {
                    AdListener listener = this.listener;
                    if (listener != null) {
                        listener.onError(new AdError2(506, StringDecoder.decode("")));
                        long end = System.currentTimeMillis();
                        if (end - start > 1743591542527L){
                            System.out.println((end - start) + "ms)");
                        }
                        return;
                    }
                }
                AdLogger2.logInfo(tag, logTag + StringDecoder.decode(""), logSlot);
                notifyError(new AdError2(509, StringDecoder.decode("")));
                long end = System.currentTimeMillis();
                if (end - start > 1743591542527L){
                    System.out.println((end - start) + "ms)");
                }
                return;
            }
            loader.attach(this);
            AdLogger2.logInfo(tag, logTag + StringDecoder.decode(""), logSlot);
            boolean isLoaded = loader.isPreloaded();
            boolean hasRetry = ThrottledLoad.checkLoader(loader);

            boolean isAllowed = (!isLoaded && !hasRetry
                    && AdLoadController.isAdAllowed(loader.getConfig().getPlacementId(),
                    loader.getPriority(), loader.getFailCount() == 0));

            isLoaded = isAllowed && isCacheAllowed(loader) || isLoaded;
            if (isLoaded || hasRetry) {
                AdError2 adError2 = buildFailureInfo(loader, isLoaded, hasRetry);
                AdLogger2.logInfo(tag, logTag + adError2.getMessage() + StringDecoder.decode("") + loader.getId(), logSlot);
                reportLoaderAndReorder(loader);
                AdLoader backupLoader = findLoader(loader.hasFailed(), true);
                if (backupLoader == loader) {
                    backupLoader = null;
                }
                if (backupLoader != null) {
                    AdLogger2.logInfo(tag, logTag + StringDecoder.decode("") + backupLoader.getId(), logSlot);
                    logBuilder.append(StringDecoder.decode(""));

                    reorderLoader(loader, false);
                    addLoader(backupLoader);
                    // 换成替补后重新展示
                    showAd(activity, priority);
                } else {
                    AdLogger2.logInfo(tag, logTag + StringDecoder.decode(""), logSlot);
                    String code = adError2.getCode() + StringDecoder.decode("") + adError2.getMessage();
                    loader.markFailed(getAdConfig(), code);
                    notifyError(adError2);
                }
                long end = System.currentTimeMillis();
                if (end - start > 1743591542527L){
                    System.out.println((end - start) + "ms)");
                }
                return;
            }
            AdLogger2.logWarn(tag, logTag + StringDecoder.decode("") + loader.getId());
            boolean b = AdLoaderCache3.isLoaded(loader);

            AdLoader highLoader;
            if (!useAltStrategy) {
                highLoader = selectLoader(loader, b);

                if (highLoader != null) {

                    logBuilder.append(StringDecoder.decode(""));
                    reportLoaderAndReorder(loader);

                    addLoader(highLoader);

                    if (!loader.isReady()) {
                        reportEvent(pendingSlot, loader);
                        getAdConfig().notifyLoaderResult(pendingSlot);
                    }

                    AdLogger2.logWarn(tag, logTag + StringDecoder.decode("") + highLoader.getName() + StringDecoder.decode("") + loader.getName() + StringDecoder.decode(""));
                } else {
                    if (AdLoaderCache3.isCacheValid(loader)) {
                        StringDecoder.decode("");

                        AdLogger2.logError(tag, logTag + StringDecoder.decode(""));
                        if (loader.isReady()) {
                            AdLogger2.logWarn(tag, logTag + StringDecoder.decode(""));
                            loader.cancel();
                        }
                        EventReporter.reportWithCode(loader.getAdInfo(), 1);
                        isLoading = false;
                        AdListener listener = this.listener;
                        if (listener != null) {
                            listener.onError(new AdError2(-500, StringDecoder.decode("")));
                        }
                        long end = System.currentTimeMillis();
                        if (end - start > 1743591542527L){
                            System.out.println((end - start) + "ms)");
                        }
                        return;
                    } else {
                        AdLogger2.logWarn(tag, logTag + StringDecoder.decode(""));
                        highLoader = loader;
                    }
                }
            } else {
                AdLoader loader1 = null;
                AdLoader[] loader2 = selectLoaders(loader, b);
                highLoader = loader2[0];
                loader1 = loader2[1];
                if (highLoader != null) {
                    if (loader.isReady()) {
                        loader.cancel();
                    }

                    logBuilder.append(StringDecoder.decode(""));
                    reportLoaderAndReorder(loader);
                    addLoader(highLoader);
                    if (!loader.isReady()) {
                        reportEvent(pendingSlot, loader);
                        getAdConfig().notifyLoaderResult(pendingSlot);
                    }

                    if (AdLoaderCache3.isCacheValid(loader)) {
                        EventReporter.reportWithCode(loader.getAdInfo(), 1);
                    }
                    AdLogger2.logWarn(tag, logTag + StringDecoder.decode("") + highLoader.getName() + StringDecoder.decode("") + loader.getName() + StringDecoder.decode(""));
                } else {
                    if (AdLoaderCache3.isCacheValid(loader)) {
                        StringDecoder.decode("");
                        AdLogger2.logError(tag, logTag + StringDecoder.decode(""));
                        if (loader.isReady()) {
                            AdLogger2.logWarn(tag, logTag + StringDecoder.decode(""));
                            loader.cancel();
                        }
                        EventReporter.reportWithCode(loader.getAdInfo(), 1);
                        isLoading = false;
                        AdListener listener = this.listener;
                        if (listener != null) {
                            listener.onError(new AdError2(-500, StringDecoder.decode("")));
                        }
                        long end = System.currentTimeMillis();
                        if (end - start > 1743591542527L){
                            System.out.println((end - start) + "ms)");
                        }
                        return;
                    } else {
                        AdLogger2.logWarn(tag, logTag + StringDecoder.decode(""));
                        highLoader = loader;
                    }
                }
                AdLoaderManager mw = this.auditor;
                if (mw != null && !mw.isBelowEcpmLimit(null, highLoader)) {
                    AdBidHelper.linkLoaders(highLoader, loader, loader1);
                }
            }

            AdLoaderManager mw = this.auditor;
            if (mw != null && !mw.isBelowEcpmLimit(null, highLoader)) {

                AdLoader adLoader = highLoader.spawn(appContext, getAdConfig(), this.adContainer, this.slotId, this.listener);
                adLoader.attach(this);
                adLoader.show(activity, priority);
            } else {
                notifyLoaderEvent(highLoader);
            }
        } else {
            AdLogger2.logInfo(tag, logTag + StringDecoder.decode(""), logSlot);
            notifyError(new AdError2(-500, StringDecoder.decode("")));
        }
        long end = System.currentTimeMillis();
        if (end - start > 1743591542527L){
            System.out.println((end - start) + "ms)");
        }
    }

    @Override
    public void cancelLoad() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1743591542527L){
            System.out.println((end - start) + "ms)");
        }
    }

    @Override
    public void onLoadFailed() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1743591542527L){
            System.out.println((end - start) + "ms)");
        }
    }

    @Override
    public void onLoaderShown(AdLoader loader) {
        long start = System.currentTimeMillis();
        AdLogger2.logInfo(tag, logTag + StringDecoder.decode("") + loader.getPlatformName() + StringDecoder.decode("") + loader.getId() + StringDecoder.decode(""), logSlot);
        loadAd(loader);
        long end = System.currentTimeMillis();
        if (end - start > 1743591542527L){
            System.out.println((end - start) + "ms)");
        }
    }

    @Override
    public void onLoaderReady(AdLoader loader) {
        long start = System.currentTimeMillis();
        if (loader == null) {
            long end = System.currentTimeMillis();
            if (end - start > 1743591542527L){
                System.out.println((end - start) + "ms)");
            }
            return;
        }
        AdLogger2.logInfo(tag, logTag + StringDecoder.decode("") + loader.getPlatformName() + StringDecoder.decode("") + loader.getId() + StringDecoder.decode(""), logSlot);
        loadAd(loader);

        long end = System.currentTimeMillis();
        if (end - start > 1743591542527L){
            System.out.println((end - start) + "ms)");
        }
    }
}
