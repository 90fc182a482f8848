// Stand-in for Android-PickerView's com.contrarywind.view.WheelView: the wheel's scroll state, fling and settle, run by the library's tasks in unnamed/.
package com.contrarywind.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import unnamed.SmoothScrollTask;
import unnamed.WheelFlingListener;
import unnamed.WheelSmoothScrollTask;

/**
 * Draws nothing, as it has no onDraw; the library's WheelView draws its items' labels around a
 * centre line.
 */
public class WheelView extends View {
    public enum ACTION { FLING }

    private static final int MSG_INVALIDATE = 1000;
    private static final int MSG_FLING = 2000;
    private static final int MSG_SCROLL_END = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_INVALIDATE:
                    invalidate();
                    break;
                case MSG_FLING:
                    smoothScroll(ACTION.FLING);
                    break;
                case MSG_SCROLL_END:
                    onScrollEnd();
                    break;
            }
        }
    };
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private final GestureDetector gestureDetector;
    private ScheduledFuture<?> future;
    private volatile float totalScrollY;
    private final float itemHeight;
    // The callers give the wheel no items: it holds none and does not loop.
    private final int initPosition = 0;
    private final int itemsCount = 0;
    private final boolean loop = false;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = 40 * context.getResources().getDisplayMetrics().density;
        gestureDetector = new GestureDetector(context, new WheelFlingListener(this));
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public int getItemsCount() {
        return itemsCount;
    }

    public boolean isLoop() {
        return loop;
    }

    public boolean 曓曓渆渆曓嚫曓() {
        return isLoop();
    }

    public void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    public void 渆渆渆渆渆() {
        cancelFuture();
    }

    /** Flings the wheel with the given vertical velocity. */
    public void 嚫垜曓嚫垜垜(float velocityY) {
        cancelFuture();
        future = executor.scheduleWithFixedDelay(new WheelSmoothScrollTask(this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
    }

    /** Scrolls the wheel on until an item sits exactly in the middle. */
    public void smoothScroll(ACTION action) {
        cancelFuture();
        int offset = (int) (((totalScrollY % itemHeight) + itemHeight) % itemHeight);
        offset = offset > itemHeight / 2 ? (int) (itemHeight - offset) : -offset;
        future = executor.scheduleWithFixedDelay(new SmoothScrollTask(this, offset), 0, 10, TimeUnit.MILLISECONDS);
    }

    public void onScrollEnd() {
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean flung = gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                totalScrollY += lastY - event.getRawY();
                lastY = event.getRawY();
                invalidate();
                break;
            default:
                if (!flung) smoothScroll(ACTION.FLING);
                break;
        }
        return true;
    }
}
