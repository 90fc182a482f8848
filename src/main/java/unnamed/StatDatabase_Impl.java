package unnamed;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * The Room implementation of {@link StatDatabase}, written out the way Room generates it (no
 * annotation processor is on the build).
 */
@SuppressWarnings("unchecked")
public final class StatDatabase_Impl extends StatDatabase {
  private static final String TABLE = "Stat";

  private volatile StatDao statDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    // Room checks the stored identity hash against these strings on open, and Delegate(1) must
    // match the @Database version, so change all of them together with the schema.
    SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // The columns must match the Stat entity field by field; SQLite generates id through
        // AUTOINCREMENT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `" + TABLE + "` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
            + "`sessionId` TEXT, `eventName` TEXT, `content` TEXT, `statCacheTime` INTEGER NOT NULL, "
            + "`uploadEnable` INTEGER NOT NULL, `uploadSuccess` INTEGER NOT NULL)");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `" + TABLE + "`");
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // Keeping the opened database and starting invalidation tracking here is what lets
        // observers of Stat hear of changes.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }
    }, "stat-1", "stat-1");
    SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(openCallback).build();
    return config.sqliteOpenHelperFactory.create(sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Only the Stat table is tracked, so any new entity needs its table named here too.
    return new InvalidationTracker(this, TABLE);
  }

  @Override
  public void clearAllTables() {
    // This blocks on disk work, so Room forbids it on the main thread.
    assertNotMainThread();
    SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction so it commits as one step.
      beginTransaction();
      db.execSQL("DELETE FROM `" + TABLE + "`");
      setTransactionSuccessful();
    } finally {
      endTransaction();
      // These run after the transaction ends because SQLite refuses VACUUM inside a transaction;
      // the full checkpoint first folds the WAL back into the main file.
      db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!db.inTransaction()) {
        db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public StatDao statDao() {
    // Double-checked creation: the volatile field lets later calls skip the lock, and the DAO is
    // built at most once.
    if (statDao != null) {
      return statDao;
    }
    synchronized (this) {
      if (statDao == null) {
        statDao = new StatDaoImpl(this);
      }
      return statDao;
    }
  }
}
