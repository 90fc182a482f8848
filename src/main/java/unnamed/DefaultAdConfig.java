package unnamed;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class DefaultAdConfig extends AdLoaderCache implements AdConfig2 {

    public DefaultAdConfig() {
        logTag+=StringDecoder.decode("");
    }

    @Override
    public AdLoader createLoader(String str, String str2, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader findLoader = findLoader(StringDecoder.decode("") + str, str2, i);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1743591542560L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return findLoader;
    }

    @Override
    public void addLoader2(String str, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        removeLoader(StringDecoder.decode("") + str, adLoader);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1743591542560L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }

    @Override
    public String describeLoaders(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder(StringDecoder.decode(""));
        String str2 = StringDecoder.decode("") + str;
        ConcurrentSkipListSet<ThrottledLoad> set = loaderSets.get(str2);
        if (set != null) {
            sb.append(StringDecoder.decode(""));
            sb.append(str2);
            sb.append(StringDecoder.decode(""));
            for (ThrottledLoad cacheEntry : set) {
                sb.append(cacheEntry.adLoader.getDebugInfo());
                sb.append(StringDecoder.decode(""));
            }
        }
        String sb2 = sb.toString();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1743591542560L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return sb2;
    }

    @Override
    public void removeLoaders(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        clearEntries(StringDecoder.decode("") + str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1743591542560L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }

    @Override
    public void releaseLoader(String str, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        adLoader.resetForCache();
        addLoader(StringDecoder.decode("") + str, adLoader);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1743591542560L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }

    @Override
    public AdLoader buildLoader(String str, @Nullable String str2, @Nullable String str3, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader acquireLoader = acquireLoader(LoaderRequest.builder.newBuilder(StringDecoder.decode("") + str).setCacheable(true).setScene(str2).setAlternateId(str3).setAutoLoad(z).build());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1743591542560L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return acquireLoader;
    }

    @Override
    public boolean hasLoader(String str, @Nullable String str2, @Nullable String str3) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean hasMatchingLoader = hasMatchingLoader(StringDecoder.decode("") + str, str2, str3);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1743591542560L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return hasMatchingLoader;
    }

    @Override
    public Set<ThrottledLoad> getLoaders(String str, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        Set<ThrottledLoad> entries = getEntries(StringDecoder.decode("") + str, z);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1743591542560L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return entries;
    }

    @Override
    public boolean containsLoader(String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        if (str2 == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1743591542560L) {
                System.out.println(currentTimeMillis2 + "ms)");
            }
            return false;
        }
        String str3 = StringDecoder.decode("") + str2;
        if (loaderSets.containsKey(str3)) {
            ConcurrentSkipListSet<ThrottledLoad> set = loaderSets.get(str3);
            Set hashSet = set;
            if (hashSet != null && !set.isEmpty()) {
                set = filterSet(set);
                hashSet = set;
            }
            if (SdkBootstrap.isDebugBuild()) {
                AdLogger2.log(logTag, StringDecoder.decode("") + str3 + StringDecoder.decode("") + set.toString());
            }
            if (AdConfigRepository.getInstance().isFilterEnabled()) {
                HashSet hashSet2 = new HashSet();
                for (ThrottledLoad cacheEntry : set) {
                    if (isIdleLoader(cacheEntry.adLoader)) {

                    } else {
                        hashSet2.add(cacheEntry);
                    }
                }
                hashSet = hashSet2;
            }


            Iterator<ThrottledLoad> it = hashSet.iterator();
            while (it.hasNext()) {
                AdLoaderManager interceptor = it.next().adLoader.getInterceptor();
                if (interceptor != null && interceptor.getResolvedId().equals(str)) {
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis3 > 1743591542560L) {
                        System.out.println(currentTimeMillis3 + "ms)");
                    }
                    return true;
                }
            }
        }
        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis4 > 1743591542560L) {
            System.out.println(currentTimeMillis4 + "ms)");
        }
        return false;
    }

    @Override
    public Set<ThrottledLoad> getAllLoaders(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        Set<ThrottledLoad> entriesFor = getEntriesFor(StringDecoder.decode("") + str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1743591542560L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return entriesFor;
    }

    @Override
    public void registerCallback(String str, AdRequestParams adRequestParams) {
        long currentTimeMillis = System.currentTimeMillis();
        addEntries(StringDecoder.decode("") + str, adRequestParams.getLoaderSet(str));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1743591542560L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }

    @Override
    public Collection<? extends SortedSet<ThrottledLoad>> getSortedSets() {
        long currentTimeMillis = System.currentTimeMillis();
        Collection allSets = allSets();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1743591542560L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return allSets;
    }

    @Override
    public AdLoader[] loadLoaders(String str, @Nullable String str2, @Nullable String str3, @Nullable AdLoader adLoader, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader[] requestLoaders = requestLoaders(LoaderRequest.builder.newBuilder(StringDecoder.decode("") + str).setCacheable(true).setScene(str2).setAlternateId(str3).setLoader(adLoader).setPreload(z).setAutoLoad(true).build());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1743591542560L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return requestLoaders;
    }

    @Override
    public AdLoader createPlainLoader(String str, @Nullable String str2, @Nullable String str3) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader acquireLoader = acquireLoader(LoaderRequest.builder.newBuilder(StringDecoder.decode("") + str).setCacheable(false).setScene(str2).setAlternateId(str3).build());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1743591542560L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return acquireLoader;
    }

    @Override
    public AdLoader createLoaderWithOptions(String str, @Nullable String str2, @Nullable String str3, @Nullable AdLoader adLoader, boolean z, boolean z2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader acquireLoader = acquireLoader(LoaderRequest.builder.newBuilder(StringDecoder.decode("") + str).setCacheable(true).setScene(str2).setAlternateId(str3).setLoader(adLoader).setPreload(z).setAutoLoad(z2).build());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1743591542560L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return acquireLoader;
    }

    @Override
    public void registerLoader(String str, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        releaseLoader(str, adLoader);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1743591542560L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }
}
