package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * 屏幕相关的辅助类
 */

public class ScreenUtils {

    /**
     * 通过判断 context 的可见区域部分是否含有系统ResourceId
     * 也就是判断当前是否显示虚拟按键，从而标识是否存在底部导航条
     *
     * @param context activity对象或view的Context对象
     * @return true 含有底部导航条(显示了虚拟按键)；false 没有底部导航条(隐藏了虚拟按键)
     */
    public static boolean hasNavigationBar(Context context) {
        if (!(context instanceof Activity)) {
            return false;
        }
        Activity activity = (Activity) context;
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();

        boolean hasNavigationBarResource = false;
        int count = decorView.getChildCount();
        for (int i = 0; i < count; i++) {
            int id = decorView.getChildAt(i).getId();
            if (id == View.NO_ID) {
                continue;
            }
            String resourceId = getResourceName(activity, id);
            View childAt = decorView.getChildAt(i);
            int visibility = childAt.getVisibility();
            if (StringDecoder.decode("").equals(resourceId) && visibility == View.VISIBLE) {
                hasNavigationBarResource = true;
                break;
            }
        }
        if (hasNavigationBarResource) {
            if (DeviceInfo2.isVendorPrimary() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                try {
                    return Settings.Global.getInt(activity.getContentResolver(), StringDecoder.decode("")) == 0;
                } catch (Exception ignored) {
                    // 读取失败时改用系统UI标志判断
                }
            }
            return (decorView.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0;
        }
        return false;
    }


    /**
     * 获取状态栏、底部导航栏的高度
     *
     * @param context 上下文
     */
    private static int getSystemBarsHeight(Context context) {
        int systemBarsHeight = getStatusBarHeight(context);
        if (hasNavigationBar(context)) {
            systemBarsHeight += getNavBarHeightForOrientation(context);
        }
        return systemBarsHeight;
    }

    /**
     * 根据屏幕旋转来选择计算方式
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static int getNavBarHeightForOrientation(Context context) {
        boolean isScreenPortrait = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        String resourceName;
        if (!hasNavigationBar(context)) {
            return 0;
        }
        if (!isScreenPortrait) {
            resourceName = StringDecoder.decode("");
        } else {
            resourceName = StringDecoder.decode("");
        }
        return getSystemDimen(context, resourceName);
    }

    /**
     * 通过WindowManager获取
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(StringDecoder.decode(""));
        Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);
        return point.x;
    }

    /**
     * 获取屏幕高度 包含底部导航栏
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(StringDecoder.decode(""));
        Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);
        return point.y;
    }


    //单独获取底部导航条的高度

    /**
     * 获取底部导航条高度
     *
     * @param context 上下文
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static int getNavBarHeight(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            boolean hasNav = hasNavigationBar(context);
            if (hasNav) {
                return getSystemDimen(context, StringDecoder.decode(""));
            }
        }
        return 0;
    }

    /**
     * 获取屏幕除去状态栏和导航栏后的有效高度
     *
     * @param context 上下文
     * @return 屏幕的有效高度
     */
    public static int getAvailableHeight(Context context) {
        return getScreenHeight(context) - getSystemBarsHeight(context);
    }


    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        Resources res = Resources.getSystem();
        int systemStatusBarResourceId = res.getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        int statusBarHeight = 0;
        if (systemStatusBarResourceId > 0) {
            try {
                int realStatusBarHeight = context.getResources().getDimensionPixelSize(systemStatusBarResourceId);
                statusBarHeight = res.getDimensionPixelSize(systemStatusBarResourceId);
                if (statusBarHeight < realStatusBarHeight) {
                    float density = context.getResources().getDisplayMetrics().density;
                    float heightDp = realStatusBarHeight * res.getDisplayMetrics().density / density;
                    statusBarHeight = (int) (heightDp >= 0.0F ? heightDp + 0.5F : heightDp - 0.5F);
                }
            } catch (Exception e) {
                statusBarHeight = getDefaultStatusBarHeight();
            }

        }
        if (statusBarHeight == 0) {
            return dpToPx(context, 26);
        }
        return statusBarHeight;
    }

    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getApplicationContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getDefaultStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int heightResourceId = resources.getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        return resources.getDimensionPixelSize(heightResourceId);
    }


    /**
     * 获取资源的条目名称
     *
     * @param context 上下文
     * @param id      资源Id
     * @return 资源的条目名称，获取失败时返回空字符串
     */
    private static String getResourceName(Context context, int id) {
        try {
            return context.getResources().getResourceEntryName(id);
        } catch (Exception e) {
            return "";
        }
    }


    /**
     * 获取屏幕宽高中较小一边的dp值
     *
     * @param activity 上下文
     * @return 较小一边的dp值
     */
    @SuppressLint("NewApi")
    private static float getSmallestWidthDp(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        } else {
            //兼容4.1以前版本
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        }
        //分别计算在水平和竖直方向上的尺寸，然后取最小值
        float widthDp = metrics.widthPixels / metrics.density;
        float heightDp = metrics.heightPixels / metrics.density;
        return Math.min(widthDp, heightDp);
    }

    public static boolean isTablet(Activity activity) {
        float dp = getSmallestWidthDp(activity);
        return dp >= 600;
    }


    /**
     * @param context 上下文
     * @param key     资源名称
     * @return 指定的尺寸资源值
     */
    private static int getSystemDimen(Context context, String key) {
        int resourceId = 0;
        try {
            Resources res = Resources.getSystem();
            int systemStatusBarResourceId = res.getIdentifier(key, StringDecoder.decode(""), StringDecoder.decode(""));
            if (systemStatusBarResourceId > 0) {
                int realStatusBarHeight = context.getResources().getDimensionPixelSize(systemStatusBarResourceId);
                resourceId = res.getDimensionPixelSize(systemStatusBarResourceId);
                if (resourceId < realStatusBarHeight) {
                    float density = context.getResources().getDisplayMetrics().density;
                    float heightDp = realStatusBarHeight * res.getDisplayMetrics().density / density;
                    resourceId = (int) (heightDp >= 0.0F ? heightDp + 0.5F : heightDp - 0.5F);
                }
            }
        } catch (Resources.NotFoundException e) {
            return 0;
        }
        return resourceId;
    }
}
