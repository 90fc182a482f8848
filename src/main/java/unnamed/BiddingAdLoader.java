package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.BiddingListener;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 支持竞价的广告加载器抽象类
 */
public abstract class BiddingAdLoader extends AdLoader {

    /**
     * 价格常量定义
     */
    private static final double DEFAULT_PRICE = Double.MIN_VALUE; // 默认价格标识
    private static final double PRICE_INVALID = -2.0;            // 无效价格标识
    private static final double PRICE_EMPTY = -1.0;             // 空价格标识

    /**
     * 当前广告价格
     */
    private double price = DEFAULT_PRICE;

    /**
     * 构造器
     *
     * @param context    上下文对象
     * @param request    广告请求
     * @param config     广告位配置
     * @param callback   广告加载回调
     * @param adContext  广告容器
     * @param instanceId 实例标识
     */
    public BiddingAdLoader(Context context, AdRequest request, PositionConfigBean.PositionConfigItem config, AdCallback2 callback, AdContainer adContext, String instanceId) {
        super(context, request, config, callback, adContext, instanceId);
    }

    /**
     * 解析字符串形式的价格（数值除以 100）
     *
     * @param priceStr 价格字符串
     * @return 转换后的价格，空串为 -1.0，无法解析为 -2.0
     */
    private double parsePrice(@Nullable String priceStr) {
        if (priceStr == null || priceStr.isEmpty()) {
            return price = PRICE_EMPTY;
        }
        try {
            double yuan = Double.parseDouble(priceStr) / 100.0;
            return price = yuan;
        } catch (Exception e) {
            return price = PRICE_INVALID;
        }
    }

    /**
     * 竞价成功后的日志记录回调
     *
     * @param success        是否成功
     * @param message        返回消息
     * @param payloadNotNull 回调附带的数据 map
     */
    private void logBiddingSuccessResult(boolean success, String message, HashMap payloadNotNull) {
        if (SdkBootstrap.isDebugBuild()) {
            String tag = TAG;
            String adSourceTag = StringDecoder.decode("");
            String posTag = StringDecoder.decode("");
            String statusText = StringDecoder.decode("");
            String reasonText = StringDecoder.decode("");

            String msg = adSourceTag + getRequest().getSourceName()
                    + posTag + posId
                    + statusText + success
                    + reasonText + message;

            AdLogger2.info(tag, msg);
        }
    }

    /**
     * 将广告来源转换为整数标识
     *
     * @param td 广告加载器
     * @return 整数型广告来源标识
     */
    private int getAdSourceType(AdLoader td) {
        String sourceName = (td != null) ? td.getRequest().getSourceName() : null;
        int type;

        if (StringDecoder.decode("").equals(sourceName)) {
            type = 1;
        } else if (StringDecoder.decode("").equals(sourceName)) {
            type = 2;
        } else if (StringDecoder.decode("").equals(sourceName)) {
            type = 3;
        } else if (StringDecoder.decode("").equals(sourceName)) {
            type = 4;
        } else if (StringDecoder.decode("").equals(sourceName)) {
            type = 5;
        } else if (StringDecoder.decode("").equals(sourceName)) {
            type = 9;
        } else {
            type = 10;
        }

        return type;
    }


    /**
     * 竞价失败后的日志记录回调
     *
     * @param success        是否成功
     * @param message        返回消息
     * @param payloadNotNull 回调附带的数据 map
     */
    private void logBiddingFailResult(boolean success, String message, HashMap payloadNotNull) {
        if (SdkBootstrap.isDebugBuild()) {
            String tag = TAG;
            String adSourceTag = StringDecoder.decode("");
            String posTag = StringDecoder.decode("");
            String statusText = StringDecoder.decode("");
            String reasonText = StringDecoder.decode("");

            String msg = adSourceTag + getRequest().getSourceName()
                    + posTag + posId
                    + statusText + success
                    + reasonText + message;

            AdLogger2.info(tag, msg);
        }
    }

