package unnamed

/**
 * The settings [AppConfig] is started with.
 */
class ConfigInfo private constructor(
    val env: Int,
    val productId: String,
    val channel: String,
    val appKey: String,
    val appSecret: String
) {
    class Builder {
        /**
         * Unset fields build as they start: env is 1 and every string is empty.
         */
        private var env = 1
        private var productId = ""
        private var channel = ""
        private var appKey = ""
        private var appSecret = ""

        /**
         * Each setter returns the builder, so calls chain up to build().
         */
        fun setEnv(env: Int) = apply { this.env = env }
        fun setProductId(productId: String) = apply { this.productId = productId }
        fun setChannel(channel: String) = apply { this.channel = channel }
        fun setAppKey(appKey: String) = apply { this.appKey = appKey }
        fun setAppSecret(appSecret: String) = apply { this.appSecret = appSecret }

        fun build() = ConfigInfo(env, productId, channel, appKey, appSecret)
    }
}
