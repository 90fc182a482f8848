package com.brimelor.base.oss

/**
 * The temporary upload credentials the app's server hands out: the bucket and endpoint to upload
 * to, and the key pair with its token.
 */
class StsConfigBean {
    /**
     * Every field stays null until the server's answer fills it.
     */
    var bucket: String? = null
    var endpoint: String? = null
    var accessKeyId: String? = null
    var accessKeySecret: String? = null
    var securityToken: String? = null
}
