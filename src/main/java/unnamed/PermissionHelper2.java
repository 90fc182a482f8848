package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.yao.guang.standard.PermissionTipDialog;

import java.util.List;

/**
 * 权限管理工具类
 * 集中处理权限请求逻辑，并在需要时显示权限引导弹窗
 */
public class PermissionHelper2 {
    private static final String PREFS_NAME = StringDecoder.decode("");

    // 设备上次提示权限的时间记录，防止频繁打扰
    private long lastMediaPromptTime = 0;
    private long lastStoragePromptTime = 0;
    private PromptCache cache;
    private static PermissionHelper2 instance =null;
    // 一天的毫秒数，用于时间比较
    private static final int ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;

    // 禁止外部实例化
    private PermissionHelper2() {
        LocalStorage storage = new LocalStorage(SdkBootstrap.getApplicationContext(), StringDecoder.decode(""));
        lastMediaPromptTime = storage.getLong(StringDecoder.decode(""));
        lastStoragePromptTime = storage.getLong(StringDecoder.decode(""));
        cache=new PromptCache();
    }

    /**
     * 显示权限引导弹窗
     * @param activity 上下文Activity
     * @param msg 弹窗消息
     */
    private void showPermissionTipDialog(Activity activity, String msg) {
        PermissionTipDialog tip = new PermissionTipDialog(activity);
        tip.show(
                StringDecoder.decode(""),
                msg,
                () -> {
                    ToastUtils.showLong(StringDecoder.decode(""));
                    Intent intent = new Intent(StringDecoder.decode(""));
                    Uri uri = Uri.fromParts(StringDecoder.decode(""), activity.getPackageName(), null);
                    intent.setData(uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                },
                () -> {}
        );
    }

    /**
     * 通过权限引导弹窗再次提示用户授予权限
     */
    public static void requestAgain(PermissionHelper2 helper,Activity activity, String promptText) {
        helper.showPermissionTipDialog(activity,promptText);
    }

    /**
     * 获取PermissionHelper2单例实例
     */
    public static PermissionHelper2 getInstance() {
        if (instance == null) {
            synchronized (PermissionHelper2.class) {
                if (instance == null) {
                    instance = new PermissionHelper2();
                }
            }
        }
        return instance;
    }

    /**
     * 读取特定权限的提示时间
     * @param key 权限类型标识
     * @return 上次提示时间（毫秒时间戳）
     */
    public long readPromptTime(String key) {

        return new LocalStorage(SdkBootstrap.getApplicationContext(),StringDecoder.decode("")).getLong(key);
    }

    /**
     * 请求权限 - 统一权限请求流程，集成引导面板，优化重复请求
     * @param activity 上下文Activity
     * @param prompt 权限提示语
     * @param onGranted 权限授予回调
     * @param onDenied 权限拒绝回调
     */
    public void requestPermission(Activity activity, String prompt, final Runnable onGranted, final Runnable onDenied) {
        int perMissForTargetSDK33 = 33;
        if (Build.VERSION.SDK_INT >= perMissForTargetSDK33 && activity.getApplicationInfo().targetSdkVersion >= perMissForTargetSDK33) {
            if (ContextCompat.checkSelfPermission(activity, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(activity, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
                onGranted.run();
                return;
            }
        } else if (ContextCompat.checkSelfPermission(activity, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
            onGranted.run();
            return;
        }

        String finalPrompt = TextUtils.isEmpty(prompt) ? StringDecoder.decode("") : prompt;
        if (lastStoragePromptTime != 0 && System.currentTimeMillis() - lastStoragePromptTime < ONE_DAY_MILLIS) {
            AdLogger2.log(PermissionHelper2.PREFS_NAME, StringDecoder.decode(""));
            onDenied.run();
            showPermissionTipDialog(activity, finalPrompt);
            return;
        }

        recordPromptTime(StringDecoder.decode(""));

        markRequested(finalPrompt);

        final long permissionStart = System.currentTimeMillis();
        PermissionUtils.permission((perMissForTargetSDK33 <= Build.VERSION.SDK_INT) && (activity.getApplicationInfo().targetSdkVersion >= perMissForTargetSDK33) ?
                new String[]{StringDecoder.decode(""), StringDecoder.decode("")} : PermissionConstants.getPermissions(StringDecoder.decode("")))
                .rationale((activity1, shouldRequest) -> shouldRequest.again(true))
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        clearCache();
                        // 权限授予成功，执行回调
                        onGranted.run();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        clearCache();

                        boolean denied = permissionsDeniedForever != null && permissionsDeniedForever.size() > 0;
                        boolean deny = permissionsDenied != null && permissionsDenied.size() > 0;
                        if (denied && deny && System.currentTimeMillis() - permissionStart < 500) {
                            PermissionHelper2.requestAgain(PermissionHelper2.this,activity, finalPrompt);
                        }

                        // 权限被拒绝，执行回调
                        onDenied.run();
                    }
                }).theme(ScreenUtils::setFullScreen)
                .request();
    }

    /**
     * 根据系统版本设置状态：低于 Android 6.0 时为 1，否则为 2
     * @param activity 上下文
     */
    public void setDisplayMode(Context activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Android版本较低，不需要权限检查
            AdLogger2.log(PREFS_NAME, StringDecoder.decode(""));
            AppConfigManager.getInstance().scheduleState(1);
            return;
        }

        AppConfigManager.getInstance().scheduleState(2);
    }

    /**
     * 清除权限请求缓存状态
     */
    public void clearCache() {
            cache.clear();
    }

    /**
     * 写入特定权限的提示时间
     * 记录每种权限最近一次的提示时间，防止短时间内重复提示
     * @param key 权限类型标识
     */
    public void recordPromptTime(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        new LocalStorage(SdkBootstrap.getApplicationContext(),StringDecoder.decode("")).putLong(key, currentTimeMillis);

        if (StringDecoder.decode("").equals(key)) {
            lastMediaPromptTime = currentTimeMillis;
        } else if (StringDecoder.decode("").equals(key)) {
            lastStoragePromptTime = currentTimeMillis;
        }
    }

    /**
     * 记录权限已请求
     * @param prompt 权限提示语
     */
    public void markRequested(String prompt) {
        cache.markPrompted(prompt);
    }

}
