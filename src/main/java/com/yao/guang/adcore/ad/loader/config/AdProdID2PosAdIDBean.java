package com.yao.guang.adcore.ad.loader.config;

/**
 * One entry of the server's map from a product's ad id to the SDK's position id (parsed with fastjson);
 * its callers read none of its fields.
 */
public class AdProdID2PosAdIDBean {
}
