package unnamed

/**
 * 双浮点数值实现类
 * 表示Kotlin中的Double类型常量
 *
 * @param value 双浮点数值
 */
class DoubleValue(value: Double) : ValueHolder<Double>(value) {
    /**
     * 获取双浮点值的类型
     *
     * @param module 模块描述符
     * @return 双浮点类型
     */
    override fun getType(module: Payload): SimpleType {
        return module.getBuiltIns().getDoubleType()
    }

    /**
     * 转换为字符串表示
     *
     * @return 双浮点值的Kotlin代码表示
     */
    override fun toString(): String {
        return "$value.toDouble()"
    }
}
