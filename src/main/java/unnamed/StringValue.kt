package unnamed

class StringValue(value: String) : ValueHolder<String>(value) {
    override fun getType(module: ModuleDescriptor): SimpleType {
        return module.builtIns.stringType
    }

    override fun toString(): String {
        return "\"$value\""
    }
}
