package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;

public class LoaderSelector {

    public static AdLoader[] selectLoaders(String positionId, AdLoaderManager adInterceptor, AdLoader adLoader, boolean compareWithCurrent, boolean skipMarkUsed) {
        AdLoader[] repositoryLoaders;
        AdLoader[] configLoaders;
        double price = adLoader != null ? adLoader.getPrice() : -1.0d;
        PositionConfigBean positionConfigOrMemory = AdConfigCache.getPositionConfigOrMemory(positionId);
        String realPositionId = adInterceptor.getResolvedId();
        String stateCode = adInterceptor.getStateCode();
        String stateText = adInterceptor.getStateText();
        String sequenceNumber = adInterceptor.getSequenceNumber();
        String requestKey = adInterceptor.buildRequestKey();
        if (HighEcpmAdCache.getInstance().checkPositionPool(positionId, positionConfigOrMemory)) {
            Logger2.log(requestKey, StringDecoder.decode(""));
            repositoryLoaders = AdLoaderManager.getRepository().fetchLoaders(stateCode, adLoader, compareWithCurrent);
            if (repositoryLoaders == null || repositoryLoaders[0] == null) {
                Logger2.log(requestKey, StringDecoder.decode(""));
            } else {
                AdLoader topLoader = repositoryLoaders[0];
                Logger2.log(requestKey, StringDecoder.decode("") + topLoader.getSourceName());
                Logger2.log(requestKey, StringDecoder.decode("") + topLoader.getPrice());
            }
        } else {
            Logger2.log(requestKey, StringDecoder.decode(""));
            repositoryLoaders = null;
        }
        AdLoader[] poolLoaders = null;
        if (AdConfigRepository.isPoolEnabled()) {
            Logger2.log(requestKey, StringDecoder.decode(""));
            configLoaders = AdLoaderManager.getAdConfig().fetchLoadersWithAlt(stateText, positionId, adInterceptor.getAlternateId(), adLoader, compareWithCurrent);
            if (configLoaders == null || configLoaders[0] == null) {
                Logger2.log(requestKey, StringDecoder.decode(""));
            } else {
                AdLoader topLoader = configLoaders[0];
                Logger2.log(requestKey, StringDecoder.decode("") + topLoader.getSourceName());
                Logger2.log(requestKey, StringDecoder.decode("") + topLoader.getPrice());
            }

        } else {
            Logger2.log(requestKey, StringDecoder.decode(""));
            configLoaders = null;
        }
        AdLoader[] cachedLoaders;
        if (positionConfigOrMemory == null || !positionConfigOrMemory.isEnableCache()) {
            Logger2.log(requestKey, StringDecoder.decode(""));
            cachedLoaders = null;
        } else {
            Logger2.log(requestKey, StringDecoder.decode(""));
            cachedLoaders = AdLoaderManager.getLoaderFactory().fetchCachedLoaders(realPositionId, adLoader, compareWithCurrent);
            if (cachedLoaders == null || cachedLoaders[0] == null) {
                Logger2.log(requestKey, StringDecoder.decode(""));
            } else {
                AdLoader topLoader = cachedLoaders[0];
                Logger2.log(requestKey, StringDecoder.decode("") + topLoader.getSourceName());
                Logger2.log(requestKey, StringDecoder.decode("") + topLoader.getPrice());
            }
        }
        if (AdPoolManager.getInstance().isPoolAllowed(positionId, positionConfigOrMemory)) {
            Logger2.log(requestKey, StringDecoder.decode(""));
            poolLoaders = AdLoaderManager.getPoolCache().fetchPoolLoaders(sequenceNumber, adLoader, compareWithCurrent);
            if (poolLoaders == null || poolLoaders[0] == null) {
                Logger2.log(requestKey, StringDecoder.decode(""));
            } else {
                AdLoader topLoader = poolLoaders[0];
                Logger2.log(requestKey, StringDecoder.decode("") + topLoader.getSourceName());
                Logger2.log(requestKey, StringDecoder.decode("") + topLoader.getPrice());
            }
        } else {
            Logger2.log(requestKey, StringDecoder.decode(""));
        }
        NavigableSet<LoaderCandidate> candidates = new TreeSet<>();

        addCandidates(candidates, cachedLoaders);
        addCandidates(candidates, repositoryLoaders);
        addCandidates(candidates, poolLoaders);
        addCandidates(candidates, configLoaders);
        LoaderCandidate first = !candidates.isEmpty() ? candidates.first() : null;

        AdLoader candidate = first != null ? first.adLoader : null;

        addCandidates(candidates, adLoader);

        AdLoader selected = null;
        if (first != null && candidates.size() > 1) {
            Iterator<LoaderCandidate> iterator = candidates.iterator();
            while (iterator.hasNext()) {
                LoaderCandidate next = iterator.next();
                if (next != null && !first.equals(next)) {
                    AdLoader firstLoader = first.adLoader;
                    if (firstLoader != null && next.adLoader != null && firstLoader.getPrice() < next.adLoader.getPrice() || AdLoadManager.shouldPreferLoader(requestKey, first.adLoader, next.adLoader)) {
                        continue;
                    } else {
                        selected = next.adLoader;
                        break;
                    }
                }
            }
        }
        AdLoader[] arrayOfLoader = new AdLoader[2];
        arrayOfLoader[0] = null;
        arrayOfLoader[1] = selected;
        if (candidate != null) {
            if (candidate == adLoader) {
                Logger2.log(requestKey, StringDecoder.decode(""));
                return arrayOfLoader;
            }
            double candidatePrice = candidate.getPrice();
            Logger2.log(requestKey, StringDecoder.decode("") + candidate.getPositionId() + StringDecoder.decode("") + candidate.getSourceName() + StringDecoder.decode("") + candidatePrice);
            if (compareWithCurrent && adLoader != null && AdLoaderCache3.isCacheValid(adLoader)) {
                Logger2.log(requestKey, StringDecoder.decode("") + candidatePrice);
            } else if (candidatePrice < price) {
                Logger2.log(requestKey, StringDecoder.decode("") + candidatePrice + StringDecoder.decode("") + price + StringDecoder.decode(""));
                if (!AdLoadManager.shouldPreferLoader(requestKey, adLoader, candidate)) {
                    arrayOfLoader[1] = candidate;
                }
                return arrayOfLoader;
            } else if (candidatePrice == price) {
                int candidatePriority = loaderPriority(candidate);
                int currentPriority = loaderPriority(adLoader);
                if (currentPriority >= candidatePriority) {
                    Logger2.log(requestKey, StringDecoder.decode("") + candidatePrice + StringDecoder.decode("") + candidate.getSourceName() + StringDecoder.decode("") + adLoader.getSourceName() + StringDecoder.decode(""));
                    if (!AdLoadManager.shouldPreferLoader(requestKey, adLoader, candidate)) {
                        arrayOfLoader[1] = candidate;
                    }
                    return arrayOfLoader;
                }
            }
            if (!skipMarkUsed) {
                candidate.markUsed();
            }
            arrayOfLoader[0] = candidate;
        }
        return arrayOfLoader;
    }

