package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.contrarywind.view.WheelView;

public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {

    private final WheelView wheelView;

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        this.wheelView.嚫垜曓嚫垜垜(velocityY);
        return true;
    }

    public WheelFlingListener(WheelView wheelView) {
        super();
        this.wheelView = wheelView;
    }
}
