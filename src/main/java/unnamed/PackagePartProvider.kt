package unnamed

interface PackagePartProvider {
    fun getPackageParts(packageFqName: String): List<String>
    
    object EmptyPackagePartProvider : PackagePartProvider {
        override fun getPackageParts(packageFqName: String): List<String> = emptyList()
    }
}
