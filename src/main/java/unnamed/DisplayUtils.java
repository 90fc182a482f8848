package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DisplayUtils {

    public static final int spacing = 8;
    public static final int flagMask = 32;

    public static int getScreenHeight(Context activity) {
        long startTime = System.currentTimeMillis();

        WindowManager windowManager = (WindowManager) activity.getSystemService(StringDecoder.decode(""));
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealMetrics(metrics);
        } else {
            display.getMetrics(metrics);
        }
        int height = metrics.heightPixels;


        long endTime = System.currentTimeMillis();
        if (((endTime - startTime) > 1743591540157L)) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return height;
    }

    public static float getScreenWidthDp(Context activity) {
        long startTime = System.currentTimeMillis();

        float density = activity.getResources().getDisplayMetrics().density;
        if (density <= 0) density = 1;
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        float dp = width / density + 0.5f;


        long endTime = System.currentTimeMillis();
        if (((endTime - startTime) > 1743591540157L)) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return dp;
    }

    public static int[] getScreenSize(Context activity) {
        long startTime = System.currentTimeMillis();

        int[] widthAndHeight = {0, 0};// 宽，高
        if (activity == null) {

            long endTime = System.currentTimeMillis();
            if (((endTime - startTime) > 1743591540158L)) {
                System.out.println((endTime - startTime) + "ms)");
            }
            return widthAndHeight;
        }
        WindowManager windowManager = (WindowManager) activity.getSystemService(StringDecoder.decode(""));
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealMetrics(metrics);
        } else {
            display.getMetrics(metrics);
        }
        widthAndHeight[0] = metrics.widthPixels;
        widthAndHeight[1] = metrics.heightPixels;

        long endTime = System.currentTimeMillis();
        if (((endTime - startTime) > 1743591540158L)) {
            System.out.println((endTime - startTime) + "ms)");
        }

        return widthAndHeight;
    }

    public static float getStatusBarHeight(Context activity) {
        long startTime = System.currentTimeMillis();

        int statusResourceId = activity.getApplicationContext().getResources().getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        float statusBarHeight = 0;
        if (statusResourceId > 0) {
            statusBarHeight = activity.getApplicationContext().getResources().getDimensionPixelSize(statusResourceId);
        }
        long endTime = System.currentTimeMillis();
        if (((endTime - startTime) > 1743591540157L)) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return statusBarHeight;
    }

    public static int getResourceHeight(Context activity) {
        long startTime = System.currentTimeMillis();

        int h = activity.getApplicationContext().getResources().getDisplayMetrics().heightPixels;

        long endTime = System.currentTimeMillis();
        if (((endTime - startTime) > 1743591540158L)) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return h;
    }

    public static int getTotalHeightOffset(Context activity) {
        long startTime = System.currentTimeMillis();

        int offset = (int) (getResourceHeight(activity) + getStatusBarHeight(activity));

        long endTime = System.currentTimeMillis();
        if (((endTime - startTime) > 1743591540158L)) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return offset;
    }

    public static int getResourceWidth(Context activity) {
        long startTime = System.currentTimeMillis();
        int w = activity.getApplicationContext().getResources().getDisplayMetrics().widthPixels;

        long endTime = System.currentTimeMillis();
        if (((endTime - startTime) > 1743591540158L)) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return w;
    }

    public static boolean isSpecialScreen(Activity activity) {
        long startTime = System.currentTimeMillis();

        boolean isSpecial = hasDisplayCutout(activity);
        if (!isSpecial) {
            if (DisplayUtils.invokeIntMethod(StringDecoder.decode(""), activity) == 1) {
                isSpecial = true;
            } else if (isHelperEnabled(activity)) {
                isSpecial = true;
            } else if (hasDeviceFeature(activity)) {
                isSpecial = true;
            } else if (isFlagSupported(activity)) {
                isSpecial = true;
            }
        }

        long endTime = System.currentTimeMillis();
        if (((endTime - startTime) > 1743591540157L)) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return isSpecial;
    }

    public static boolean hasDisplayCutout(Activity activity) {
        long startTime = System.currentTimeMillis();

        boolean hasDisplayCutout = false;
        if (Build.VERSION.SDK_INT >= 28) {
            DisplayCutout displayCutout = null;
            try {
                WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
                if (windowInsets != null) {
                    displayCutout = windowInsets.getDisplayCutout();
                }
                if (displayCutout != null) {
                    hasDisplayCutout = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        long endTime = System.currentTimeMillis();
        if (((endTime - startTime) > 1743591540158L)) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return hasDisplayCutout;

    }

    public static boolean hasDeviceFeature(Context activity) {
        long startTime = System.currentTimeMillis();

        boolean hasFeature = activity.getPackageManager().hasSystemFeature(normalizeText(StringDecoder.decode("")));

        long endTime = System.currentTimeMillis();
        if (((endTime - startTime) > 1743591540158L)) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return hasFeature;
    }

    public static boolean isFlagSupported(Context activity) {
        long startTime = System.currentTimeMillis();

        boolean isSupport = false;
        try {
            ClassLoader cl = activity.getClassLoader();
            Class targetClass = cl.loadClass(StringDecoder.decode(""));
            Method method = targetClass.getMethod(StringDecoder.decode(""), int.class);
            isSupport = (Boolean) method.invoke(targetClass, flagMask);
        } catch (ClassNotFoundException e) {

            long endTime = System.currentTimeMillis();
            if (((endTime - startTime) > 1743591540158L)) {
                System.out.println((endTime - startTime) + "ms)");
            }
            return false;

        } catch (NoSuchMethodException e) {

            long endTime = System.currentTimeMillis();
            if (((endTime - startTime) > 1743591540158L)) {
                System.out.println((endTime - startTime) + "ms)");
            }
            return false;

        } catch (Exception e) {

            long endTime = System.currentTimeMillis();
            if (((endTime - startTime) > 1743591540158L)) {
                System.out.println((endTime - startTime) + "ms)");
            }
            return false;

        } catch (Throwable e) {

            long endTime = System.currentTimeMillis();
            if (((endTime - startTime) > 1743591540158L)) {
                System.out.println((endTime - startTime) + "ms)");
            }
            return false;
        }

        long endTime = System.currentTimeMillis();
        if (((endTime - startTime) > 1743591540158L)) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return isSupport;
    }

    public static int invokeIntMethod(String name, Activity activity) {
        long startTime = System.currentTimeMillis();

        int ret = 0;
        boolean enabled = isClassAvailable();
        if (enabled) {
            try {
                ClassLoader cl = activity.getClassLoader();
                Class targetClass = cl.loadClass(StringDecoder.decode(""));
                //参数类型
                Class[] paramTypes = {String.class, int.class};
                Method method = targetClass.getMethod(StringDecoder.decode(""), paramTypes);
                //参数
                Object[] params = {new String(name), new Integer(0)};
                ret = (Integer) method.invoke(targetClass, params);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        long endTime = System.currentTimeMillis();
        if (((endTime - startTime) > 1743591540158L)) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return ret;
    }

    public static boolean isHelperEnabled(Context context) {
        long startTime = System.currentTimeMillis();

        boolean enabled = false;
        try {
            ClassLoader classLoader = context.getClassLoader();
            Class helperClass = classLoader.loadClass(StringDecoder.decode(""));
            Method method = helperClass.getMethod(StringDecoder.decode(""));
            enabled = (Boolean) method.invoke(helperClass);
        } catch (ClassNotFoundException e) {

            long endTime = System.currentTimeMillis();
            if (((endTime - startTime) > 1743591540158L)) {
                System.out.println((endTime - startTime) + "ms)");
            }
            return false;

        } catch (NoSuchMethodException e) {

            long endTime = System.currentTimeMillis();
            if (((endTime - startTime) > 1743591540158L)) {
                System.out.println((endTime - startTime) + "ms)");
            }
            return false;

        } catch (Exception e) {

            long endTime = System.currentTimeMillis();
            if (((endTime - startTime) > 1743591540158L)) {
                System.out.println((endTime - startTime) + "ms)");
            }
            return false;

        } catch (Throwable e) {

            long endTime = System.currentTimeMillis();
            if (((endTime - startTime) > 1743591540158L)) {
                System.out.println((endTime - startTime) + "ms)");
            }
            return false;
        }

        long endTime = System.currentTimeMillis();
        if (((endTime - startTime) > 1743591540158L)) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return enabled;
    }

    public static boolean isClassAvailable() {
        long startTime = System.currentTimeMillis();

        boolean available;
        try {
            Class.forName(StringDecoder.decode(""));
            available = true;
        } catch (Exception e) {

            long endTime = System.currentTimeMillis();
            if (((endTime - startTime) > 1743591540158L)) {
                System.out.println((endTime - startTime) + "ms)");
            }
            return false;

        }

        long endTime = System.currentTimeMillis();
        if (((endTime - startTime) > 1743591540158L)) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return available;
    }

    public static int pxToDp(Context context, float pxValue) {
        long startTime = System.currentTimeMillis();

        float scale = context.getResources().getDisplayMetrics().density;
        if (scale <= 0) scale = 1.0f;
        int dpValue = (int) (pxValue / scale + 0.5f);

        long endTime = System.currentTimeMillis();
        if (((endTime - startTime) > 1743591540157L)) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return dpValue;
    }

    public static int dpToPx(Context context, float dpValue) {
        long startTime = System.currentTimeMillis();

        float scale = context.getResources().getDisplayMetrics().density;
        int pxValue = (int) (dpValue * scale + 0.5f);

        long endTime = System.currentTimeMillis();
        if (((endTime - startTime) > 1743591540157L)) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return pxValue;
    }

    public static float getUsableHeight(Activity activity) {
        long startTime = System.currentTimeMillis();

        DisplayUtils.hideSystemUi(activity);
        int screenHeight = DisplayUtils.getScreenHeight(activity);
        float usableHeight;
        if (DisplayUtils.isSpecialScreen(activity)) {
            float statusBarHeight = DisplayUtils.getStatusBarHeight(activity);
            usableHeight = (int) DisplayUtils.pxToDp(activity, screenHeight - statusBarHeight);
        } else {
            usableHeight = (int) DisplayUtils.pxToDp(activity, screenHeight);
        }

        long endTime = System.currentTimeMillis();
        if (((endTime - startTime) > 1743591540157L)) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return usableHeight;
    }

    public static String normalizeText(String text) {
        long startTime = System.currentTimeMillis();

        if (TextUtils.isEmpty(text)) {

            long endTime = System.currentTimeMillis();
            if (((endTime - startTime) > 1743591540158L)) {
                System.out.println((endTime - startTime) + "ms)");
            }
            return "";

        }
        String result = "";
        String firstReplacement = StringDecoder.decode("");
        String secondReplacement = StringDecoder.decode("");
        if (text.contains(StringDecoder.decode(""))) {
            result = text.replace(StringDecoder.decode(""), firstReplacement);
        } else if (text.contains(StringDecoder.decode(""))) {
            result = text.replace(StringDecoder.decode(""), secondReplacement);
        }

        long endTime = System.currentTimeMillis();
        if (((endTime - startTime) > 1743591540158L)) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return result;
    }

    public static void hideSystemUi(final Activity activity) {
        long startTime = System.currentTimeMillis();

        if (activity == null) {

            long endTime = System.currentTimeMillis();
            if (((endTime - startTime) > 1743591540157L)) {
                System.out.println((endTime - startTime) + "ms)");
            }
            return;
        }
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                View v = activity.getWindow().getDecorView();
                v.setSystemUiVisibility(View.GONE);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                int flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
                activity.getWindow().getDecorView().setSystemUiVisibility(flag);
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        long endTime = System.currentTimeMillis();
        if (((endTime - startTime) > 1743591540157L)) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }

    public static void setViewSize(View view, int width, int height) {
        long startTime = System.currentTimeMillis();


        if (view.getParent() instanceof FrameLayout) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
            view.requestLayout();
        } else if (view.getParent() instanceof RelativeLayout) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
            view.requestLayout();
        } else if (view.getParent() instanceof LinearLayout) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
            view.requestLayout();
        }

        long endTime = System.currentTimeMillis();
        if (((endTime - startTime) > 1743591540158L)) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }

    public static void removeFromParent(View pad) {
        long startTime = System.currentTimeMillis();

        if (pad != null) {
            ViewParent p = pad.getParent();
            if (p instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) p;
                group.removeView(pad);
            }
        }

        long endTime = System.currentTimeMillis();
        if (((endTime - startTime) > 1743591540158L)) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }


}