    public static AdLoader pickBestLoader(String positionId, AdLoaderManager adInterceptor, AdLoader adLoader, boolean compareWithCurrent, boolean skipMarkUsed) {
        AdLoader repositoryLoader;
        AdLoader configLoader;
        double price = adLoader != null ? adLoader.getPrice() : -1.0d;
        PositionConfigBean positionConfigOrMemory = AdConfigCache.getPositionConfigOrMemory(positionId);
        String realPositionId = adInterceptor.getResolvedId();
        String stateCode = adInterceptor.getStateCode();
        String stateText = adInterceptor.getStateText();
        String sequenceNumber = adInterceptor.getSequenceNumber();
        String requestKey = adInterceptor.buildRequestKey();
        AdLoader cachedLoader = null;
        if (HighEcpmAdCache.getInstance().checkPositionPool(positionId, positionConfigOrMemory)) {
            Logger2.log(requestKey, StringDecoder.decode(""));
            repositoryLoader = AdLoaderManager.getRepository().pickFetchedLoader(stateCode, adLoader, compareWithCurrent, true);
            if (repositoryLoader != null) {
                Logger2.log(requestKey, StringDecoder.decode("") + repositoryLoader.getSourceName());
                Logger2.log(requestKey, StringDecoder.decode("") + repositoryLoader.getPrice());
            } else {
                Logger2.log(requestKey, StringDecoder.decode(""));
            }
        } else {
            Logger2.log(requestKey, StringDecoder.decode(""));
            repositoryLoader = null;
        }
        if (AdConfigRepository.isPoolEnabled()) {
            Logger2.log(requestKey, StringDecoder.decode(""));
            configLoader = AdLoaderManager.getAdConfig().fetchLoaderWithAlt(stateText, positionId, adInterceptor.getAlternateId(), adLoader, compareWithCurrent, true);
            if (configLoader != null) {
                Logger2.log(requestKey, StringDecoder.decode("") + configLoader.getSourceName());
                Logger2.log(requestKey, StringDecoder.decode("") + configLoader.getPrice());
            } else {
                Logger2.log(requestKey, StringDecoder.decode(""));
            }
        } else {
            Logger2.log(requestKey, StringDecoder.decode(""));
            configLoader = null;
        }
        if (positionConfigOrMemory == null || !positionConfigOrMemory.isEnableCache()) {
            Logger2.log(requestKey, StringDecoder.decode(""));
            cachedLoader = null;
        } else {
            Logger2.log(requestKey, StringDecoder.decode(""));
            cachedLoader = AdLoaderManager.getLoaderFactory().fetchCachedLoader(realPositionId, adLoader, compareWithCurrent, true);
            if (cachedLoader != null) {
                Logger2.log(requestKey, StringDecoder.decode("") + cachedLoader.getSourceName());
                Logger2.log(requestKey, StringDecoder.decode("") + cachedLoader.getPrice());
            } else {
                Logger2.log(requestKey, StringDecoder.decode(""));
            }
        }
        AdLoader poolLoader = null;
        if (AdPoolManager.getInstance().isPoolAllowed(positionId, positionConfigOrMemory)) {
            Logger2.log(requestKey, StringDecoder.decode(""));
            poolLoader = AdLoaderManager.getPoolCache().fetchPoolLoader(sequenceNumber, adLoader, compareWithCurrent);
            if (poolLoader != null) {
                Logger2.log(requestKey, StringDecoder.decode("") + poolLoader.getSourceName());
                Logger2.log(requestKey, StringDecoder.decode("") + poolLoader.getPrice());
            } else {
                Logger2.log(requestKey, StringDecoder.decode(""));
            }
        } else {
            Logger2.log(requestKey, StringDecoder.decode(""));
        }
        AdLoader bestLoader = pickHigherPriced(cachedLoader, pickHigherPriced(repositoryLoader, pickHigherPriced(poolLoader, configLoader)));
        if (bestLoader != null) {
            if (bestLoader == adLoader) {
                Logger2.log(requestKey, StringDecoder.decode(""));
                return null;
            }
            double bestPrice = bestLoader.getPrice();
            Logger2.log(requestKey, StringDecoder.decode("") + bestLoader.getPositionId() + StringDecoder.decode("") + bestLoader.getSourceName() + StringDecoder.decode("") + bestPrice);
            if (compareWithCurrent && adLoader != null && AdLoaderCache3.isCacheValid(adLoader)) {
                Logger2.log(requestKey, StringDecoder.decode("") + bestPrice);
            } else {
                if (bestPrice < price) {
                    Logger2.log(requestKey, StringDecoder.decode("") + bestPrice + StringDecoder.decode("") + price + StringDecoder.decode(""));
                    return null;
                } else if (bestPrice == price) {
                    int priority = loaderPriority(bestLoader);
                    int loaderPriority = loaderPriority(adLoader);
                    if (loaderPriority >= priority) {
                        Logger2.log(requestKey, StringDecoder.decode("") + bestPrice + StringDecoder.decode("") + bestLoader.getSourceName() + StringDecoder.decode("") + adLoader.getSourceName() + StringDecoder.decode(""));
                        return null;
                    }
                }
            }
            if (!skipMarkUsed) {
                bestLoader.markUsed();
            }
            return bestLoader;
        }
        return null;
    }

