package unnamed;

import android.os.Handler;
import android.os.Message;

import com.brimelor.wallpaper.view.wheel.view.WheelView;

/**
 * 处理WheelView的刷新与滚动消息
 */
public final class WheelViewHandler extends Handler {
    public static final int MSG_INVALIDATE = 1000;
    public static final int MSG_FLING = 2000;
    public static final int MSG_SCROLL_END = 3000;

    private final WheelView wheelView;

    public WheelViewHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_INVALIDATE:
                wheelView.invalidate();
                break;
            case MSG_FLING:
                // 以FLING方式滚动
                wheelView.smoothScroll(WheelView.ACTION.FLING);
                break;
            case MSG_SCROLL_END:
                wheelView.onScrollEnd();
                break;
        }
    }
}
