package unnamed;

import com.yao.guang.adcore.ad.material.repo.db.MaterialInfo;

import java.util.List;

/**
 * The ad material table.
 */
public interface MaterialDao {
    /**
     * MaterialDaoImpl implements this, and MaterialDatabase_Impl.materialDao() hands it out.
     */
    void insert(MaterialInfo material);

    void insertAll(List<MaterialInfo> materials);

    List<MaterialInfo> queryAll();

    List<MaterialInfo> queryByKey(String key);

    List<MaterialInfo> queryByDayInYear(int dayInYear);

    int countByKey(String key);

    int countByPlacement(String placementId);

    int deleteById(int materialId);
}
