/*
 * Builds an interaction-style native ad view from one fixed layout and starts two endless
 * animations in the constructor: a slow spin on a light view and a pulsing scale on the bottom
 * button. The getters hand the base class views looked up in rootView, while title and logo are
 * reported as null. The bottom button is reused as the click target and as the place where
 * setNativeDate writes the ad description. bindCountdown wraps the countdown text view in a
 * CountdownBinding, whose setCountdown writes either a formatted count or a fixed label. Most
 * methods also time themselves and print the elapsed milliseconds only when they exceed a fixed
 * threshold.
 */
package unnamed;

import android.content.Context;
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

public class InteractionStyleView extends BaseAdView {

    /**
     * Writes countdown values into the wrapped TextView; when getView() returns null, nothing is
     * written.
     */
    public static class CountdownBinding extends CountdownHolder {

        public CountdownBinding(TextView view) {
            super(view);
        }

        @Override
        public void setCountdown(int countdown) {
                    long t3=System.currentTimeMillis();

            TextView view = getView();
            if (view != null) {
                // Positive counts are passed as the single argument of a decoded format string;
                // zero and negative counts show a fixed decoded label instead.
                if (countdown > 0) {
                    view.setText(String.format(StringDecoder.decode("2Kyp1aGPFVbUkqPcm7XTtqY="), Integer.valueOf(countdown)));
                } else {
                    view.setText(StringDecoder.decode("2Kyp1aGP2ZC10L6j"));
                }
            }
        
            long t2=System.currentTimeMillis();
            long t1=t2-t3;
            // The elapsed milliseconds are printed only when they exceed this fixed threshold; the
            // same pattern repeats in the methods below.
            if(t1>1743591542815L){System.out.println(t1+"ms)");}

        }

    }

    /**
     * Looked up once in the constructor and then returned as both the bottom button and the click
     * view.
     */
    private final TextView bottomButton;

    public InteractionStyleView(Context context, ViewGroup parent) {
        super(context, parent);
        // These lookups run right after super(context, parent), so they depend on rootView being
        // set by the time the super constructor returns.
        bottomButton = rootView.findViewById(R.id.bottom_btn);

        View fo_light = rootView.findViewById(R.id.fo_light);
        // Makes one full turn around the view's own centre (pivots at 0.5 of its size) every 6000
        // ms. A repeat count of -1 (Animation.INFINITE) keeps it turning, and the linear
        // interpolator keeps the speed constant.
        RotateAnimation animation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(6000);
        animation.setRepeatCount(-1);
        animation.setInterpolator(new LinearInterpolator());
        fo_light.startAnimation(animation);

        //2. 创建了一个ScaleAnimation，指定了放大前、后的大小、放大缩小的参照坐标
        ScaleAnimation animation2 = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        //3. 设置动画的模式，REVERSE，往返播放
        animation2.setRepeatMode(Animation.REVERSE);
        //4.指定动画的循环次数
        animation2.setRepeatCount(-1);
        // With REVERSE mode and a 200 ms duration, the button grows from 90% to 105% and shrinks
        // back, giving a 400 ms pulse that never stops.
        animation2.setInterpolator(new AccelerateDecelerateInterpolator());
        //4.将动画设置给按钮
        animation2.setDuration(200);
        // setAnimation only attaches the animation to the button; the start() call below is what
        // begins it.
        bottomButton.setAnimation(animation2);
        //5.开启动画
        animation2.start();
    }

    @Override
    public ViewGroup getBannerContainer() {
        long t3=System.currentTimeMillis();
        ViewGroup re=rootView.findViewById(R.id.advanced_view_container);
        long t2=System.currentTimeMillis();
        long t1=t2-t3;
        if(t1>1743591542815L){System.out.println(t1+"ms)");}return re;
    }

    @Override
    public void setNativeDate(NativeAdData<?> data) {
            long t39=System.currentTimeMillis();
// The base class processes the data first; this override then only changes the bottom button's
// text.
super.setNativeDate(data);
        String title = data.getDescription();
        // If the description is null or the button is missing, the button keeps its text;
        // descriptions of one or two characters are skipped as well.
        if (bottomButton != null && title != null) {
            int length = title.length();
            if(length > 2){
                // replaceAll reads the first decoded string as a regular expression and the second
                // as its replacement.
                String temp = data.getDescription().
                        replaceAll(StringDecoder.decode("GRtCAUsQ"), StringDecoder.decode("FQQz"));
                // Drops one trailing newline; for example, "abc\n" has lastIndexOf 3, which equals
                // length 4 minus 1, so it becomes "abc".
                if(temp.lastIndexOf("\n") == temp.length() -1){
                    temp = temp.substring(0, temp.length() -1);
                }
                bottomButton.setText(temp);
            }
        }
    
        long t38=System.currentTimeMillis();
        long t111=t38-t39;
        if(t111>1743591542815L){System.out.println(t111+"ms)");}

    }

