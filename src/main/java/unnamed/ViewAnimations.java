package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class ViewAnimations {
    public static final int DURATION = 250;

    public static void rotateArrow(ImageView arrow, boolean isUp) {

            float from = 0, to = 180;
            if (!isUp) {
                from = 180;
                to = 0;
            }
            ObjectAnimator rotation = ObjectAnimator.ofFloat(arrow, StringDecoder.decode(""), from, to);
            rotation.setDuration(DURATION);
            rotation.setInterpolator(new LinearInterpolator());
            rotation.start();

    }

    public static void pulse(View target) {

            AnimatorSet pulse = new AnimatorSet();
            pulse.playTogether(
                    ObjectAnimator.ofFloat(target, StringDecoder.decode(""), 1.0f, 1.05f, 1.0f),
                    ObjectAnimator.ofFloat(target, StringDecoder.decode(""), 1.0f, 1.05f, 1.0f));
            pulse.setDuration(DURATION);
            pulse.setInterpolator(new LinearInterpolator());
            pulse.start();

    }
}
