package unnamed;

import android.content.Context;

import androidx.room.Room;

import com.yao.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The stat cache: the events waiting for their upload, in {@link StatDatabase}.
 */
public final class AdStatStore {
    /** Events older than this are dropped rather than uploaded. */
    private static final long MAX_AGE_MS = TimeUnit.DAYS.toMillis(7);

    /**
     * Volatile so the double-checked lock never hands out a half-built instance.
     */
    private static volatile AdStatStore instance;
    private static volatile StatDatabase database;

    private AdStatStore() {
    }

    public static AdStatStore getInstance() {
        if (instance == null) {
            synchronized (AdStatStore.class) {
                if (instance == null) {
                    instance = new AdStatStore();
                }
            }
        }
        return instance;
    }

    public static StatDatabase getDatabase() {
        if (database == null) {
            synchronized (AdStatStore.class) {
                if (database == null) {
                    // The database is built on first use with the application context from
                    // SdkBootstrap.
                    Context context = SdkBootstrap.getApplicationContext();
                    database = Room.databaseBuilder(context, StatDatabase.class, "stat-cache").build();
                }
            }
        }
        return database;
    }

    private StatDao dao() {
        return getDatabase().statDao();
    }

    /** Opens the database, so the first event does not wait for it. */
    public void prepare() {
        // Forces the database file open now, so the first insert does not also pay for opening it.
        getDatabase().getOpenHelper().getWritableDatabase();
    }

    public void clearOld() {
        // Example: with the 7-day limit, an event cached at time T is dropped once now passes T +
        // 604,800,000 ms.
        long oldest = System.currentTimeMillis() - MAX_AGE_MS;
        List<String> expired = new ArrayList<>();
        for (Stat stat : dao().getAll()) {
            if (stat.statCacheTime < oldest) {
                expired.add(stat.sessionId);
            }
        }
        if (!expired.isEmpty()) {
            // One batched delete after the scan, rather than one per expired event.
            dao().deleteByKeys(expired);
        }
    }

    public int count() {
        return dao().count();
    }

    public void insert(Stat stat) {
        dao().insert(stat);
    }

    public void insertAll(List<Stat> stats) {
        dao().insertAll(stats);
    }

    public List<Stat> loadAll() {
        return dao().getAll();
    }

    public void deleteIds(List<String> sessionIds) {
        dao().deleteByKeys(sessionIds);
    }
}
