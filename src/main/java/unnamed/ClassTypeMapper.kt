package unnamed

interface ClassTypeMapper<out T : Any> {
    fun getFullName(classDescriptor: ClassDescriptor): String? {
        return null
    }

    fun mapKotlinType(kotlinType: KotlinType): KotlinType? {
        return null
    }

    fun saveType(type: KotlinType, descriptor: ClassDescriptor)

    fun getMappedType(descriptor: ClassDescriptor): T?

    fun getPredefinedName(descriptor: ClassDescriptor): String?

    fun getCommonSupertype(types: Collection<KotlinType>): KotlinType
}
