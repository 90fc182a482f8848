package unnamed

class ClassFinder(
    private val packageFragmentProvider: PackageFragmentProvider,
) : ClassResolver {
    override fun findClass(classId: ClassId): ClassDescriptor? {
        for (packageFragment in packageFragmentProvider.getPackageFragments(classId.packageFqName)) {
            if (packageFragment !is DeserializedPackageFragment) continue

            return packageFragment.classDataFinder.findClass(classId) ?: continue
        }

        return null
    }
}
