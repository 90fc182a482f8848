package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class Debouncer {

    public static final long DEFAULT_DELAY_MILLIS = 300; // 默认防抖时间：300ms

    private final Handler handler;

    private long delayMillis = DEFAULT_DELAY_MILLIS;

    private DebounceCallback callback;

    /**
     * 防抖回调接口
     */
    public interface DebounceCallback {

        /**
         * 防抖时间到后的回调
         *
         * @param data 防抖时间间隔要传递的数据
         */
        void onDebounced(Object data);

    }

    public Debouncer() {
        this(DEFAULT_DELAY_MILLIS, null);
    }

    public Debouncer(long delayMillis) {
        this(delayMillis, null);
    }

    public Debouncer(DebounceCallback callback) {
        this(DEFAULT_DELAY_MILLIS, callback);
    }

    /**
     * 初始化防抖类
     *
     * @param delayMillis 防抖间隔时间
     * @param callback    收到各个控件触发的操作后，再次回调以做出响应
     */
    public Debouncer(long delayMillis, DebounceCallback callback) {
        setDelayMillis(delayMillis);
        this.callback = callback;
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // 防抖时间到了
                if (null != Debouncer.this.callback) Debouncer.this.callback.onDebounced(msg.obj);
            }
        };
    }

    /**
     * 设置防抖延迟间隔时间
     *
     * @param delayMillis 防抖延迟间隔时间
     */
    public Debouncer setDelayMillis(long delayMillis) {
        this.delayMillis = delayMillis > 0 ? delayMillis : DEFAULT_DELAY_MILLIS;
        return this;
    }

    /**
     * 设置防抖延迟间隔时间到了后的回调处理
     *
     * @param callback 防抖延迟间隔时间到了后的回调处理
     */
    public Debouncer setCallback(DebounceCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Schedule a delayed execution, resetting any pending execution of this same handler.
     */
    public void schedule(final Object data) {
        handler.removeCallbacksAndMessages(null);
        Message msg = handler.obtainMessage();
        msg.obj = data;
        handler.sendMessageDelayed(msg, delayMillis);
    }

    /**
     * 取消待执行消息
     */
    public void cancel() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 以空数据重新开始一次防抖计时
     */
    public void trigger() {
        schedule(null);
    }

}