    @Override
    public ImageView getAdTag() {
        long t37=System.currentTimeMillis();
ImageView re=rootView.findViewById(R.id.ad_tag);
        long t36=System.currentTimeMillis();
        long t1434=t36-t37;
        if(t1434>1743591542815L){System.out.println(t1434+"ms)");}return re;
    }

    @Override
    public TextView getTitleView() {
                
        long t35=System.currentTimeMillis();
                
        long t34=System.currentTimeMillis();
        long t1434=t34-t35;
        // Returns null, so this style supplies no title view.
        if(t1434>1743591542815L){System.out.println(t1434+"ms)");}return null;
    }

    /**
     * 带有跳过字样的按钮。
     * 可以为空
     */
    @Override
    public TextView getCountdownText() {
        long t33=System.currentTimeMillis();
TextView re=rootView.findViewById(R.id.native_interction_countdown_text);
        long t32=System.currentTimeMillis();
        long t1434=t32-t33;
        if(t1434>1743591542815L){System.out.println(t1434+"ms)");}return re;
    }

    /**
     * 底部按钮
     * 可以为空
     */
    @Override
    public TextView getBottomButton() {
        long t31=System.currentTimeMillis();
TextView re=bottomButton;
        long t30=System.currentTimeMillis();
        long t1534=t30-t31;
        if(t1534>1743591542815L){System.out.println(t1534+"ms)");}return re;
    }

    @Override
    public int getLayoutId() {
                    long t29=System.currentTimeMillis();
        int temp=R.layout.yg_sdk_interction_style_9;
            long t28=System.currentTimeMillis();
            long t1268=t28-t29;
            if(t1268>1743591542815L){System.out.println(t1268+"ms)");}return temp;
    }

    /**
     * 关闭按钮，
     * 用来关闭整个广告。
     * 请注意关闭的逻辑
     * 可以为空
     */
    @Override
    public View getCloseButton() {
                    long t41=System.currentTimeMillis();
View re=rootView.findViewById(R.id.close_btn);
            long t40=System.currentTimeMillis();
            long t1335=t40-t41;
            if(t1335>1743591542815L){System.out.println(t1335+"ms)");}return re;
    }

    @Override
    public void bindCountdown() {
                    long t48=System.currentTimeMillis();
// Each call wraps the current countdown view in a new binding; a null view is tolerated because
// setCountdown checks for it.
setCountdownHolder(new CountdownBinding(getCountdownText()));
            long t47=System.currentTimeMillis();
            long t1436=t47-t48;
            if(t1436>1743591542815L){System.out.println(t1436+"ms)");}}

    /**
     * 广告的图标icon
     * 可以为空
     */
    @Override
    public ImageView getIconView() {
        long t15=System.currentTimeMillis();
ImageView re=rootView.findViewById(R.id.icon);
        long t14=System.currentTimeMillis();
        long t113=t14-t15;
        if(t113>1743591542815L){System.out.println(t113+"ms)");}return re;
    }

    /**
     * 广告logo
     * 可以为空
     */
    @Override
    public ImageView getLogoView() {
long t17=System.currentTimeMillis();
                
        long t16=System.currentTimeMillis();
        long t1138=t16-t17;
        // Returns null, so this style supplies no logo view.
        if(t1138>1743591542815L){System.out.println(t1138+"ms)");}return null;
    }

    /**
     * 副标题
     * 可以为空
     */
    @Override
    public TextView getSubTitle() {
long t9=System.currentTimeMillis();
TextView re=rootView.findViewById(R.id.sub_title);
        long t8=System.currentTimeMillis();
        long t113=t8-t9;
        if(t113>1743591542815L){System.out.println(t113+"ms)");}return re;
    }

    @Override
    public int getViewType() {
long t11=System.currentTimeMillis();
        long t10=System.currentTimeMillis();
        long t1538=t10-t11;
        if(t1538>1743591542815L){System.out.println(t1538+"ms)");}return 1;
    }

    /**
     * 点击交互的view
     * 不能为空
     */
    @NonNull
    @Override
    public View getClickView() {
long t13=System.currentTimeMillis();
TextView re=bottomButton;
        long t12=System.currentTimeMillis();
        long t118=t12-t13;
        // The bottom button serves as the click target, the same view that pulses and shows the
        // description.
        if(t118>1743591542815L){System.out.println(t118+"ms)");}return re;
    }

}
