package com.yao.guang.statistics.cache;

import android.content.Context;

import com.yao.guang.statistics.cache.repository.Stat;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.EventBatcher;
import unnamed.RequestParamsBuilder;
import unnamed.StatConfig;
import unnamed.StringDecoder;

/**
 * The SDK's statistics cache: events are kept in the stat database and uploaded in batches; a batch
 * whose upload fails is put back for the next flush.
 */
public final class StatCacheManager {
    private static volatile StatCacheManager instance;

    private final EventBatcher batcher;

    private StatCacheManager() {
        StatConfig config = new StatConfig(RequestParamsBuilder.signParams(RequestParamsBuilder.getApiHostA(),
                StringDecoder.decode(""), StringDecoder.decode("")));
        batcher = new EventBatcher(config);
        // Set only after the batcher exists, because the listener refers to batcher::sendPayload.
        config.setFailureListener(batcher::sendPayload);
    }

    /**
     * The context is not read; the first call builds the single manager.
     */
    public static StatCacheManager get(Context context) {
        // Double-checked locking: volatile makes the fully built manager visible to threads that
        // skip the lock.
        if (instance == null) {
            synchronized (StatCacheManager.class) {
                if (instance == null) {
                    instance = new StatCacheManager();
                }
            }
        }
        return instance;
    }

    public void add(String eventName, JSONObject data) {
        batcher.addEvent(eventName, data);
    }

    public void add(Stat record) {
        JSONObject data;
        try {
            // Null or malformed content still records the event, with an empty object as its data.
            data = record.content == null ? new JSONObject() : new JSONObject(record.content);
        } catch (JSONException e) {
            data = new JSONObject();
        }
        add(record.eventName, data);
    }

    public void flush() {
        batcher.flush();
    }
}
