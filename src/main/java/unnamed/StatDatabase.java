package unnamed;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.yao.guang.statistics.cache.repository.Stat;

/**
 * The stat cache database; Room builds it as {@link StatDatabase_Impl}.
 */
@Database(entities = {Stat.class}, version = 1, exportSchema = false)
public abstract class StatDatabase extends RoomDatabase {
    // Room supplies the body; the implementation builds one shared DAO per database.
    public abstract StatDao statDao();
}
