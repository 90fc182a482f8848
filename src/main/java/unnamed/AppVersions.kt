package unnamed

object AppVersions {
    @JvmStatic
    fun getVersion(): Version {
        return Version(1, 7, 20)
    }
}