    public static AdLoader pickLoader(String positionId, AdLoaderManager adInterceptor, AdLoader adLoader, boolean compareWithCurrent) {
        return pickBestLoader(positionId, adInterceptor, adLoader, compareWithCurrent, false);
    }

    private static int loaderPriority(@Nullable AdLoader loader) {
        if (loader == null) {
            return -1;
        }
        // Higher priority means better choice when prices are equal.
        boolean showing = loader.isShowing();
        boolean failed = loader.isFailed();
        boolean loading = loader.isLoading();
        boolean valid = loader.isValid();
        boolean idleAndValid = valid
                && !showing
                && !failed
                && !loading;
        if (!loader.isValid()) {
            return 0;
        }
        if (idleAndValid) {
            return 9;
        }
        if (showing) {
            return 8;
        }
        if (failed) {
            return 7;
        }
        if (loading) {
            return 6;
        }
        return 0;
    }

    private static void addCandidates(Collection<LoaderCandidate> candidates, AdLoader... loaders) {
        if (loaders == null) {
            return;
        }
        for (AdLoader loader : loaders) {
            if (loader != null) {
                candidates.add(new LoaderCandidate(loader));
            }
        }
    }

    private static AdLoader pickHigherPriced(AdLoader firstCandidate, AdLoader secondCandidate) {
        if (secondCandidate == null) {
            return firstCandidate;
        }
        if (firstCandidate == null) {
            return secondCandidate;
        }
        return firstCandidate.getPrice() >= secondCandidate.getPrice() ? firstCandidate : secondCandidate;
    }