    /**
     * 解密 payload 字段
     *
     * @param encryptedPayload 加密的 payload
     * @return 解密后的明文字符串
     */
    private String decryptPayload(String encryptedPayload) {
        if (TextUtils.isEmpty(encryptedPayload)) return null;

        // 获取解密 key
        String key = SdkBootstrap.getAdConfig() != null ? SdkBootstrap.getAdConfig().getVersionCode() : null;
        if (TextUtils.isEmpty(key)) return null;

        if (key != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (SdkBootstrap.isDebugBuild()) {
                String tag = TAG;
                String adSourceTag = StringDecoder.decode("");
                String posTag = StringDecoder.decode("");
                String payloadText = StringDecoder.decode("");

                // 不在日志中输出解密 key
                String msg = adSourceTag + getRequest().getSourceName()
                        + posTag + posId
                        + payloadText + encryptedPayload;

                AdLogger2.info(tag, msg);
            }


            try {
                // Base64 URL 解码
                byte[] decoded = Base64.getUrlDecoder().decode(encryptedPayload);

                // 分离 IV 和密文部分
                byte[] iv = Arrays.copyOfRange(decoded, 0, 16); // 前16字节是IV
                byte[] cipherText = Arrays.copyOfRange(decoded, 16, decoded.length);

                IvParameterSpec ivSpec = new IvParameterSpec(iv);
                SecretKeySpec secretKeySpec = new SecretKeySpec(
                        key.getBytes(StringDecoder.decode("")),
                        StringDecoder.decode("")
                );
                Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivSpec);

                byte[] decrypted = cipher.doFinal(cipherText);
                return new String(decrypted); // 返回明文字符串
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 构建竞价成功参数
     *
     * @return 参数 Map
     */
    public LinkedHashMap<String, Object> buildSuccessParams(AdLoader td) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();

        int priceInt = getPriceInFen(td);
        params.put(StringDecoder.decode(""), priceInt);

        params.put(StringDecoder.decode(""), getAdSourceType(td));

        params.put(StringDecoder.decode(""), (int) (System.currentTimeMillis() / 1000L));
        if (td != null) {
            int source = td.isPreload() ? 3 : 1;
            params.put(StringDecoder.decode(""), source);
        } else {
            params.put(StringDecoder.decode(""), 4);
        }

        return params;
    }

    @Override
    public void sendBiddingSuccess(AdLoader td) {
        super.sendBiddingSuccess(td);
        Object adObj = getSdkAd();
        if (adObj == null) {
            return;
        }

        LinkedHashMap<String, Object> params = buildSuccessParams(td);

        if (SdkBootstrap.isDebugBuild()) {
            String tag = TAG;
            String prefix = StringDecoder.decode("");
            String middle = StringDecoder.decode("");
            String message = StringDecoder.decode("");

            String msg = prefix + getRequest().getSourceName()
                    + middle + posId
                    + message + params.toString();

            AdLogger2.info(tag, msg);
        }

        String price = params.get(StringDecoder.decode("")) != null ? String.valueOf(params.get(StringDecoder.decode(""))) : null;


        // 创建竞价回调监听器
        BiddingListener listener = (success, message, d) ->
                logBiddingSuccessResult(success, message, d);


        try {
            // 根据实际广告类型调用对应的竞价成功方法
            if (adObj instanceof SplashAd) {
                ((SplashAd) adObj).biddingSuccess(params, listener);
            } else if (adObj instanceof NativeResponse) {
                ((NativeResponse) adObj).biddingSuccess(params, listener);
            } else if (adObj instanceof ExpressResponse) {
                ((ExpressResponse) adObj).biddingSuccess(params, listener);
            } else if (adObj instanceof RewardVideoAd) { // 显式处理激励视频广告
                ((RewardVideoAd) adObj).biddingSuccess(params, listener);
            } else if (adObj instanceof ExpressInterstitialAd) {
                ((ExpressInterstitialAd) adObj).biddingSuccess(params, listener);
            }else if (adObj instanceof FullScreenVideoAd) {
                ((FullScreenVideoAd) adObj).biddingSuccess(params, listener);
            } else {
                // 其他类型仅记录日志
                AdLogger2.warn(TAG, StringDecoder.decode("") + adObj);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void sendBiddingFail(AdLoader td) {
        super.sendBiddingFail(td);
        Object adObj = getSdkAd();
        if (adObj == null) {
            return;
        }

        // 构建失败参数
        LinkedHashMap<String, Object> params = buildFailParams(td);

        if (SdkBootstrap.isDebugBuild()) {
            AdLogger2.info(TAG,
                    StringDecoder.decode("")
                            + getRequest().getSourceName()
                            + StringDecoder.decode("")
                            + posId
                            + StringDecoder.decode("")
                            + params.toString());
        }

        String price = params.get(StringDecoder.decode("")) != null ? String.valueOf(params.get(StringDecoder.decode(""))) : null;

        // 创建竞价回调
        BiddingListener listener = (success, message, d) ->
                logBiddingFailResult(success, message, d);

        // 调用竞价失败方法
        try {
            if (adObj instanceof SplashAd) {
                ((SplashAd) adObj).biddingFail(params, listener);
            } else if (adObj instanceof NativeResponse) {
                ((NativeResponse) adObj).biddingFail(params, listener);
            } else if (adObj instanceof ExpressResponse) {
                ((ExpressResponse) adObj).biddingFail(params, listener);
            } else if (adObj instanceof RewardVideoAd) {
                ((RewardVideoAd) adObj).biddingFail(params, listener);
            } else if (adObj instanceof ExpressInterstitialAd) {
                ((ExpressInterstitialAd) adObj).biddingFail(params, listener);
            }else if (adObj instanceof FullScreenVideoAd) {
                ((FullScreenVideoAd) adObj).biddingFail(params, listener);
            } else {
                // 其他类型仅记录日志
                AdLogger2.warn(TAG,
                        StringDecoder.decode("")
                                + adObj);
            }
        } catch (Exception e) {

        }
    }


    /**
     * 获取竞价状态描述（用于参数）
     *
     * @return 状态字符串
     */
    public final String getPriceStatus() {
        String res;
        if (price == PRICE_EMPTY)
            res = StringDecoder.decode("");
        else if (price == DEFAULT_PRICE)
            res = (isBidWon() ? StringDecoder.decode("") : StringDecoder.decode(""));
        else
            res = StringDecoder.decode("");
        return res;
    }

    @Override
    public void reportBidding() {
        String primaryToken = null;
        String secondaryToken = null;
        String tokenBody = null;
        String userToken = null;
        String sessionToken = null;

        try {
            // 获取广告对象
            Object sdkAd = createSdkAd();
            if (sdkAd != null) {
                // 获取反射工具
                ReflectUtils reflectUtils = ReflectUtils.reflect(sdkAd);

                // 反射获取字段
                Object primaryTokenObj = reflectUtils.field(StringDecoder.decode("")).get();
                Object secondaryTokenObj = reflectUtils.field(StringDecoder.decode("")).get();
                Object tokenBodyObj = reflectUtils.field(StringDecoder.decode("")).get();
                Object userTokenObj = reflectUtils.field(StringDecoder.decode("")).get();
                Object sessionTokenObj = reflectUtils.field(StringDecoder.decode("")).get();
                Object adSourceTokenObj = reflectUtils.field(StringDecoder.decode("")).get();

                // 转换为String类型
                primaryToken = primaryTokenObj instanceof String ? (String) primaryTokenObj : null;
                secondaryToken = secondaryTokenObj instanceof String ? (String) secondaryTokenObj : null;
                tokenBody = tokenBodyObj instanceof String ? (String) tokenBodyObj : null;
                userToken = userTokenObj instanceof String ? (String) userTokenObj : null;
                sessionToken = sessionTokenObj instanceof String ? (String) sessionTokenObj : null;

                // 打印日志
                AdLogger2.info(TAG,
                        StringDecoder.decode("")
                                + primaryToken
                                + StringDecoder.decode("")
                                + secondaryToken
                                + StringDecoder.decode("")
                                + tokenBody
                                + StringDecoder.decode("")
                                + userToken
                                + StringDecoder.decode("")
                                + sessionToken
                                + StringDecoder.decode("")
                                + adSourceTokenObj
                );
            }
        } catch (Throwable t) {
            AdLogger2.info(TAG,
                    StringDecoder.decode("")
            );
        }

        // 赋值到缓存（失败时为 null）
        BiddingCache.setTokenBody(tokenBody);
        BiddingCache.setSessionToken(sessionToken);
        BiddingCache.setUserToken(userToken);
        BiddingCache.setSecondaryToken(secondaryToken);
        BiddingCache.setPrimaryToken(primaryToken);
    }

    /**
     * 获取出价（价格乘以 100 取整）
     *
     * @return 竞价价格
     */
    public int getPriceInFen(AdLoader td) {
        double bidMax = Math.max(getBidPrice(), 0.0);
        int finalPrice;
        if (td != null) {
            finalPrice = BigDecimal.valueOf(
                            Math.min(bidMax, BigDecimal.valueOf(td.getBidPrice()).add(BigDecimal.valueOf(1.0)).doubleValue())
                    )
                    .multiply(BigDecimal.valueOf(100.0))
                    .intValue();
            AdLogger2.info(TAG,
                    StringDecoder.decode("")
                            + getRequest().getSourceName()
                            + StringDecoder.decode("")
                            + posId
                            + StringDecoder.decode("")
                            + finalPrice
                            + StringDecoder.decode("")
                            + td.getBidPrice());
        } else {
            finalPrice = BigDecimal.valueOf(bidMax)
                    .multiply(BigDecimal.valueOf(100.0))
                    .intValue();
            AdLogger2.info(TAG,
                    StringDecoder.decode("")
                            + getRequest().getSourceName()
                            + StringDecoder.decode("")
                            + posId
                            + StringDecoder.decode("")
                            + finalPrice
                            + StringDecoder.decode("")
            );
        }

        return finalPrice;
    }

    /**
     * 返回当前竞价类广告加载器是否支持竞价
     *
     * @return 是否支持竞价
     */
    @Override
    public boolean isBiddingSupported() {
        return true;
    }

    /**
     * 构建竞价失败参数
     *
     * @return 参数 Map
     */
    public LinkedHashMap<String, Object> buildFailParams(AdLoader td) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();

        // 获取状态
        String statusDesc = getPriceStatus();
        params.put(StringDecoder.decode(""), statusDesc);

        int priceInt = 0;
        if (td != null) {
            priceInt = BigDecimal.valueOf(td.getBidPrice())
                    .multiply(BigDecimal.valueOf(100.0))
                    .intValue();
            params.put(StringDecoder.decode(""), priceInt);
        }

        params.put(StringDecoder.decode(""), getAdSourceType(td));

        // 当前时间（秒）
        params.put(StringDecoder.decode(""), (int) (System.currentTimeMillis() / 1000L));

        if (td != null) {
            int source = td.isPreload() ? 3 : 1;
            params.put(StringDecoder.decode(""), source);
        } else {
            params.put(StringDecoder.decode(""), 4);
        }

        params.put(StringDecoder.decode(""), 2);
        params.put(StringDecoder.decode(""), 2);


        String adCallbackUrl = AdUrlResolver.resolveAdUrl(td);
        if (adCallbackUrl != null) {
            params.put(StringDecoder.decode(""), adCallbackUrl);
        }

        return params;
    }

    /**
     * 获取供反射读取字段的对象
     *
     * @return 对象，默认 null
     * @throws Throwable 如果失败
     */
    public Object createSdkAd() throws Throwable {
        // 默认不实现
        return null;
    }


    /**
     * 获取 SDK 广告对象
     *
     * @return 广告对象
     */
    public abstract Object getSdkAd();

    public String dumpFields(Object obj) {
        Class<?> clazz = obj.getClass();
        StringBuilder sb = new StringBuilder();
        String newline = System.getProperty(StringDecoder.decode(""));

        sb.append(clazz.getName()).append(StringDecoder.decode("")).append(newline);
        for (Field f : clazz.getDeclaredFields()) {
            f.setAccessible(true);
            sb.append("  ").append(f.getName()).append(StringDecoder.decode(""));
            Object value = null;
            try {
                value = f.get(obj);
            } catch (IllegalAccessException ignored) {
            }
            sb.append(value);
            sb.append(newline);
        }
        sb.append(StringDecoder.decode(""));
        return sb.toString();
    }

    /**
     * 更新价格逻辑
     *
     * @param payload 加密的 payload，可选
     * @param price   明文价格，可选
     */
    public final void updatePrice(String payload, String price) {
        if (isBidWon()) {
            String decrypted = decryptPayload(payload);
            String finalPrice = TextUtils.isEmpty(decrypted) ? price : decrypted;
            double p = parsePrice(finalPrice);
            setPrice(p);

            if (SdkBootstrap.isDebugBuild()) {
                AdLogger2.info(TAG,
                        StringDecoder.decode("")
                                + getRequest().getSourceName()
                                + StringDecoder.decode("")
                                + posId
                                + StringDecoder.decode("")
                                + price
                                + StringDecoder.decode("")
                                + payload
                                + StringDecoder.decode("")
                                + decrypted
                                + StringDecoder.decode("")
                                + p
                );
            }
        }
    }

    /**
     * 判断当前竞价状态是否为 5
     *
     * @return true 表示状态为 5
     */
    public final boolean isBidWon() {
        return biddingStatus == 5;
    }


    /**
     * 内部错误回调统一处理
     *
     * @param code 错误码
     * @param msg  错误信息
     */
    public void callbackError(int code, String msg) {
        AdCallback2 cb = callback;
        if (cb != null) {
            if (cb instanceof AdListener) {
                ((AdListener) cb).onError(new AdError2(code, msg));
            } else {
                cb.onCallbackFail();
            }
        }
    }

    public RequestParameters.Builder buildRequestParams() {
        RequestParameters.Builder build = new RequestParameters.Builder();

        // 获取上报参数
        ArrayMap<String, String> params = BidRecordCache.getInstance().buildReportParams(adType, isBidWon());

        // 记录请求日志
        AdLogger2.debug(TAG,
                StringDecoder.decode("") + adType
                        + StringDecoder.decode("") + isBidWon()
                        + StringDecoder.decode("") + posId
                        + StringDecoder.decode("") + (params != null ? params.toString() : "")
        );

        // 构建自定义扩展字段
        if (params != null) {
            build.addCustExt(StringDecoder.decode(""), params.get(StringDecoder.decode("")))
                    .addCustExt(StringDecoder.decode(""), params.get(StringDecoder.decode("")))
                    .addCustExt(StringDecoder.decode(""), params.get(StringDecoder.decode("")))
                    .addCustExt(StringDecoder.decode(""), params.get(StringDecoder.decode("")));

            BiddingCache.saveReportParams(params.toString());
        }

        return build;
    }


}
