package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.yao.guang.adcore.ad.material.repo.db.MaterialInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class MaterialDaoImpl implements MaterialDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<MaterialInfo> insertionAdapter;

  private final SharedSQLiteStatement deleteStatement;

  public MaterialDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, Object entity) {
        long currentTimeMillis = System.currentTimeMillis();
        bindEntity(statement, (MaterialInfo) entity);
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1743591542595L) {
          System.out.println(currentTimeMillis + "ms)");
        }
      }

      @Override
      public String createQuery() {
        long currentTimeMillis = System.currentTimeMillis();
        String decode = StringDecoder.decode(
            "");
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1743591542595L) {
          System.out.println(currentTimeMillis + "ms)");
        }
        return decode;
      }

      public void bindEntity(SupportSQLiteStatement stmt,
          MaterialInfo entity) {
        long currentTimeMillis = System.currentTimeMillis();
        stmt.bindLong(1, entity.id);
        if (entity.sessionId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.sessionId);
        }
        if (entity.sourceId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.sourceId);
        }
        if (entity.getRequestId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getRequestId());
        }
        if (entity.placementId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.placementId);
        }
        stmt.bindLong(6, entity.insertTime);
        stmt.bindLong(7, entity.insertDayInYear);
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1743591542595L) {
          System.out.println(currentTimeMillis + "ms)");
        }
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        long currentTimeMillis = System.currentTimeMillis();
        StringDecoder.decode(
            "");
        String decode = StringDecoder.decode(
            "");
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis > 1743591542595L) {
          System.out.println(currentTimeMillis + "ms)");
        }
        return decode;
      }
    };
  }

  public static List<Class<?>> getEntityClasses() {
    long currentTimeMillis = System.currentTimeMillis();
    List<Class<?>> emptyList = Collections.emptyList();
    currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
    if (currentTimeMillis > 1743591542596L) {
      System.out.println(currentTimeMillis + "ms)");
    }
    return emptyList;
  }

  @Override
  public void insert(MaterialInfo material) {
    long currentTimeMillis = System.currentTimeMillis();
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(material);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
      if (currentTimeMillis > 1743591542596L) {
        System.out.println(currentTimeMillis + "ms)");
      }
    }
  }

  @Override
  public List<MaterialInfo> queryByKey(String key) {
    RoomSQLiteQuery acquire;
    long j;
    long currentTimeMillis = System.currentTimeMillis();
    StringDecoder.decode(
        "");
    acquire = RoomSQLiteQuery.acquire(StringDecoder.decode(
        ""), 1);
    if (key == null) {
      acquire.bindNull(1);
    } else {
      acquire.bindString(1, key);
    }
    database.assertNotSuspendingTransaction();
    Cursor query = DBUtil.query(database, acquire, false, null);
    try {
      int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query,
          StringDecoder.decode(""));
      int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query,
          StringDecoder.decode(""));
      int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query,
          StringDecoder.decode(""));
      int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query,
          StringDecoder.decode(""));
      int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query,
          StringDecoder.decode(""));
      int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query,
          StringDecoder.decode(""));
      int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query,
          StringDecoder.decode(""));
      ArrayList arrayList = new ArrayList(query.getCount());
      while (query.moveToNext()) {
        MaterialInfo materialInfo = new MaterialInfo();
        materialInfo.id = query.getInt(columnIndexOrThrow);
        if (query.isNull(columnIndexOrThrow2)) {
          materialInfo.sessionId = null;
        } else {
          materialInfo.sessionId = query.getString(columnIndexOrThrow2);
        }
        if (query.isNull(columnIndexOrThrow3)) {
          materialInfo.sourceId = null;
        } else {
          materialInfo.sourceId = query.getString(columnIndexOrThrow3);
        }
        if (query.isNull(columnIndexOrThrow4)) {
          materialInfo.requestId = null;
        } else {
          materialInfo.requestId = query.getString(columnIndexOrThrow4);
        }
        if (query.isNull(columnIndexOrThrow5)) {
          materialInfo.placementId = null;
        } else {
          materialInfo.placementId = query.getString(columnIndexOrThrow5);
        }
        materialInfo.insertTime = query.getLong(columnIndexOrThrow6);
        materialInfo.insertDayInYear = query.getLong(columnIndexOrThrow7);
        arrayList.add(materialInfo);
      }
      return arrayList;
    } finally {
      query.close();
      acquire.release();
      j = System.currentTimeMillis() - currentTimeMillis;
      if (j > 1743591542596L) {
        System.out.println(j + "ms)");
      }
    }
  }

  @Override
  public int deleteById(int materialId) {
    long currentTimeMillis = System.currentTimeMillis();
    database.assertNotSuspendingTransaction();
    SupportSQLiteStatement acquire = deleteStatement.acquire();
    acquire.bindLong(1, materialId);
    database.beginTransaction();
    try {
      int executeUpdateDelete = acquire.executeUpdateDelete();
      database.setTransactionSuccessful();
      return executeUpdateDelete;
    } finally {
      database.endTransaction();
      deleteStatement.release(acquire);
      currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
      if (currentTimeMillis > 1743591542596L) {
        System.out.println(currentTimeMillis + "ms)");
      }
    }
  }

  @Override
  public int countByKey(String key) {
    RoomSQLiteQuery acquire;
    long j;
    long currentTimeMillis = System.currentTimeMillis();
    StringDecoder.decode(
        "");
    acquire = RoomSQLiteQuery.acquire(StringDecoder.decode(
        ""), 1);
    if (key == null) {
      acquire.bindNull(1);
    } else {
      acquire.bindString(1, key);
    }
    database.assertNotSuspendingTransaction();
    Cursor query = DBUtil.query(database, acquire, false, null);
    try {
      int i = 0;
      if (query.moveToFirst()) {
        i = query.getInt(0);
      }
      return i;
    } finally {
      query.close();
      acquire.release();
      j = System.currentTimeMillis() - currentTimeMillis;
      if (j > 1743591542596L) {
        System.out.println(j + "ms)");
      }
    }
  }

  @Override
  public List<MaterialInfo> queryByDayInYear(int dayInYear) {
    RoomSQLiteQuery acquire;
    long j;
    long currentTimeMillis = System.currentTimeMillis();
    StringDecoder.decode(
        "");
    acquire = RoomSQLiteQuery.acquire(StringDecoder.decode(
        ""), 1);
    acquire.bindLong(1, dayInYear);
    database.assertNotSuspendingTransaction();
    Cursor query = DBUtil.query(database, acquire, false, null);
    try {
      int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query,
          StringDecoder.decode(""));
      int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query,
          StringDecoder.decode(""));
      int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query,
          StringDecoder.decode(""));
      int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query,
          StringDecoder.decode(""));
      int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query,
          StringDecoder.decode(""));
      int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query,
          StringDecoder.decode(""));
      int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query,
          StringDecoder.decode(""));
      ArrayList arrayList = new ArrayList(query.getCount());
      while (query.moveToNext()) {
        MaterialInfo materialInfo = new MaterialInfo();
        materialInfo.id = query.getInt(columnIndexOrThrow);
        if (query.isNull(columnIndexOrThrow2)) {
          materialInfo.sessionId = null;
        } else {
          materialInfo.sessionId = query.getString(columnIndexOrThrow2);
        }
        if (query.isNull(columnIndexOrThrow3)) {
          materialInfo.sourceId = null;
        } else {
          materialInfo.sourceId = query.getString(columnIndexOrThrow3);
        }
        if (query.isNull(columnIndexOrThrow4)) {
          materialInfo.requestId = null;
        } else {
          materialInfo.requestId = query.getString(columnIndexOrThrow4);
        }
        if (query.isNull(columnIndexOrThrow5)) {
          materialInfo.placementId = null;
        } else {
          materialInfo.placementId = query.getString(columnIndexOrThrow5);
        }
        materialInfo.insertTime = query.getLong(columnIndexOrThrow6);
        materialInfo.insertDayInYear = query.getLong(columnIndexOrThrow7);
        arrayList.add(materialInfo);
      }
      return arrayList;
    } finally {
      query.close();
      acquire.release();
      j = System.currentTimeMillis() - currentTimeMillis;
      if (j > 1743591542596L) {
        System.out.println(j + "ms)");
      }
    }
  }

  @Override
  public int countByPlacement(String placementId) {
    RoomSQLiteQuery acquire;
    long j;
    long currentTimeMillis = System.currentTimeMillis();
    StringDecoder.decode(
        "");
    acquire = RoomSQLiteQuery.acquire(StringDecoder.decode(
        ""), 1);
    if (placementId == null) {
      acquire.bindNull(1);
    } else {
      acquire.bindString(1, placementId);
    }
    database.assertNotSuspendingTransaction();
    Cursor query = DBUtil.query(database, acquire, false, null);
    try {
      int i = 0;
      if (query.moveToFirst()) {
        i = query.getInt(0);
      }
      return i;
    } finally {
      query.close();
      acquire.release();
      j = System.currentTimeMillis() - currentTimeMillis;
      if (j > 1743591542596L) {
        System.out.println(j + "ms)");
      }
    }
  }

  @Override
  public void insertAll(List<MaterialInfo> materials) {
    long currentTimeMillis = System.currentTimeMillis();
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(materials);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
      if (currentTimeMillis > 1743591542596L) {
        System.out.println(currentTimeMillis + "ms)");
      }
    }
  }

  @Override
  public List<MaterialInfo> queryAll() {
    RoomSQLiteQuery acquire;
    long j;
    long currentTimeMillis = System.currentTimeMillis();
    StringDecoder.decode(
        "");
    acquire = RoomSQLiteQuery.acquire(StringDecoder.decode(
        ""), 0);
    database.assertNotSuspendingTransaction();
    Cursor query = DBUtil.query(database, acquire, false, null);
    try {
      int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query,
          StringDecoder.decode(""));
      int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query,
          StringDecoder.decode(""));
      int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query,
          StringDecoder.decode(""));
      int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query,
          StringDecoder.decode(""));
      int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query,
          StringDecoder.decode(""));
      int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query,
          StringDecoder.decode(""));
      int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query,
          StringDecoder.decode(""));
      ArrayList arrayList = new ArrayList(query.getCount());
      while (query.moveToNext()) {
        MaterialInfo materialInfo = new MaterialInfo();
        materialInfo.id = query.getInt(columnIndexOrThrow);
        if (query.isNull(columnIndexOrThrow2)) {
          materialInfo.sessionId = null;
        } else {
          materialInfo.sessionId = query.getString(columnIndexOrThrow2);
        }
        if (query.isNull(columnIndexOrThrow3)) {
          materialInfo.sourceId = null;
        } else {
          materialInfo.sourceId = query.getString(columnIndexOrThrow3);
        }
        if (query.isNull(columnIndexOrThrow4)) {
          materialInfo.requestId = null;
        } else {
          materialInfo.requestId = query.getString(columnIndexOrThrow4);
        }
        if (query.isNull(columnIndexOrThrow5)) {
          materialInfo.placementId = null;
        } else {
          materialInfo.placementId = query.getString(columnIndexOrThrow5);
        }
        materialInfo.insertTime = query.getLong(columnIndexOrThrow6);
        materialInfo.insertDayInYear = query.getLong(columnIndexOrThrow7);
        arrayList.add(materialInfo);
      }
      return arrayList;
    } finally {
      query.close();
      acquire.release();
      j = System.currentTimeMillis() - currentTimeMillis;
      if (j > 1743591542596L) {
        System.out.println(j + "ms)");
      }
    }
  }
}
