package unnamed;

import android.app.Activity;
import android.app.Application;

import com.yao.guang.base.log.LogConfigE;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class ReflectiveLoader {
    public static String getConfigString() {
        long startTimeMillis = System.currentTimeMillis();
        final String ret = invokeStringMethod(StringDecoder.decode(""), null);
        printOnOverThreshold(System.currentTimeMillis() - startTimeMillis);
        return ret;
    }

    /**
     * 获取整型的相关的配置
     *
     * @return 如果出错则返回-1
     */
    public static int getIntConfig() {
        long startTimeMillis = System.currentTimeMillis();
        try {
            final String s = invokeStringMethod(StringDecoder.decode(""), StringDecoder.decode(""));
            if (s == null) {
                printOnOverThreshold(System.currentTimeMillis() - startTimeMillis);
                return -1;
            }
            final int ret = Integer.parseInt(s);
            printOnOverThreshold(System.currentTimeMillis() - startTimeMillis);
            return ret;
        } catch (Exception e) {
            e.printStackTrace();
        }
        printOnOverThreshold(System.currentTimeMillis() - startTimeMillis);
        return -1;
    }

    private static String invokeStringMethod(String key, String defValue) {
        long startTimeMillis = System.currentTimeMillis();
        try {
            Class<?> controller = Class.forName(StringDecoder.decode(""));
            // 通过静态方法获取实例
            final Object controllerInstance = controller.getDeclaredMethod(StringDecoder.decode("")).invoke(null);
            final Method getProperty = controller.getDeclaredMethod(StringDecoder.decode(""), String.class, String.class);
            getProperty.setAccessible(true);
            final String ret = (String) getProperty.invoke(controllerInstance, key, defValue);
            printOnOverThreshold(System.currentTimeMillis() - startTimeMillis);
            return ret;
        } catch (Exception e) {
            e.printStackTrace();
        }
        printOnOverThreshold(System.currentTimeMillis() - startTimeMillis);
        return null;
    }

    /**
     * 通过反射获取单例并以Application调用其方法
     */
    public static void initWithApplication(Application application) {
        long startTimeMillis = System.currentTimeMillis();
        try {
            Class<?> strategy = Class.forName(StringDecoder.decode(""));
            Method getInstance = strategy.getDeclaredMethod(StringDecoder.decode(""));
            getInstance.setAccessible(true);
            Object strategyInstance = getInstance.invoke(null);
            Method init = strategy.getDeclaredMethod(StringDecoder.decode(""), Application.class);
            init.setAccessible(true);
            init.invoke(strategyInstance, application);
        } catch (Exception e) {
            e.printStackTrace();
        }
        printOnOverThreshold(System.currentTimeMillis() - startTimeMillis);
    }

    /**
     * 通过反射以Activity构造实例并调用其方法
     */
    public static void initWithActivity(Activity activity) {
        long startTimeMillis = System.currentTimeMillis();
        try {
            Class<?> contentProvider = Class.forName(StringDecoder.decode(""));
            Constructor<?> constructor = contentProvider.getDeclaredConstructor(Activity.class);
            Object instance = constructor.newInstance(activity);
            Method initLevelAgreement = contentProvider.getDeclaredMethod(StringDecoder.decode(""));
            initLevelAgreement.setAccessible(true);
            initLevelAgreement.invoke(instance);
        } catch (Exception e) {
            e.printStackTrace();
        }
        printOnOverThreshold(System.currentTimeMillis() - startTimeMillis);
    }

    /**
     * 通过反射调用静态方法获取日志配置
     */
    public static LogConfigE[] loadLogConfigs() {
        long startTimeMillis = System.currentTimeMillis();
        try {
            Class<?> contentProvider = Class.forName(StringDecoder.decode(""));
            Method initLevelAgreement = contentProvider.getDeclaredMethod(StringDecoder.decode(""));
            initLevelAgreement.setAccessible(true);
            LogConfigE[] ret = (LogConfigE[]) initLevelAgreement.invoke(null);
            printOnOverThreshold(System.currentTimeMillis() - startTimeMillis);
            return ret;
        } catch (Exception e) {
            e.printStackTrace();
        }
        printOnOverThreshold(System.currentTimeMillis() - startTimeMillis);
        return null;
    }

    private static void printOnOverThreshold(long duration) {
        if (duration > 1743591542708L) {
            System.out.println(duration + "");
        }
    }
}
