package unnamed

interface FunctionRule {
    /**
     * A human-readable description of the rule.
     */
    val description: String

    /**
     * Checks whether the given function satisfies the rule.
     *
     * @param functionDescriptor  the descriptor of a function to check.
     * @return true if the function satisfies the rule,
     *         false if the function does not satisfy the rule.
     */
    fun isApplicable(functionDescriptor: FunctionDescriptor): Boolean

    /**
     * Performs a check and returns a string describing the violation or null if it's ok.
     *
     * @param functionDescriptor  the descriptor of a function to check.
     * @return String describing the violation, or null if there is no violation.
     */
    fun getViolationDescription(functionDescriptor: FunctionDescriptor): String? {
        return if (isApplicable(functionDescriptor)) null else description
    }
}
