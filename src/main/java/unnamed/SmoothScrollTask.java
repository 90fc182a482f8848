package unnamed;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

/**
 * 滑动任务
 */
public final class SmoothScrollTask extends TimerTask {
    private int remainingOffset;
    private int offset;
    private int stepOffset;
    private final WheelView wheelView;

    public SmoothScrollTask(WheelView wheelView, int i) {
        this.wheelView = wheelView;
        this.offset = i;
        remainingOffset = Integer.MAX_VALUE;
        stepOffset = 0;
    }

    @Override
    public final void run() {
        if (remainingOffset == Integer.MAX_VALUE) {
            remainingOffset = offset;
        }
        // each tick moves a tenth of the remaining offset, at least one unit
        int abs = (int) (((float) remainingOffset) * 0.1f);
        stepOffset = abs;
        if (abs == 0) {
            if (remainingOffset < 0) {
                stepOffset = -1;
            } else {
                stepOffset = 1;
            }
        }
        boolean gt = Math.abs(remainingOffset) > 1;
        if (!gt) {
            this.wheelView.cancelFuture();
            this.wheelView.getHandler().sendEmptyMessage(3000);
            return;
        }
        this.wheelView.setTotalScrollY(this.wheelView.getTotalScrollY() + stepOffset);
        if (!this.wheelView.isLoop()) {
            float itemHeight = this.wheelView.getItemHeight();
            float initPosition = ((float) (-this.wheelView.getInitPosition())) * itemHeight;
            float initPosition2 = ((float) ((this.wheelView.getItemsCount() - 1) - this.wheelView.getInitPosition())) * itemHeight;
            if (((float) this.wheelView.getTotalScrollY()) <= initPosition) {
                this.wheelView.setTotalScrollY(this.wheelView.getTotalScrollY() - stepOffset);
                this.wheelView.cancelFuture();
                this.wheelView.getHandler().sendEmptyMessage(3000);
                return;
            } else if (((float) this.wheelView.getTotalScrollY()) >= initPosition2) {
                this.wheelView.setTotalScrollY(this.wheelView.getTotalScrollY() - stepOffset);
                this.wheelView.cancelFuture();
                this.wheelView.getHandler().sendEmptyMessage(3000);
                return;
            }
        }
        this.wheelView.getHandler().sendEmptyMessage(1000);
        this.remainingOffset -= stepOffset;
    }
}
