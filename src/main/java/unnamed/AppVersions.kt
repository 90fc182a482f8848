package unnamed

object AppVersions {
    @JvmStatic
    fun getVersion(): KotlinVersion {
        return KotlinVersion(1, 7, 20)
    }
}
