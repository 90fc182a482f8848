package unnamed;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.yao.guang.adcore.ad.material.repo.db.MaterialInfo;

/**
 * The ad material database; Room builds it as {@link MaterialDatabase_Impl}.
 */
@Database(entities = {MaterialInfo.class}, version = 1, exportSchema = false)
public abstract class MaterialDatabase extends RoomDatabase {
    // version = 1 must match Delegate(1) in MaterialDatabase_Impl. A change to MaterialInfo's
    // columns needs both raised together.
    public abstract MaterialDao materialDao();
}
