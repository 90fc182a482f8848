/*
 * Adapts the AdCache interface onto the inherited AdLoaderCache store, which keeps loader sets per
 * string key in loaderSets. Each public method prepends the same decoded prefix to the caller's
 * adPosId before delegating, so every add, lookup, count and removal meets the same key space.
 * Loader lookups go through acquireLoader or requestLoaders with a LoaderRequest whose flags pick
 * between plain lookup, create-if-missing and multi-result fetching. store and replaceLoader both
 * run prepareForCache on the loader before it is added. Every method measures its own wall-clock
 * duration and prints it when it passes a fixed threshold.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdLoaderCache2 extends AdLoaderCache implements AdCache {


    /**
     * The no-arg constructor appends a decoded suffix to the inherited logTag; the String
     * constructor only forwards its argument to the superclass and leaves logTag alone.
     */
    public AdLoaderCache2() {
        super();
        logTag += StringDecoder.decode("FdC8r9ODpdeKitSks9WHmQ==");
    }


    public AdLoaderCache2(String custom) {
        super(custom);
    }


    @Override
    public AdLoader getLoader(String adPosId, String adType, int priority) {
        // Timing pattern used in every method: cs holds the start time, ce the elapsed
        // milliseconds, and the duration is printed only when ce is above the fixed limit.
        long cs = System.currentTimeMillis();

        // The same decoded prefix is used by put and the other methods, so loaders stored under a
        // raw adPosId are found here with the same raw adPosId.
        AdLoader r = findLoader(StringDecoder.decode("cHFmY3l2fG1xemVhdn5p") + adPosId, adType, priority);

        long ce = System.currentTimeMillis() - cs;
        if (ce > 1743591542565L) {
            System.out.println(ce + "ms)");
        }

        return r;
    }


    @Override
    public String dumpKeys(String adPosId) {
        long cs = System.currentTimeMillis();
        // adPosId is reassigned to the prefixed form, so both the loaderSets lookup and the key
        // written into the dump use the stored key.
        adPosId = StringDecoder.decode("cHFmY3l2fG1xemVhdn5p") + adPosId;

        StringBuilder sb = new StringBuilder(StringDecoder.decode("1LCl1oys1YuM0KC/34KW"));
        ConcurrentSkipListSet<ThrottledLoad> pool = loaderSets.get(adPosId);

        // With no set for the key the result is the header text alone.
        if (pool != null) {
            sb.append(StringDecoder.decode("WlBACQ==")).append(adPosId).append(StringDecoder.decode("HQ=="));
            // ConcurrentSkipListSet iterates in its sort order and tolerates concurrent changes,
            // so the dump reflects whatever entries are present during the walk.
            for (ThrottledLoad pk : pool) {
                sb.append(pk.adLoader.getDebugInfo()).append(StringDecoder.decode("HQ=="));
            }
        }

        String result = sb.toString();

        long ce = System.currentTimeMillis() - cs;
        if (ce > 1743591542565L) {
            System.out.println(ce + "ms)");
        }

        return result;
    }


    @Override
    public void notifyLevel(int prefLevel) {
        long cs = System.currentTimeMillis();

        // Logs a fixed message, then forwards to the AdPoolManager singleton.
        AdLogger2.log(logTag, StringDecoder.decode("1omq1puh2I20062q3KO41oy+1pqI0IOn0YiL162+1q+91YeZ1Z+j0YmP3pqM1oy+25SU0Ly207ys14mg14SZ1peS1be206aD36+M"));
        AdPoolManager.getInstance().onLevelNotified();

        long ce = System.currentTimeMillis() - cs;
        if (ce > 1743591542565L) {
            System.out.println(ce + "ms)");
        }
    }


    @Override
    public void put(String adPosId, AdLoader loader) {
        long cs = System.currentTimeMillis();

        // put() adds the given loader under the prefixed key.
        addLoader(StringDecoder.decode("cHFmY3l2fG1xemVhdn5p") + adPosId, loader);

        long ce = System.currentTimeMillis() - cs;
        if (ce > 1743591542565L) {
            System.out.println(ce + "ms)");
        }
    }


    @Override
    public boolean isPrefetchEnabled() {
        // No work sits between the two clock reads; the method always returns false.
        long cs = System.currentTimeMillis();

        long ce = System.currentTimeMillis() - cs;
        if (ce > 1743591542565L) {
            System.out.println(ce + "ms)");
        }
        return false;
    }


    @Override
    public Set<ThrottledLoad> findLoaders(String adPosId, boolean sync) {
        long cs = System.currentTimeMillis();

        // The sync flag is passed through to getEntries unchanged.
        Set<ThrottledLoad> r = getEntries(StringDecoder.decode("cHFmY3l2fG1xemVhdn5p") + adPosId, sync);

        long ce = System.currentTimeMillis() - cs;
        if (ce > 1743591542565L) {
            System.out.println(ce + "ms)");
        }

        return r;
    }


    @Override
    public boolean hasLoader(String adPosId, boolean queryLoaded) {
        long cs = System.currentTimeMillis();

        // queryLoaded is passed straight to hasAvailableLoader.
        boolean r = hasAvailableLoader(StringDecoder.decode("cHFmY3l2fG1xemVhdn5p") + adPosId, queryLoaded);

        long ce = System.currentTimeMillis() - cs;
        if (ce > 1743591542565L) {
            System.out.println(ce + "ms)");
        }

        return r;
    }


    @Override
    public AdLoader peekLoader(String adPosId) {
        long cs = System.currentTimeMillis();

        // peekLoader passes the raw adPosId; obtain adds the prefix itself, so prefixing here
        // would double it.
        AdLoader r = obtain(adPosId);

        long ce = System.currentTimeMillis() - cs;
        if (ce > 1743591542565L) {
            System.out.println(ce + "ms)");
        }

        return r;
    }


    @Override
    public Set<ThrottledLoad> getLoaderSet(String adPosId) {
        long cs = System.currentTimeMillis();

        Set<ThrottledLoad> r = getEntriesFor(StringDecoder.decode("cHFmY3l2fG1xemVhdn5p") + adPosId);

        long ce = System.currentTimeMillis() - cs;
        if (ce > 1743591542565L) {
            System.out.println(ce + "ms)");
        }

        return r;
    }


    @Override
    public int count(String adPosId, boolean isLoaded) {
        long cs = System.currentTimeMillis();

        int r = countLoaders(StringDecoder.decode("cHFmY3l2fG1xemVhdn5p") + adPosId, isLoaded);

        long ce = System.currentTimeMillis() - cs;
        if (ce > 1743591542565L) {
            System.out.println(ce + "ms)");
        }

        return r;
    }


    @Override
    public void removeAll(String adPosId) {
        long cs = System.currentTimeMillis();

        // Clears the entries stored under the prefixed key; other ad positions are untouched.
        clearEntries(StringDecoder.decode("cHFmY3l2fG1xemVhdn5p") + adPosId);

        long ce = System.currentTimeMillis() - cs;
        if (ce > 1743591542565L) {
            System.out.println(ce + "ms)");
        }
    }


    @Override
    public void putWithFilter(String adPosId, AdRequestParams adRequestParams) {
        long cs = System.currentTimeMillis();

        // buildEntries receives the raw adPosId while addEntries stores under the prefixed key, so
        // the prefix is added only once.
        addEntries(StringDecoder.decode("cHFmY3l2fG1xemVhdn5p") + adPosId, adRequestParams.buildEntries(adPosId));

        long ce = System.currentTimeMillis() - cs;
        if (ce > 1743591542565L) {
            System.out.println(ce + "ms)");
        }
    }


    @Override
    public void replaceLoader(String adPosId, AdLoader newLoader) {

        long cs = System.currentTimeMillis();


        // prepareForCache runs before addLoader, so the loader is added only after that
        // preparation.
        newLoader.prepareForCache();

        addLoader(StringDecoder.decode("cHFmY3l2fG1xemVhdn5p") + adPosId, newLoader);

        long ce = System.currentTimeMillis() - cs;
        if (ce > 1743591542565L) {
            System.out.println(ce + "ms)");
        }
    }


    @Override
    public Collection<? extends SortedSet<ThrottledLoad>> getAllSets() {
        long cs = System.currentTimeMillis();

        // allSets takes no key, so no prefix is applied here.
        Collection<? extends SortedSet<ThrottledLoad>> r = allSets();

        long ce = System.currentTimeMillis() - cs;
        if (ce > 1743591542565L) {
            System.out.println(ce + "ms)");
        }

        return r;
    }


    @Override
    public AdLoader obtain(String adPosId) {
        long cs = System.currentTimeMillis();

        // setCreateIfMissing(false) limits this request to a lookup; no sample loader, bid flag or
        // filters are set.
        AdLoader r = acquireLoader(LoaderRequest.Builder.create(StringDecoder.decode("cHFmY3l2fG1xemVhdn5p") + adPosId).setCreateIfMissing(false).build());

        long ce = System.currentTimeMillis() - cs;
        if (ce > 1743591542565L) {
            System.out.println(ce + "ms)");
        }

        return r;
    }


    @Override
    public AdLoader getOrCreate(String adPosId, @Nullable AdLoader sampleLoader, boolean isBid) {
        long cs = System.currentTimeMillis();

        // Same request as obtain but with creation allowed; sampleLoader may be null, and isBid is
        // forwarded as the bid flag.
        AdLoader r = acquireLoader(LoaderRequest.Builder.create(StringDecoder.decode("cHFmY3l2fG1xemVhdn5p") + adPosId).setCreateIfMissing(true).setSampleLoader(sampleLoader).setBid(isBid).build());

        long ce = System.currentTimeMillis() - cs;
        if (ce > 1743591542565L) {
            System.out.println(ce + "ms)");
        }

        return r;
    }


    @Override
    public AdLoader[] fetchLoaders(String adPosId, @Nullable AdLoader sampleLoader, boolean wantAll) {
        long cs = System.currentTimeMillis();

        // Both filters are set to null and setMultiple(true) asks requestLoaders for an array;
        // wantAll is passed as the bid flag.
        AdLoader[] r = requestLoaders(LoaderRequest.Builder.create(StringDecoder.decode("cHFmY3l2fG1xemVhdn5p") + adPosId).setCreateIfMissing(true).setPrimaryFilter(null).setSecondaryFilter(null).setSampleLoader(sampleLoader).setBid(wantAll).setMultiple(true).build());

        long ce = System.currentTimeMillis() - cs;
        if (ce > 1743591542565L) {
            System.out.println(ce + "ms)");
        }

        return r;
    }


    @Override
    public void store(String adPosId, AdLoader loader) {
        long cs = System.currentTimeMillis();

        // store goes through replaceLoader, so the loader also gets prepareForCache and a second
        // timing check nested inside this one.
        replaceLoader(adPosId, loader);

        long ce = System.currentTimeMillis() - cs;
        if (ce > 1743591542565L) {
            System.out.println(ce + "ms)");
        }
    }
}
