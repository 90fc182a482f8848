package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.BinderThread;

/**
 * 监听gesture和rotation，把它们组合起来，得到一个累计的拖动偏移
 */

public final class RotationGestureListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener, SensorListener.Callback {

    public static final float MAX_ANGLE = 45f;

    private final GestureDetector gestureDetector;
    private final PointF lastPoint = new PointF();
    private final PointF accumulatedOffset = new PointF();
    private final float sensitivity;
    private final RotationListener listener;
    private volatile float angle;

    public RotationGestureListener(Context context, RotationListener rotationListener, float sensitivity) {
        this.listener = rotationListener;
        this.sensitivity = sensitivity;
        gestureDetector = new GestureDetector(context, this);
        angle = (float) Math.PI;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        lastPoint.set(e.getX(), e.getY());
        return true;
    }

    @Override

    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        float offsetX = (e2.getX() - lastPoint.x) / sensitivity;
        float offsetY = (e2.getY() - lastPoint.y) / sensitivity;
        lastPoint.set(e2.getX(), e2.getY());

        float c = (float) Math.cos(angle);
        float s = (float) Math.sin(angle);
        accumulatedOffset.x -= c * offsetX - s * offsetY;
        accumulatedOffset.y += s * offsetX + c * offsetY;
        accumulatedOffset.y = Math.max(-MAX_ANGLE, Math.min(MAX_ANGLE, accumulatedOffset.y));

        listener.onRotate(accumulatedOffset);
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return listener.onSingleTapUp(e);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    public interface RotationListener {
        void onRotate(PointF offset);

        boolean onSingleTapUp(MotionEvent event);
    }

    // Sensor callback is called on a binder thread
    @BinderThread
    @Override
    public void setAngle(float[] rotationMatrix, float angle) {
        this.angle = -angle;
    }
}
