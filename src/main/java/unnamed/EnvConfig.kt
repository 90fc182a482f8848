package unnamed

/** The environment the debug screen shows and the device id it sets. */
object EnvConfig {
    private val devicesIdKey = StringDecoder.decode("")

    /** The test server (server type 0, as [AppConfig.getServerType] numbers them). */
    fun isTestEnv(): Boolean = AppConfig.getServerType() == 0

    fun setDevicesId(devicesId: String) {
        // Overwrites any device id stored earlier under the same key.
        PreferenceStore2.store().put(devicesIdKey, devicesId)
    }
}
