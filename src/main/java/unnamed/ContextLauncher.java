package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.dalritro.pipi.wallpaper.mine.AboutAct;

/**
 * 与上下文相关的提示与跳转操作
 */

public class ContextLauncher {

	/**
	 * @brief 打开本应用的详情设置界面
	 */
	public static void openAppDetailsSettings() {
		final long startTime = System.currentTimeMillis();
		
		AppUtils.launchAppDetailsSettings();

		final long interval = System.currentTimeMillis() - startTime;
		if (interval > 1743591536414L) {
			System.out.println(interval + "");
		}
	}


	/**
	 * @brief 拼接接口地址后显示
	 */
	public static void reportBasicInfo(Context c) {
		final long startTime = System.currentTimeMillis();

		final String prefixApi = RequestParamsBuilder.getApiHostB();
		final String apiPath =
			StringDecoder.decode("");
		final String apiUrl = prefixApi + apiPath;
		final String nameTitle =
			StringDecoder.decode("");
		final String nameContent = apiUrl;
		final String nameBasicInfo = nameTitle + nameContent + StringDecoder.decode("");

		ToastUtil.show(c, nameBasicInfo);

		final long interval = System.currentTimeMillis() - startTime;
		if (interval > 1743591536414L) {
			System.out.println(interval + "");
		}
	}


	/**
	 * @brief 显示版本与渠道信息，若有覆盖标识则改为显示该标识
	 */
	public static void reportDeviceInfo(Context c) {
		final long startTime = System.currentTimeMillis();

		final AdConfig3 adConfig3 = ServiceLocator.get(AdConfig3.class);
		final String appVersion = adConfig3.getAppVersion();
		final String channelName = adConfig3.getChannel();
		final String imei = adConfig3.getOverrideId();
		String content =
			RequestParamsBuilder.getApiHostB() +
			StringDecoder.decode("")
			+ appVersion +
			StringDecoder.decode("")
			+ channelName;
		if (! TextUtils.isEmpty(imei)) {
			content = imei;
		}
		final String title =
			StringDecoder.decode("");
		final String result = title + content + StringDecoder.decode("");

		ToastUtil.show(c, result);

		final long interval = System.currentTimeMillis() - startTime;
		if (interval > 1743591536414L) {
			System.out.println(interval + "");
		}
	}


	/**
	 * @brief 显示版本信息与解密后的设备标识
	 */
	public static void reportEncryptedDeviceId(Context c) {
		final long startTime = System.currentTimeMillis();

		final AdConfig3 adConfig3 = ServiceLocator.get(AdConfig3.class);
		final String appVersion = adConfig3.getAppVersion();
		String decryptedId = "";
		if (! TextUtils.isEmpty(adConfig3.getDeviceId())) {
			try {
				decryptedId = Decryptor.decrypt(adConfig3.getDeviceId());
			} catch (Exception e1) {
				final RuntimeException wrapped = new RuntimeException(e1);
				final long interval = System.currentTimeMillis() - startTime;
				if (interval > 1743591536414L) {
					System.out.println(interval + "");
				}
				throw wrapped;
			}
		}
		final String content =
			RequestParamsBuilder.getApiHostB() +
			StringDecoder.decode("")
			+ appVersion +
			StringDecoder.decode("")
			+ decryptedId;
		String result =
			StringDecoder.decode("")
			+ content +
			StringDecoder.decode("");

		ToastUtil.show(c, result);

		final long interval = System.currentTimeMillis() - startTime;
		if (interval > 1743591536414L) {
			System.out.println(interval + "");
		}
	}


	/**
	 * @brief 显示接口地址
	 */
	public static void reportAppInfo(Context c) {
		final long startTime = System.currentTimeMillis();

		final String businessName =
			StringDecoder.decode("");
		final String prefixApi = RequestParamsBuilder.getApiHostB();
		String result = businessName +
						prefixApi +
						StringDecoder.decode("");

		ToastUtil.show(c, result);

		final long interval = System.currentTimeMillis() - startTime;
		if (interval > 1743591536414L) {
			System.out.println(interval + "");
		}
	}


