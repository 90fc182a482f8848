package com.yao.guang.base.services.function;

import android.app.Activity;

import org.json.JSONArray;

import unnamed.ApiError;
import unnamed.ErrorCallback;
import unnamed.SuccessCallback;

/**
 * The SDK's in-app purchase service: orders, payment through a pay channel (1 WeChat, 2 Alipay),
 * the member's token and its orders.
 */
@SuppressWarnings("rawtypes")
public interface FunctionInnerBuy {

    String getUserId();

    void setUserId(String userId);

    void pay(OrderRequest request, SuccessCallback<PayResult> successCallback, ErrorCallback errorCallback);

    void payWithChannel(Activity activity, int payChannelType, OrderRequest request,
                        SuccessCallback<PayResult> successCallback, ErrorCallback errorCallback);

    /** Pays through the Alipay app (a signed payment); succeeds once the order is handed to it. */
    void payByApp(OrderRequest request, SuccessCallback<PayResult> successCallback, ErrorCallback errorCallback);

    void queryOrderStatus(String orderId, SuccessCallback<OrderStatus> successCallback, ErrorCallback errorCallback);

    /** Checks a member's token and keeps it once it is valid. */
    void checkCode(String token, SuccessCallback<String> successCallback, ErrorCallback errorCallback);

    void getMemberInfo(SuccessCallback<MemberInfo> successCallback);

    void getOrderList(SuccessCallback<JSONArray> successCallback, ErrorCallback errorCallback);

    void queryAllOrders(SuccessCallback<JSONArray> successCallback, ErrorCallback errorCallback);

    void queryOrders(String productId, SuccessCallback<JSONArray> successCallback, ErrorCallback errorCallback);

    /**
     * The older entry points map onto the newer ones: a PayParams is an OrderRequest and passes
     * straight through, and the ApiError callback fits the raw ErrorCallback.
     */
    default void pay(Activity activity, int payChannelType, PayParams params,
                     SuccessCallback<PayResult> successCallback, ErrorCallback<ApiError> errorCallback) {
        payWithChannel(activity, payChannelType, params, successCallback, errorCallback);
    }

    default void signPay(PayParams params, SuccessCallback<PayResult> successCallback,
                         ErrorCallback<ApiError> errorCallback) {
        payByApp(params, successCallback, errorCallback);
    }

    /**
     * updateToken does no work of its own; any check or keeping of the token lives in checkCode.
     */
    default void updateToken(String token, SuccessCallback<String> successCallback,
                             ErrorCallback<ApiError> errorCallback) {
        checkCode(token, successCallback, errorCallback);
    }

    /** What to buy: the product, how it is paid (payType) and the kind of order. */
    class OrderRequest {
        protected String productId;
        protected int payType;
        /**
         * PayParams offers no setter for orderType, so a request built from it reads 0 here.
         */
        protected int orderType;

        public String getProductId() {
            return productId;
        }

        public int getPayType() {
            return payType;
        }

        public int getOrderType() {
            return orderType;
        }
    }

    /** An {@link OrderRequest} under the names the app sets it by. */
    class PayParams extends OrderRequest {
        /**
         * setGoodsId and setPayMode write the same fields that getProductId and getPayType read.
         */
        public void setGoodsId(String goodsId) {
            this.productId = goodsId;
        }

        public void setPayMode(int payMode) {
            this.payType = payMode;
        }
    }

    class OrderResult {
        private String orderId;

        /**
         * getOrderNo returns the id passed to setOrderId; there is no separate order number.
         */
        public String getOrderNo() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }

    /**
     * A PayResult carries only the inherited order id.
     */
    class PayResult extends OrderResult {
    }

    /** An order's state as the server answers it. */
    class OrderStatus {
    }

    /**
     * Written through its setters; the class offers no getter for expireTime or token.
     */
    class MemberInfo {
        private long expireTime;
        private String token;

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
