package unnamed

/**
 * Provides info for members that are defined inside some class/package. It is used to resolve
 * name references inside some class/package.
 *
 */
interface MemberScope2 {
    /**
     * @return the names of the classifiers included in the scope.
     */
    val classifierNames: Set<Name?>

    /**
     * @param name
     * @return the class descriptor with name `name` or null.
     */
    fun getClassifier(name: Name): ClassDescriptor2?

    /**
     * @param name
     * @return the typealias descriptor with name `name` or null.
     */
    fun getTypeAlias(name: Name): TypeAliasDescriptor?

    /**
     * @param name
     * @return the function descriptors with name `name`.
     */
    fun getContributedFunctions(name: Name): Collection<FunctionDescriptor>

    /**
     * @return the names of the functions included in the scope.
     */
    val functionNames: Set<Name?>

    /**
     * @return the names of the variables included in the scope.
     */
    val variableNames: Set<Name?>

    object EmptyMemberScope : MemberScope2 {
        override val classifierNames: Set<Name?>
            get() = EmptySets.emptySet()

        override val functionNames: Set<Name?>
            get() = EmptySets.emptySet()

        override fun getContributedFunctions(name: Name): List<FunctionDescriptor> {
            return emptyList()
        }

        override val variableNames: Set<Name?>
            get() = EmptySets.emptySet()

        override fun getClassifier(name: Name): ClassDescriptor2? {
            return null
        }

        override fun getTypeAlias(name: Name): TypeAliasDescriptor? {
            return null
        }
    }
}
