/*
 * Maps the slots of a native-ad layout to views looked up by id in the root view; the media view
 * is left null. The banner container is reused as the shake-area image holder, and the default
 * button serves as the content view, so both roles depend on those ids being present in
 * yg_sdk_native_ad_style_2.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yao.guang.R;

public class NativeAdView extends BaseNativeAdView {

    public NativeAdView(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.advanced_view_container);
    }

    @Override
    public ImageView getAdTagView() {
        return rootView.findViewById(R.id.ad_tag);
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.sceneadsdk_default_ad_title);
    }

    @Override
    public TextView getDiscountTagView() {
        // 减免标签
        return rootView.findViewById(R.id.discount_tag);
    }

    @Override
    public TextView getDefaultButton() {
        return rootView.findViewById(R.id.default_btn);
    }

    @Override
    public void bindShakeArea() {
        // The shake area reuses the advanced_view_container view that getBannerContainer returns,
        // wrapped in an ImageHolder.
        bindImageHolder(new ImageHolder(getBannerContainer()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_2;
    }

    @Override
    public View getCloseView() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public ImageView getIconView() {
        return rootView.findViewById(R.id.ad_icon);
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        return rootView.findViewById(R.id.fl_shake_group);
    }

    @Override
    public ImageView getMediaView() {
        return null;
    }

    @Override
    public TextView getSubtitleView() {
        return rootView.findViewById(R.id.ad_subtitle);
    }

    @NonNull
    @Override
    public View getContentView() {
        // Returns the same default_btn lookup, so the content view is null if the layout has no
        // such id.
        return getDefaultButton();
    }

}
