/*
 * Shows an interaction-style ad on a fixed layout: it spins a light background, pulses the action
 * button, and puts a cleaned-up ad description on that button. The banner, tag, countdown,
 * description and close lookups all search the root view by id, while the title and media views
 * return null. A nested binder writes the remaining seconds into the countdown text as HTML and
 * hides it once the count goes negative.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class InteractionAdView extends BaseAdView {

    private TextView adButton;

    public InteractionAdView(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);

        View lightBg = rootView.findViewById(R.id.light_bg);
        if (lightBg != null) {
            // Turns the light background a full circle around its own centre every 3000 ms,
            // forever, at constant speed.
            RotateAnimation animation = new RotateAnimation(0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(3000);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setInterpolator(new LinearInterpolator());
            lightBg.startAnimation(animation);
        }

        adButton = rootView.findViewById(R.id.ad_btn);
        if (adButton != null) {
            // Scales the button between 70% and 105% of its size around its centre; REVERSE with
            // INFINITE repeats gives a 200 ms grow, then a 200 ms shrink, over and over.
            ScaleAnimation animation = new ScaleAnimation(0.7f, 1.05f, 0.7f, 1.05f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setRepeatMode(Animation.REVERSE);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            animation.setDuration(200);
            // setAnimation only attaches the animation, so start() is what begins the pulse.
            adButton.setAnimation(animation);
            animation.start();
        }

    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.banner_container);
    }

    @Override
    public void setNativeDate(NativeAdData<?> nativeAdData) {
        super.setNativeDate(nativeAdData);
        String description = nativeAdData.getDescription();
        // A null description, or one of two characters or fewer, leaves the button text untouched
        // here.
        if (adButton != null && description != null && description.length() > 2) {
            // Reads the description again and applies a regular-expression replacement before it
            // is shown.
            description = nativeAdData.getDescription().replaceAll(StringDecoder.decode("GRtCAUsQ"), StringDecoder.decode("FQQz"));
            //如果当前description最后一位是\n , 就给它去掉
            if (description.lastIndexOf("\n") == description.length() - 1) {
                // Only one trailing newline is removed, so "Go\n\n" becomes "Go\n".
                description = description.substring(0, description.length() - 1);
            }
            adButton.setText(description);
        }
    }

    @Override
    public ImageView getAdTagView() {
        return rootView.findViewById(R.id.native_interction_ad_tag);
    }

    @Override
    public TextView getTitleView() {
        // This layout style has no title view.
        return null;
    }

    @Override
    public TextView getCountdownView() {
        return (TextView) rootView.findViewById(R.id.countdown_tv);
    }

    @Override
    public TextView getAdButton() {
        return adButton;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_5;
    }

    @Override
    public View getCloseView() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public void bindCountdown() {
        // If the layout lacks countdown_tv, the binder holds null and setSeconds skips setting
        // text.
        bindCountdownHolder(new CountdownTextBinder(getCountdownView()));
    }

    public static class CountdownTextBinder extends CountdownHolder {
        public CountdownTextBinder(TextView textView) {
            super(textView);
        }

        @Override
        public void setSeconds(int seconds) {
            TextView textView = getTextView();
            if (textView != null) {
                // Formats the decoded pattern with the seconds count and renders the result as
                // HTML.
                String text = String.format(StringDecoder.decode("2Kyp1aGPDFRcW0UVWlxaVkIPERZ3c38EBgkSDBZR1pKrDxlfX1xHC9iXv9a5rw=="), seconds);
                textView.setText(Html.fromHtml(text));
            }
            // Negative counts are still written first; the view is hidden afterwards.
            if (seconds < 0) {
                ViewUtils.hideView(textView);
            }
        }
    }

    @Override
    public ImageView getMediaView() {
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        return rootView.findViewById(R.id.ad_des);
    }

    @Override
    public int getAdType() {
        return 1;
    }

    @NonNull
    @Override
    public View getContentView() {
        // The animated action button doubles as the content view.
        return adButton;
    }
}
