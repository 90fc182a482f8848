package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.AppUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PackageHelper {
    private static long firstInstallTime = 0;

    public static Intent getLaunchIntent(String pkg, Context context) {
        if (pkg == null || context == null) {
            return null;
        }
        return context.getPackageManager().getLaunchIntentForPackage(pkg);
    }

    /**
     * 获取非系统包
     *
     * @param context
     * @return
     */
    public static List<String> getNonSystemPackages(Context context) {
        if (context == null) {
            return null;
        }
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0); //获取手机安装的所有APP
        List<String> pkgs = new ArrayList<>();
        for (PackageInfo pkgInfo : packageInfos) {
            //判断是否为非系统预装的应用程序
            if ((pkgInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                // customs applications
                pkgs.add(pkgInfo.packageName);
            }
        }
        return pkgs;
    }


    /**
     * 获取当前进程名
     *
     * @return
     */
    public static String getProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
        }

        // 方法1：通过读取进程文件
        String processName = getProcessNameFromFile();
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }

        // 方法2：使用ActivityManager，取不到进程列表时再用反射
        return getProcessNameFromActivityManager(context);
    }

    private static String getProcessNameFromFile() {
        try {
            String path = StringDecoder.decode("");
            int pid = android.os.Process.myPid();
            String fileName = StringDecoder.decode("");
            BufferedReader reader = new BufferedReader(new FileReader(new File(path + pid + fileName)));
            String processName = reader.readLine().trim();
            reader.close();
            return !TextUtils.isEmpty(processName) ? processName : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String getProcessNameFromActivityManager(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(""));

        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo processInfo : processes) {
                if (processInfo.pid == pid) {
                    return processInfo.processName;
                }
            }
            return null;
        }

        return getProcessNameByReflection();
    }

    public static String getProcessNameByReflection() {
        String processName = null;
        try {
            Class<?> activityThreadClass = Class.forName(StringDecoder.decode(""), false, Application.class.getClassLoader());
            Method methodCurrentProcessName = activityThreadClass.getDeclaredMethod(StringDecoder.decode(""));
            methodCurrentProcessName.setAccessible(true);
            Object result = methodCurrentProcessName.invoke(null);
            if (result instanceof String) {
                processName = (String) result;
            }
        } catch (Throwable e) {

        }
        return processName;
    }

    public static boolean isComponentAvailable(Context context, final ComponentName componentName) {
        if (context == null || componentName == null) {
            return false;
        }

        try {
            PackageManager packageManager = context.getPackageManager();
            Intent intent = new Intent();
            intent.setComponent(componentName);

            List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, 0);
            return resolveInfos != null && !resolveInfos.isEmpty();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public static void requestPermission(Context context) {
        int permission = ContextCompat.checkSelfPermission(context, StringDecoder.decode(""));
        if (permission == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(StringDecoder.decode(""));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            if (context instanceof Activity) {
                ActivityCompat.requestPermissions(((Activity) context), new String[]{
                        StringDecoder.decode("")
                }, 0x3e9);
            }
        }
    }

    public static boolean openFile(Context context, File apkfile) {
        Intent apkIntent = buildOpenFileIntent(context, apkfile);
        boolean isSuccess = startActivitySafely(context.getApplicationContext(), apkIntent);
        return isSuccess;
    }

    /**
     * 打开链接
     *
     * @param context
     * @param url
     * @return
     */
    public static boolean openUrl(Context context, String url) {
        boolean isSuccess = false;
        if (url == null) return false;
        Uri uri = Uri.parse(url);
        if (uri != null) {
            Intent intent = new Intent(StringDecoder.decode(""), uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
                isSuccess = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isSuccess;
    }

    /**
     * 启动指定包名的应用
     */
    public static boolean launchApp(Context context, String pkg) {
        try {
            context.startActivity(context.getPackageManager().getLaunchIntentForPackage(pkg));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 获取应用名称
     */
    public static String getAppLabel(Context context, ApplicationInfo info) {
        if (context == null || info == null) {
            return "";
        }
        String label = "";
        CharSequence sequence = info.loadLabel(context.getPackageManager());
        if (sequence != null) {
            label = sequence.toString();
        }
        return label;
    }

    /**
     * 打开当前应用的页面
     */
    public static void openPackagePage(Context context) {
        Uri uri = Uri.parse(StringDecoder.decode("") + context.getPackageName());
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //确保 Intent 可以被系统正确解析
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            //intent.resolveActivity() 检查系统中是否有能够处理这个 Intent 的应用。
            startActivitySafely(context, intent);
        } else {
            intent.setData(Uri.parse(StringDecoder.decode("") + context.getPackageName()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //确保 Intent 可以被系统正确解析
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                //intent.resolveActivity() 检查系统中是否有能够处理这个 Intent 的应用。
                startActivitySafely(context, intent);
            }
        }

    }

    public static void openPackagePage(Context context, String pkg) {
        Uri uri = Uri.parse(StringDecoder.decode("") + pkg);
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //确保 Intent 可以被系统正确解析
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            //intent.resolveActivity() 检查系统中是否有能够处理这个 Intent 的应用。
            startActivitySafely(context, intent);
        } else {
            intent.setData(Uri.parse(StringDecoder.decode("") + pkg));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //确保 Intent 可以被系统正确解析
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                //intent.resolveActivity() 检查系统中是否有能够处理这个 Intent 的应用。
                startActivitySafely(context, intent);
            }
        }
    }

    /**
     * 判断应用是否已安装
     */
    public static boolean isPackageInstalled(Context context, String pkg) {
        if (context == null || pkg == null) {
            return false;
        }
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(pkg, 0);
        } catch (Exception e) {

        }
        return packageInfo != null;
    }

    /**
     * 根据包名获取应用图标
     */
    public static Drawable getAppIconByPackage(Context context, String pkg) {
        if (context == null || pkg == null) {
            return null;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            return packageManager.getApplicationInfo(pkg, 0).loadIcon(packageManager);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } catch (OutOfMemoryError error) {
            return null;
        }
    }

    /**
     * 检查固定的 Uri 是否有应用可以处理
     *
     * @return
     */
    public static boolean isUriIntentResolvable(Context context) {
        Uri uri = Uri.parse(StringDecoder.decode(""));
        Intent intent = new Intent(StringDecoder.decode(""), uri);
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    public static String getAppName(Context context) {
        String appName = "";
        try {
            appName = AppUtils.getAppName();
        } catch (Exception e) {

        }
        try {
            if (TextUtils.isEmpty(appName)) {
                appName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
            }
        } catch (Exception e) {

        }
        return appName;
    }

    public static Drawable getActivityIcon2(Context context, ComponentName componentName) {
        if (context == null || componentName == null) {
            return null;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            return packageManager.getActivityIcon(componentName);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } catch (OutOfMemoryError error) {
            return null;
        }
    }

    /**
     * 获取应用图标
     *
     * @param context
     * @param pkg
     * @return
     */
    public static Drawable getAppIcon(Context context, ApplicationInfo pkg) {
        if (context == null || pkg == null) {
            return null;
        }

        PackageManager pm = context.getPackageManager();
        return pkg.loadIcon(pm);
    }

    /**
     * Get app icon resource id
     *
     * @return
     */
    public static int getAppIconResId(Context context, String pkg) {
        if (context == null || pkg == null) {
            return 0;
        }
        ApplicationInfo ai;
        try {
            ai = context.getPackageManager().getApplicationInfo(pkg,
                    0);
            return ai.icon;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            return 0;
        }

        return 0;
    }

    public static Intent buildOpenFileIntent(Context context, File file) {
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (context == null || !(file.exists()) || !(file.isFile())) {
            return intent;
        }
        Uri data;
        if (context.getApplicationInfo().targetSdkVersion >= 24 && Build.VERSION.SDK_INT >= 24) {
            data = FileProvider.getUriForFile(context, context.getPackageName() + StringDecoder.decode(""), file);
        } else {
            data = Uri.fromFile(file);
        }
        intent.setDataAndType(data, StringDecoder.decode(""));
        return intent;
    }

    public static boolean startActivitySafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public static String getVersionName(Context context, String pkg) {
        String version = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(pkg, 0);
            version = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    public static void openActionPage(Context context) {
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivitySafely(context, intent);
    }

    public static long getFirstInstallTime(Context context) {
        if (firstInstallTime != 0) {
            return firstInstallTime;
        }
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pif = pm.getPackageInfo(context.getPackageName(), 0);
            long firstInstall = pif.firstInstallTime;//获取应用第一次安装时间long类型
            long lastUpdate = pif.lastUpdateTime;   //获取应用最近更新时间
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + firstInstall + StringDecoder.decode("") + lastUpdate);
            firstInstallTime = firstInstall;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return firstInstallTime;
    }

    public static String getAppLabelByPackage(Context context, String pkg) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(pkg, 0);
            CharSequence label = packageManager.getApplicationLabel(applicationInfo);
            return label.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static int getVersionCode(Context context, String pkg) {
        int versionCode = 0;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(pkg, 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }


    /**
     * 启动系统页面，Action指明了Intent要执行的动作
     *
     * @param context
     */
    public static void startSystemActivity(Context context) {
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//如果Context不是Activity上下文，需要 Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent);
    }

    /**
     * 获取外存路径
     *
     * @return
     */
    public static String getExternalStoragePath() {
        if (Environment.getExternalStorageState().equalsIgnoreCase(StringDecoder.decode("")))
            return Environment.getExternalStorageDirectory().toString();
        else
            return null;
    }
}
