package unnamed;

import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteFullException;
import android.os.Handler;
import android.os.Message;

import androidx.room.InvalidationTracker;

import com.yao.guang.statistics.cache.repository.Stat;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class StatHandler implements Handler.Callback, Callable {
    private static final int MSG_INIT = 0x65;
    private static final int MSG_UPLOAD = 0x66;
    private static final int MSG_FLUSH = 0x67;
    private static final int MSG_SAVE = 0x68;

    private volatile boolean hookInstalled = false;
    private final Handler handler;
    private final StatListener listener;
    private final StatUploader uploader;

    public StatHandler(StatConfig config, StatListener listener) {
        this.uploader = new StatUploader(config);
        this.listener = listener;
        this.handler = StatHelper.createHandler(StringDecoder.decode(""), this);
    }

    private void dispatchMessage(Message msg) {
        Object obj = msg.obj;
        switch (msg.what) {
            case MSG_INIT:
                AdStatStore.getInstance().prepare();
                AdStatStore.getInstance().clearOld();
                StatHelper.log(StringDecoder.decode(""));
                break;
            case MSG_FLUSH:
                StatHelper.log(StringDecoder.decode(""));
                boolean forceFlush = msg.arg1 == 1;
                int threshold = obj instanceof Payload ? (int) ((Payload) obj).data : (int) obj;
                int count = 0;
                try {
                    count = AdStatStore.getInstance().count();
                } catch (Exception e) {
                    AdLogger2.error(StringDecoder.decode(""), e);
                }
                if (listener != null && count != 0)
                    listener.onUploadState(forceFlush ? 0x03 : 0x02);
                if (!forceFlush && (count == 0 || count < threshold))
                    break;
                if (ServiceLocator.get(AdConfig3.class).isStatBlocked()) {
                    StatHelper.log(StringDecoder.decode(""));
                    break;
                }
                try {
                    List<Stat> result = (List<Stat>) AdStatStore.getDatabase().runInTransaction(this);
                    uploader.upload(result);
                    StatHelper.log(StringDecoder.decode("") + result);
                } catch (SQLiteFullException e) {
                    e.printStackTrace();
                }
                break;
            case MSG_SAVE:
                Stat real = obj instanceof Payload ? (Stat) ((Payload) obj).data : (Stat) obj;
                try {
                    AdStatStore.getInstance().insert(real);
                } catch (SQLiteFullException e) {
                    e.printStackTrace();
                }
                StatHelper.log(StringDecoder.decode("") + real);
                break;
            case MSG_UPLOAD:
                List<Stat> data = StatHelper.parseStats(obj instanceof Payload ? (JSONObject) ((Payload) obj).data : (JSONObject) obj);
                if (data != null && !data.isEmpty()) {
                    AdStatStore.getInstance().insertAll(data);
                    StatHelper.log(StringDecoder.decode("") + data);
                    break;
                }
                break;
            default:
                break;
        }
    }

    // The first lock failure wraps the payload and retries after 3 s; later ones end the
    // open transaction, if any, and retry after 5 s, unless the payload carries another retry count.
    private void retryMessage(Message msg, SQLiteDatabaseLockedException e) {
        Object obj = msg.obj;
        if (obj instanceof Payload) {
            if (((Payload) obj).retryCount != 1) {
                throw e;
            }
            if (AdStatStore.getDatabase().inTransaction())
                AdStatStore.getDatabase().endTransaction();
            ((Payload) obj).retryCount++;
            AdLogger2.info(StringDecoder.decode(""), StringDecoder.decode(""));
            handler.sendMessageDelayed(msg, 5_000);
        } else {
            Payload p = new Payload();
            p.retryCount = 1;
            p.data = obj;
            msg.obj = p;
            AdLogger2.info(StringDecoder.decode(""), StringDecoder.decode(""));
            handler.sendMessageDelayed(msg, 3_000);
        }
    }

    public static class Payload {
        public int retryCount;
        public Object data;

        private Payload() {}
    }

    private void saveStat(String id, JSONObject data) {
        Stat v = StatHelper.createStat(id, data);
        Message msg = handler.obtainMessage(MSG_SAVE, v);
        handler.sendMessage(msg);
    }

    // Replaces a Runnable field of the invalidation tracker with a wrapper that logs its exceptions.
    private void installInvalidationHook() {
        if (hookInstalled)
            return;
        try {
            InvalidationTracker instance = AdStatStore.getDatabase().getInvalidationTracker();
            Field taskField = instance.getClass().getDeclaredField(StringDecoder.decode(""));
            taskField.setAccessible(true);
            Runnable origin = (Runnable) taskField.get(instance);
            if (origin == null)
                return;
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        origin.run();
                    } catch (Exception e) {
                        AdLogger2.error(StringDecoder.decode(""), e);
                    }
                }
            };
            taskField.set(instance, runnable);
            hookInstalled = true;
        } catch (Exception e) {
            AdLogger2.error(StringDecoder.decode(""), e);
        }
    }

    @Override
    public Object call() throws Exception {
        return drainStats();
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg == null)
            return false;
        installInvalidationHook();
        try {
            dispatchMessage(msg);
        } catch (SQLiteDatabaseLockedException e) {
            retryMessage(Message.obtain(msg), e);
        } catch (SQLiteFullException e) {
            e.printStackTrace();
        } catch (SQLiteDiskIOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void sendFlushMessage(int threshold) {
        Message msg = handler.obtainMessage(MSG_FLUSH, 1, 0, threshold);
        handler.sendMessage(msg);
    }

    public void start() {
        Message msg = handler.obtainMessage(MSG_INIT);
        handler.sendMessage(msg);
    }

    public void requestFlush() {
        scheduleFlush(0);
    }

    public void saveStatAsync(String id, JSONObject data) {
        BackgroundExecutor.execute(() -> saveStat(id, data));
    }

    public void flushNow() {
        sendFlushMessage(0);
    }

    public void scheduleFlush(int i) {
        Message msg = handler.obtainMessage(MSG_FLUSH, i);
        handler.sendMessage(msg);
    }

    public List<Stat> drainStats() throws Exception {
        AdStatStore.getInstance().clearOld();
        List<Stat> result;
        try {
            result = AdStatStore.getInstance().loadAll();
        } catch (Exception e) {
            result = new ArrayList<>();
            AdLogger2.error(StringDecoder.decode(""), e);
        }
        List<String> ids = new ArrayList<>();
        if (result.isEmpty())
            return result;
        for (Stat v : result) {
            ids.add(v.sessionId);
        }
        AdStatStore.getInstance().deleteIds(ids);
        return result;
    }

    public void enqueueUpload(JSONObject data) {
        data = RequestParamsBuilder.unwrapData(data);
        Message msg = handler.obtainMessage(MSG_UPLOAD, data);
        handler.sendMessage(msg);
    }
}
