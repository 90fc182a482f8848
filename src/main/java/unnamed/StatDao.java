package unnamed;

import com.yao.guang.statistics.cache.repository.Stat;

import java.util.List;

/**
 * The stat cache table.
 */
public interface StatDao {
    void insert(Stat stat);

    void insertAll(List<Stat> stats);

    List<Stat> getAll();

    int count();

    /**
     * The two delete-by-key forms take different keys: uuids here, session ids below.
     */
    void deleteKeys(List<String> uuids);

    void deleteByKeys(List<String> sessionIds);

    void deleteAll();

    void clearAll();
}
