package com.yao.guang.adcore.ad.material.repo.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One ad material record kept in the material database.
 */
@Entity
public class MaterialInfo {
    /**
     * Room assigns the id on insert while it is left at zero.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String sessionId;
    public String sourceId;
    public String requestId;
    public String placementId;
    public long insertTime;
    public long insertDayInYear;

    public String getRequestId() {
        return requestId;
    }
}