    public static List<LoaderItem> buildLoaderItemList(@NonNull String positionId, int i) {
        PositionConfigBean positionConfigOrMemory = AdConfigCache.getPositionConfigOrMemory(positionId);
        String vAdPosId = positionConfigOrMemory != null ? positionConfigOrMemory.getVAdPosId() : null;
        String cacheKey = positionId;
        if (!TextUtils.isEmpty(vAdPosId)) {
            cacheKey = vAdPosId;
        }
        String indexKey = String.valueOf(i);
        String repositoryKey = indexKey;
        String configKey = indexKey;
        String poolKey = indexKey;
        ArrayList<LoaderItem> arrayList = new ArrayList<>();
        boolean checkPositionPool = HighEcpmAdCache.getInstance().checkPositionPool(positionId, positionConfigOrMemory);
        boolean isPoolEnabled = AdConfigRepository.isPoolEnabled();
        boolean cacheEnabled = positionConfigOrMemory != null && positionConfigOrMemory.isEnableCache();
        boolean isPoolAllowed = AdPoolManager.getInstance().isPoolAllowed(positionId, positionConfigOrMemory);
        if (cacheEnabled) {
            appendLoaders(arrayList, AdLoaderManager.getLoaderFactory().getEntries(cacheKey, true));
        }
        if (checkPositionPool) {
            appendLoaders(arrayList, AdLoaderManager.getRepository().getEntries(repositoryKey, true));
        }
        if (isPoolAllowed) {
            appendLoaders(arrayList, AdLoaderManager.getPoolCache().getEntries(poolKey, true));
        }
        if (isPoolEnabled) {
            Set<ThrottledLoad> entries = AdLoaderManager.getAdConfig().getEntries(configKey, true);
            if (entries != null && AdConfigRepository.getInstance().isPositionEnabled(positionId)) {
                Iterator<ThrottledLoad> iterator = entries.iterator();
                while (iterator.hasNext()) {
                    AdLoader entryLoader = iterator.next().adLoader;
                    // Keep only entries that match the position id or the virtual position id
                    boolean matches = !TextUtils.isEmpty(entryLoader.getPositionId()) && entryLoader.getPositionId().equals(positionId)
                            || !TextUtils.isEmpty(vAdPosId) && !TextUtils.isEmpty(entryLoader.getVAdPosId()) && entryLoader.getVAdPosId().equals(vAdPosId);
                    if (!matches) {
                        iterator.remove();
                    }
                }
            }
            appendLoaders(arrayList, entries);
        }
        Collections.sort(arrayList, new LoaderItemComparator());
        return arrayList;
    }

    private static void appendLoaders(List<LoaderItem> list, Set<ThrottledLoad> set) {
        if (set != null && set.size() != 0) {
            for (ThrottledLoad cacheEntry : set) {
                list.add(new LoaderItem(cacheEntry.adLoader));
            }
        }
    }
}