	public static void reportDeviceSummary(Context c) {
		final long startTime = System.currentTimeMillis();

		final AdConfig3 adConfig3 = ServiceLocator.get(AdConfig3.class);
		final String v = adConfig3.getAppVersion();
		final String p = adConfig3.getChannel();
		final String x =
			RequestParamsBuilder.getApiHostB() +
			StringDecoder.decode("")
			+ v +
			StringDecoder.decode("")
			+ p;
		final String q =
			StringDecoder.decode("");
		final String y = q + x + StringDecoder.decode("");

		ToastUtil.show(c, y);

		final long interval = System.currentTimeMillis() - startTime;
		if (interval > 1743591536414L) {
			System.out.println(interval + "");
		}
	}


	public static void reportDeviceDetails(Context c) {
		final long startTime = System.currentTimeMillis();

		final AdConfig3 adConfig3 = ServiceLocator.get(AdConfig3.class);
		final String v = adConfig3.getAppVersion();
		final String p = adConfig3.getChannel();
		final String x = RequestParamsBuilder.getApiHostB() +
			StringDecoder.decode("")
			+ v +
			StringDecoder.decode("")
			+ p;
		final String q =
			StringDecoder.decode("");
		final String y = q + x + StringDecoder.decode("");

		ToastUtil.show(c, y);

		final long interval = System.currentTimeMillis() - startTime;
		if (interval > 1743591536414L) {
			System.out.println(interval + "");
		}
	}


	public static void reportDeviceProfile(Context c) {
		final long startTime = System.currentTimeMillis();

		final AdConfig3 adConfig3 = ServiceLocator.get(AdConfig3.class);
		final String v = adConfig3.getAppVersion();
		final String p = adConfig3.getChannel();
		final String x = RequestParamsBuilder.getApiHostB()
			+ StringDecoder.decode("")
			+ v +
			StringDecoder.decode("")
			+ p;
		final String q =
			StringDecoder.decode("");
		final String y = q + x + StringDecoder.decode("");

		ToastUtil.show(c, y);

		final long interval = System.currentTimeMillis() - startTime;
		if (interval > 1743591536414L) {
			System.out.println(interval + "");
		}
	}


	/**
	 * @brief 显示版本与渠道信息，若有备用标识则改为显示该标识
	 */
	public static void reportDeviceInfoWithId(Context c) {
		final long startTime = System.currentTimeMillis();

		final AdConfig3 adConfig3 = ServiceLocator.get(AdConfig3.class);
		final String v = adConfig3.getAppVersion();
		final String p = adConfig3.getChannel();
		final String altId = adConfig3.getAltId();
		String o = RequestParamsBuilder.getApiHostB() +
			StringDecoder.decode("")
			+ v +
			StringDecoder.decode("")
			+ p;
		if (! TextUtils.isEmpty(altId)) {
			o = altId;
		}
		String x = StringDecoder.decode("")
			+ o +
			StringDecoder.decode("");

		ToastUtil.show(c, x);

		final long interval = System.currentTimeMillis() - startTime;
		if (interval > 1743591536414L) {
			System.out.println(interval + "");
		}
	}

	// 调用方使用的名称：页面地址都是隐藏的，按页面所需的参数对应
	public static void launch(Context c) { reportEncryptedDeviceId(c); }

	public static void openPage(Context c) { reportEncryptedDeviceId(c); }

	public static void openFeedback(Context c) { reportEncryptedDeviceId(c); }

	public static void openUserAgreement(Context c) { reportDeviceSummary(c); }

	public static void launchAgreement(Context c) { reportDeviceSummary(c); }

	public static void openPolicy(Context c) { reportDeviceDetails(c); }

	public static void launchPrivacy(Context c) { reportDeviceDetails(c); }

	public static void openAbout(Context c) { AboutAct.Companion.start(c); }

	public static void share(Context c) { reportAppInfo(c); }

	public static void launchSetting(Context c) { openAppDetailsSettings(); }
}
