package unnamed;

import android.app.Activity;

import com.brimelor.wallpaper.base.enum_class.PayType;
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean;
import com.dalritro.pipi.wallpaper.vip.PayViewHelper;
import com.dalritro.pipi.wallpaper.vip.bean.VipProductBean;

/**
 * One purchase of a VIP product: who pays (the activity), what (the product), through which pay
 * channel, for which scene and material, and who hears the result.
 */
public class PayTask2 {
    private final Activity activity;
    private final VipProductBean product;
    private final PayType payType;
    /**
     * The scene fields start as empty strings, so a report read before a setter carries "" rather
     * than null.
     */
    private String sceneName = "";
    private String sceneCode = "";
    /**
     * Null until their setters are called; readers must allow for that.
     */
    private MaterialBean reportBean;
    private PayViewHelper payViewHelper;
    private PayResultListener payCallback;
    private String orderId = "";
    /** A failed payment offers one retry; the retry itself offers none. */
    private boolean canRetry = true;

    /**
     * activity, product and payType are fixed for the task; the rest is set after construction.
     */
    public PayTask2(Activity activity, VipProductBean product, PayType payType) {
        this.activity = activity;
        this.product = product;
        this.payType = payType;
    }

    public Activity getActivity() {
        return activity;
    }

    public VipProductBean getProduct() {
        return product;
    }

    /**
     * getGoods, getBuyType, getPayRecord and getTradeNo are other names for the same fields.
     */
    public VipProductBean getGoods() {
        return product;
    }

    public PayType getPayType() {
        return payType;
    }

    public PayType getBuyType() {
        return payType;
    }

    /**
     * Read from the product on each call, so it follows the product's current amount.
     */
    public String getPrice() {
        return product.getShowAmount();
    }

    public String getSceneName() {
        return sceneName;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    /** The scene's code, reported as the mode of the purchase. */
    public String getModeId() {
        return sceneCode;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public MaterialBean getReportBean() {
        return reportBean;
    }

    public MaterialBean getPayRecord() {
        return reportBean;
    }

    public void setBean(MaterialBean bean) {
        this.reportBean = bean;
    }

    public PayViewHelper getPayViewHelper() {
        return payViewHelper;
    }

    public void setPayViewHelper(PayViewHelper payViewHelper) {
        this.payViewHelper = payViewHelper;
    }

    public PayResultListener getPayCallback() {
        return payCallback;
    }

    public void setResultListener(PayResultListener listener) {
        this.payCallback = listener;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getTradeNo() {
        return orderId;
    }

    public boolean getCanRetry() {
        return canRetry;
    }

    public void setCanRetry(boolean canRetry) {
        this.canRetry = canRetry;
    }
}
