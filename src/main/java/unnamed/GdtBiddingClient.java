package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.googlecode.protobuf.format.JsonFormat;
import com.qq.e.comm.managers.GDTAdSdk;
import com.yao.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GdtBiddingClient extends BaseAdRequester {

    private static final String sdkVersionFieldName = StringDecoder.decode("");

    private static final String sdkVersionClassName = StringDecoder.decode("");

    private int getNetworkTypeCode() {
        long methodStart = System.currentTimeMillis();
        int code = 0;
        try {
            NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
            if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
                code = 1;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
                code = 2;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
                code = 4;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
                code = 5;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
                code = 6;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        long methodCost = System.currentTimeMillis() - methodStart;
        if (methodCost > 1743591539397L) {
            System.out.println(methodCost + "ms)");
        }
        return code;
    }
    private static final String wxPackageName= StringDecoder.decode("");

    public static boolean isPackageInstalled(String pkg) {
        long methodStart = System.currentTimeMillis();
        boolean result = false;
        if (TextUtils.isEmpty(pkg)) {
            long methodCost = System.currentTimeMillis() - methodStart;
            if (methodCost > 1743591539397L) {
                System.out.println(methodCost + "ms)");
            }
            return false;
        }
        try {
            Context context = SdkBootstrap.getApplicationContext();
            PackageInfo info = context.getPackageManager().getPackageInfo(pkg, 256);
            result = info != null;
        } catch (Throwable th) {
            result = false;
        }
        long methodCost = System.currentTimeMillis() - methodStart;
        if (methodCost > 1743591539397L) {
            System.out.println(methodCost + "ms)");
        }
        return result;
    }


    public static GdtBiddingClient getInstance() {
        long methodStart = System.currentTimeMillis();
        GdtBiddingClient result = SingletonHolder.getInstance();
        long methodCost = System.currentTimeMillis() - methodStart;
        if (methodCost > 1743591539397L) {
            System.out.println(methodCost + "ms)");
        }
        return result;
    }

    public static boolean isWechatInstalled() {
        long methodStart = System.currentTimeMillis();
        boolean result = isPackageInstalled(wxPackageName);
        long methodCost = System.currentTimeMillis() - methodStart;
        if (methodCost > 1743591539397L) {
            System.out.println(methodCost + "ms)");
        }
        return result;
    }


    public static String getOpenSdkVersion() {
        long methodStart = System.currentTimeMillis();
        String result = "";

        try {
            Class<?> clazz = Class.forName(sdkVersionClassName);
            Field field = clazz.getDeclaredField(sdkVersionFieldName);
            field.setAccessible(true);
            Object value = field.get(clazz);
            if (value != null) {
                result = (String) value;
            }
        } catch (Throwable th) {
            result = "";
        }
        long methodCost = System.currentTimeMillis() - methodStart;
        if (methodCost > 1743591539397L) {
            System.out.println(methodCost + "ms)");
        }
        return result;
    }



    private void sendProtoBidRequest(String appId, String placementId,
                                     String buyerId, String sessionId,
                                     BiddingCallback<GDTS2SBiddingBean.Resp> callback) {
        long methodStart = System.currentTimeMillis();
        int connectionType = getNetworkTypeCode();
        GDTS2SBiddingBean.Ext ext = GDTS2SBiddingBean.Ext.newBuilder()
                .setBuyerId(ValueEncryptor.encrypt(buyerId))
                .setWxInstalled(isWechatInstalled())
                .setOpensdkVer(getOpenSdkVersion())
                .setSdkInfo(GDTAdSdk.getGDTAdManger().getSDKInfo(placementId))
                .build();

        GDTS2SBiddingBean.App app = GDTS2SBiddingBean.App.newBuilder().setId(ValueEncryptor.encrypt(appId))
                .setBundle(ValueEncryptor.encrypt(AppUtils.getAppPackageName()))
                .setName(ValueEncryptor.encrypt(getAppName(SdkBootstrap.getApplicationContext()))).build();

        GDTS2SBiddingBean.Video video = GDTS2SBiddingBean.Video.newBuilder()
                .setH(ScreenUtils.getAppScreenHeight())
                .setW(ScreenUtils.getAppScreenWidth())
                .build();

        GDTS2SBiddingBean.Imp imp = GDTS2SBiddingBean.Imp.newBuilder()
                .setBidfloorcur(StringDecoder.decode(""))
                .setTagid(ValueEncryptor.encrypt(placementId))
                .setVideo(video)
                .build();

        GDTS2SBiddingBean.Geo geo = GDTS2SBiddingBean.Geo.newBuilder().setCountry(StringDecoder.decode("")).build();
        GDTS2SBiddingBean.DeviceExt ext1 = GDTS2SBiddingBean.DeviceExt.newBuilder()
                .setOaid(ValueEncryptor.encrypt(SdkBootstrap.getCacheStore().getOaid()))
                .setAndroidId(ValueEncryptor.encrypt(RequestParamsBuilder.getDeviceIdentifier(SdkBootstrap.getApplicationContext())))
                .build();
        GDTS2SBiddingBean.Device device = GDTS2SBiddingBean.Device.newBuilder()
                .setUa(ValueEncryptor.encrypt(DeviceInfo2.getWebViewUserAgent()))
                .setH(ScreenUtils.getScreenHeight())
                .setW(ScreenUtils.getAppScreenWidth())
                .setConnectiontype(connectionType)
                .setIfa(ValueEncryptor.encrypt(DeviceInfo2.getImei(SdkBootstrap.getApplicationContext())))
                .setMake(ValueEncryptor.encrypt(Build.MANUFACTURER))
                .setModel(ValueEncryptor.encrypt(Build.MODEL))
                .setOsv(ValueEncryptor.encrypt(Build.VERSION.RELEASE))
                .setOs(StringDecoder.decode(""))
                .setDevicetype(StringDecoder.decode(""))
                .setLanguage(StringDecoder.decode(""))
                .setGeo(geo)
                .setExt(ext1).build();

        ProtobufRequest bidRequest =
                (ProtobufRequest) ProtobufRequest.skipAuth(context, GDTS2SBiddingBean.Resp.getDefaultInstance())
                        .setRequest(GDTS2SBiddingBean.Req.newBuilder()
                                .setExt(ext)
                                .setApp(app)
                                .addImp(imp)
                                .setSessionId(ValueEncryptor.encrypt(sessionId))
                                .setDevice(device)
                                .build())
                        .setUrl(RequestParamsBuilder.signParams(RequestParamsBuilder.getApiHostA(), StringDecoder.decode(""), StringDecoder.decode("")))
                        .setMethod(1)
                        .setSuccessListener(resp -> {
                            long methodStart1 = System.currentTimeMillis();
                            if (AdLogger2.isDebugEnabled()) {
                                AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + JsonFormat.printToString(resp));
                            }
                            callback.onSuccess(resp);
                            long methodCost1 = System.currentTimeMillis() - methodStart1;
                            if (methodCost1 > 1743591539398L) {
                                System.out.println(methodCost1 + "ms)");
                            }
                        })
                        .setErrorListener(error -> {
                            long methodStart1 = System.currentTimeMillis();
                            callback.onFail(error.getMessage());
                            long methodCost1 = System.currentTimeMillis() - methodStart1;
                            if (methodCost1 > 1743591539398L) {
                                System.out.println(methodCost1 + "ms)");
                            }
                        })
                        .build();

        bidRequest.execute();

        long methodCost = System.currentTimeMillis() - methodStart;
        if (methodCost > 1743591539397L) {
            System.out.println(methodCost + "ms)");
        }
    }
    private void sendJsonBidRequest(String appId, String placementId,
                      String buyerId, String sessionId,
                      BiddingCallback<GDTS2SBiddingBean.Resp> callback) {
        long methodStart = System.currentTimeMillis();
        BidRequestBody requestBody = new BidRequestBody();

        requestBody.id = IdGenerator.uniqueId();
        // imp 部分
        BidRequestBody.ImpModel imp = new BidRequestBody.ImpModel();
        imp.id = IdGenerator.uniqueId();
        imp.bidFloorCur = StringDecoder.decode("");
        BidRequestBody.ImpModel.SizeModel videoSize = new BidRequestBody.ImpModel.SizeModel();
        videoSize.h = ScreenUtils.getAppScreenHeight();
        videoSize.w = ScreenUtils.getAppScreenWidth();
        imp.size = videoSize;
        imp.tagId = placementId;
        List<BidRequestBody.ImpModel> impModelList = new ArrayList<>();
        impModelList.add(imp);
        requestBody.imp = impModelList;
        // app 部分
        BidRequestBody.AppModel appModel = new BidRequestBody.AppModel();
        appModel.id = appId;
        appModel.bundle = AppUtils.getAppPackageName();
        appModel.name = getAppName(SdkBootstrap.getApplicationContext());
        requestBody.app = appModel;
        // device 部分
        BidRequestBody.DeviceModel deviceModel = new BidRequestBody.DeviceModel();
        deviceModel.ua = DeviceInfo2.getWebViewUserAgent();
        deviceModel.h = ScreenUtils.getScreenHeight();
        deviceModel.w = ScreenUtils.getAppScreenWidth();
        deviceModel.connectionType = getNetworkTypeCode();
        deviceModel.imei = DeviceInfo2.getImei(SdkBootstrap.getApplicationContext());
        deviceModel.ifa = AdSourceIdMapper.map(deviceModel.imei);
        deviceModel.sessionId = sessionId;
        BidRequestBody.DeviceModel.GeoModel geoModel = new BidRequestBody.DeviceModel.GeoModel();
        geoModel.country = StringDecoder.decode("");
        deviceModel.geo = geoModel;
        deviceModel.make = Build.MANUFACTURER;
        deviceModel.model = Build.MODEL;
        deviceModel.os = StringDecoder.decode("");
        deviceModel.osv = Build.VERSION.RELEASE;
        deviceModel.deviceType = StringDecoder.decode("");
        deviceModel.language = StringDecoder.decode("");
        BidRequestBody.DeviceModel.DeviceExtModel deviceExtModel = new BidRequestBody.DeviceModel.DeviceExtModel();
        deviceExtModel.oaid = SdkBootstrap.getCacheStore().getOaid();
        deviceExtModel.androidId = RequestParamsBuilder.getDeviceIdentifier(SdkBootstrap.getApplicationContext());
        deviceModel.ext = deviceExtModel;
        requestBody.device = deviceModel;

        // ext 部分
        BidRequestBody.ExtModel extModel = new BidRequestBody.ExtModel();
        extModel.buyerId = buyerId;
        extModel.wxInstalled = isWechatInstalled();
        extModel.opensdkVer = getOpenSdkVersion();
        extModel.sdkInfo = GDTAdSdk.getGDTAdManger().getSDKInfo(placementId);
        requestBody.ext = extModel;
        String url = StringDecoder.decode("");
        try {
            JSONObject body = new JSONObject(JSON.toJSONString(requestBody));
            final JsonApiRequest request = HttpClient.create(SdkBootstrap.getApplicationContext()).url(url).setMethod(1)
                    .setBody(body)
                    .onSuccess(response -> {
                        long methodStart1 = System.currentTimeMillis();
                        try {
                            GDTS2SBiddingBean.Resp.Builder respBuilder = GDTS2SBiddingBean.Resp.newBuilder()
                                    .setId(response.optString(StringDecoder.decode(""), ""))
                                    .setBidid(response.optString(StringDecoder.decode(""), ""))
                                    .setCur(response.optString(StringDecoder.decode(""), ""))
                                    .setToken(response.optString(StringDecoder.decode(""), ""))
                                    .setNbr(response.optString(StringDecoder.decode(""), ""));

                            JSONArray seatBidArray = response.optJSONArray(StringDecoder.decode(""));
                            if (seatBidArray != null && seatBidArray.length() > 0) {
                                for (int i = 0; i < seatBidArray.length(); i++) {
                                    JSONObject seatBidJson = seatBidArray.optJSONObject(i);
                                    if (seatBidJson != null) {
                                        GDTS2SBiddingBean.SeatBid.Builder seatBidBuilder = GDTS2SBiddingBean.SeatBid.newBuilder()
                                                .setSeat(seatBidJson.optString(StringDecoder.decode(""), ""));

                                        JSONArray bidArray = seatBidJson.optJSONArray(StringDecoder.decode(""));
                                        if (bidArray != null && bidArray.length() > 0) {
                                            for (int j = 0; j < bidArray.length(); j++) {
                                                JSONObject bidJson = bidArray.optJSONObject(j);
                                                if (bidJson != null) {
                                                    // 构建 Bid 对象
                                                    GDTS2SBiddingBean.Bid.Builder bidBuilder = GDTS2SBiddingBean.Bid.newBuilder()
                                                            .setId(bidJson.optString(StringDecoder.decode(""), ""))
                                                            .setImpid(bidJson.optString(StringDecoder.decode(""), ""))
                                                            .setPrice(Double.parseDouble(bidJson.optString(StringDecoder.decode(""), StringDecoder.decode(""))))
                                                            .setLurl(bidJson.optString(StringDecoder.decode(""), ""))
                                                            .setNurl(bidJson.optString(StringDecoder.decode(""), ""))
                                                            .setCid(bidJson.optString(StringDecoder.decode(""), ""))
                                                            .setCrid(bidJson.optString(StringDecoder.decode(""), ""))
                                                            .setBundle(bidJson.optString(StringDecoder.decode(""), ""))
                                                            // 缺省时使用请求中的设备尺寸
                                                            .setH(bidJson.optInt(StringDecoder.decode(""), requestBody.device.h))
                                                            .setW(bidJson.optInt(StringDecoder.decode(""), requestBody.device.w));

                                                    seatBidBuilder.addBid(bidBuilder.build());
                                                }
                                            }
                                        }
                                        respBuilder.addSeatbid(seatBidBuilder.build());
                                    }
                                }
                            }
                            GDTS2SBiddingBean.Resp protoResp = respBuilder.build();
                            callback.onSuccess(protoResp);
                        } catch (Exception e) {
                            callback.onFail(e.getMessage());
                        }
                        long methodCost1 = System.currentTimeMillis() - methodStart1;
                        if (methodCost1 > 1743591539398L) {
                            System.out.println(methodCost1 + "ms)");
                        }
                    }).setErrorListener(error -> {
                        long methodStart1 = System.currentTimeMillis();
                        String tip = StringDecoder.decode("");
                        callback.onFail((error != null) ? error.getMessage() : tip);
                        long methodCost1 = System.currentTimeMillis() - methodStart1;
                        if (methodCost1 > 1743591539398L) {
                            System.out.println(methodCost1 + "ms)");
                        }
                    }).build();
            request.execute();
        } catch (Exception e) {
            // 解析或请求异常时回调失败
            callback.onFail(e.getMessage());
        }
        long methodCost = System.currentTimeMillis() - methodStart;
        if (methodCost > 1743591539397L) {
            System.out.println(methodCost + "ms)");
        }
    }


    private String getAppName(Context context) {
        long methodStart = System.currentTimeMillis();
        String appName = "";

        // 尝试用 Blankj 获取应用名称
        try {
            appName = AppUtils.getAppName();
        } catch (Exception e) {
            // 忽略异常，尝试其他方式
        }

        // 如果 Blankj 获取失败，尝试用 PackageManager 获取
        try {
            if (TextUtils.isEmpty(appName)) {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                PackageManager packageManager = context.getPackageManager();
                appName = applicationInfo.loadLabel(packageManager).toString();
            }
        } catch (Exception e) {
            // 忽略异常，返回默认值
        }

        long methodCost = System.currentTimeMillis() - methodStart;
        if (methodCost > 1743591539397L) {
            System.out.println(methodCost + "ms)");
        }
        return appName;
    }

    @WorkerThread
    public void requestBid(String appId, String placementId,
                           String buyerId, String sessionIdForJson, String sessionIdForProto, BiddingCallback<GDTS2SBiddingBean.Resp> callback) {
        long methodStart = System.currentTimeMillis();
        if ((SdkBootstrap.getVersionCode() >= 30500) ? AdConfigRepository.getInstance().isEnabledFor(StringDecoder.decode("")) : AdConfigRepository.getInstance().isLegacyEnabled()) {
            sendJsonBidRequest(appId, placementId, buyerId, sessionIdForJson, callback);
        } else {
            sendProtoBidRequest(appId, placementId, buyerId, sessionIdForProto, callback);
        }
        long methodCost = System.currentTimeMillis() - methodStart;
        if (methodCost > 1743591539397L) {
            System.out.println(methodCost + "ms)");
        }
    }


    @Override
    public String encode(String path) {
        return RequestParamsBuilder.signParams(RequestParamsBuilder.getApiHostA(), getBaseUrl(), path);
    }

    @Override
    public String getBaseUrl() {
        long methodStart = System.currentTimeMillis();
        String result = null;
        long methodCost = System.currentTimeMillis() - methodStart;
        if (methodCost > 1743591539397L) {
            System.out.println(methodCost + "ms)");
        }
        return result;
    }

    private GdtBiddingClient() {
        super(SdkBootstrap.getApplicationContext());
    }

    public static class SingletonHolder {
        private static final GdtBiddingClient INSTANCE = new GdtBiddingClient();

        private SingletonHolder() {
        }

        public static GdtBiddingClient getInstance() {
            long methodStart = System.currentTimeMillis();
            GdtBiddingClient result = INSTANCE;
            long methodCost = System.currentTimeMillis() - methodStart;
            if (methodCost > 1743591539396L) {
                System.out.println(methodCost + "ms)");
            }
            return result;
        }
    }
}
