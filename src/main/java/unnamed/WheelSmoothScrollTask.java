package unnamed;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

// Scrolls the WheelView by one step of the current velocity and lets the velocity decay towards zero.
public final class WheelSmoothScrollTask extends TimerTask {

    public WheelSmoothScrollTask(WheelView wv, float initialVelocity) {
        this.wheelView = wv;
        this.initialVelocity = initialVelocity;
        // 2.1474836E09F marks a velocity that has not been taken from initialVelocity yet
        this.currentVelocity = 2.1474836E09F;
    }

    @Override
    public final void run() {
        float velocity;
        if (currentVelocity == 2.1474836E09F) {
            if (Math.abs(initialVelocity) > 2000.0F) {
                if (initialVelocity > 0.0F) {
                    velocity = 2000.0F;
                } else {
                    velocity = -2000.0F;
                }
                currentVelocity = velocity;
            } else {
                currentVelocity = initialVelocity;
            }
        }

        if (Math.abs(currentVelocity) >= 0.0F && Math.abs(currentVelocity) <= 20.0F) {
            this.wheelView.渆渆渆渆渆();
            this.wheelView.getHandler().sendEmptyMessage(2000);
        } else {
            int time = (int) (currentVelocity / 100.0F);
            WheelView wv = this.wheelView;
            float scrollY = wv.getTotalScrollY();
            float adjustedTime = (float) time;
            float newScrollY = scrollY - adjustedTime;
            wv.setTotalScrollY(newScrollY);
            if (!this.wheelView.曓曓渆渆曓嚫曓()) {
                float itemHeight = this.wheelView.getItemHeight();
                int initPosition = this.wheelView.getInitPosition();
                float distance = -initPosition * itemHeight;
                int itemsCount = this.wheelView.getItemsCount() - 1;
                initPosition = this.wheelView.getInitPosition();
                float bottomThreshold = (itemsCount - initPosition) * itemHeight;
                double totalScrollY = this.wheelView.getTotalScrollY();
                double threshold = itemHeight * 0.25;
                double topThreshold = totalScrollY - threshold;
                if (topThreshold < (double) distance) {
                    distance = this.wheelView.getTotalScrollY() + adjustedTime;
                } else if ((double) this.wheelView.getTotalScrollY() + threshold > (double) bottomThreshold) {
                    bottomThreshold = this.wheelView.getTotalScrollY() + adjustedTime;
                }

                if (this.wheelView.getTotalScrollY() <= distance) {
                    currentVelocity = 40.0F;
                    this.wheelView.setTotalScrollY((int) distance);
                } else if (this.wheelView.getTotalScrollY() >= bottomThreshold) {
                    this.wheelView.setTotalScrollY((int) bottomThreshold);
                    currentVelocity = -40.0F;
                }
            }

            if (currentVelocity < 0.0F) {
                currentVelocity += 20.0F;
            } else {
                currentVelocity -= 20.0F;
            }

            this.wheelView.getHandler().sendEmptyMessage(1000);
        }
    }

    private final WheelView wheelView;
    private final float initialVelocity;
    private float currentVelocity;
}
