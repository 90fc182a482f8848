package unnamed;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * The Room implementation of {@link MaterialDatabase}, written out the way Room generates it (no
 * annotation processor is on the build).
 */
@SuppressWarnings("unchecked")
public final class MaterialDatabase_Impl extends MaterialDatabase {
  /**
   * One name serves CREATE, DROP, DELETE and the invalidation tracker, and it must match the
   * entity's table name.
   */
  private static final String TABLE = "MaterialInfo";

  private volatile MaterialDao materialDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    // Delegate(1) is the schema version. Room stores the identity hash in the file and checks it
    // on every open, so a schema change needs a new hash and a higher version, or opening fails.
    SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // The columns must match MaterialInfo's fields. insertTime and insertDayInYear are NOT
        // NULL, so every row carries both.
        db.execSQL("CREATE TABLE IF NOT EXISTS `" + TABLE + "` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
            + "`sessionId` TEXT, `sourceId` TEXT, `requestId` TEXT, `placementId` TEXT, "
            + "`insertTime` INTEGER NOT NULL, `insertDayInYear` INTEGER NOT NULL)");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `" + TABLE + "`");
      }

      // There is nothing to seed when the file is first created.
      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // The database is set before the invalidation tracker starts, so the tracker works on this
        // connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }
    }, "material-info-1", "material-info-1");
    // The name comes from the builder's config. A null name gives an in-memory database.
    SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(openCallback).build();
    return config.sqliteOpenHelperFactory.create(sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, TABLE);
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    assertNotMainThread();
    SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
    try {
      beginTransaction();
      // The delete runs in a transaction, so either every row goes or none does.
      db.execSQL("DELETE FROM `" + TABLE + "`");
      setTransactionSuccessful();
    } finally {
      endTransaction();
      // These run in finally, after endTransaction, so they happen even when the delete threw.
      // VACUUM cannot run inside a transaction, which is why inTransaction is checked first.
      db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!db.inTransaction()) {
        db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public MaterialDao materialDao() {
    // Double-checked lazy creation. The volatile read skips the lock once the DAO exists, and
    // under the lock only one DAO is ever made.
    if (materialDao != null) {
      return materialDao;
    }
    synchronized (this) {
      if (materialDao == null) {
        materialDao = new MaterialDaoImpl(this);
      }
      return materialDao;
    }
  }
}
