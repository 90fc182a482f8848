package com.yao.guang.statistics.cache.repository;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One statistics event waiting in the stat cache for its upload.
 */
@Entity
public class Stat {
    /**
     * Room fills the id on insert while it is zero.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String sessionId;
    public String eventName;
    public String content;
    public long statCacheTime;
    /**
     * Both flags start as false in a new record.
     */
    public boolean uploadEnable;
    public boolean uploadSuccess;

    @NonNull
    @Override
    public String toString() {
        return eventName + " " + content;
    }
}
