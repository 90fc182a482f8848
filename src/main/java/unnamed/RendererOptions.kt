package unnamed

import kotlin.reflect.jvm.internal.impl.renderer.AnnotationArgumentsRenderingPolicy
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererModifier
import kotlin.reflect.jvm.internal.impl.renderer.ParameterNameRenderingPolicy
import kotlin.reflect.jvm.internal.impl.renderer.RenderingFormat

/**
 * 渲染器选项接口，用于定制类型渲染行为
 * 定义了渲染过程中的各种可配置参数
 */
interface RendererOptions {
    /**
     * 设置要渲染的描述符修饰符
     * @param modifiers 修饰符集合
     */
    fun setModifiers(modifiers: Set<DescriptorRendererModifier>)

    /**
     * 设置要排除的类型注解类
     * @param classes 要排除的类型注解类集合
     */
    fun setExcludedTypeAnnotationClasses(classes: Set<FqName>)

    /**
     * 是否渲染"定义在"语句
     * @param withDefinedIn 是否渲染"定义在"语句
     */
    fun setWithDefinedIn(withDefinedIn: Boolean)

    /**
     * 是否渲染显式的接收器参数信息
     * @param receiverParameterInfo 是否渲染接收器参数信息
     */
    fun setReceiverParameterInfo(receiverParameterInfo: Boolean)

    /**
     * 是否将修饰符显式渲染为关键字
     * @param modifiersRendered 是否渲染修饰符
     */
    fun setModifiersRendered(modifiersRendered: Boolean)

    /**
     * 是否包含注解类的主体
     * @param annotationBodiesIncluded 是否包含注解主体
     */
    fun setAnnotationBodiesIncluded(annotationBodiesIncluded: Boolean)

    /**
     * 是否始终渲染修饰符
     * @param alwaysRenderModifiers 是否始终渲染修饰符
     */
    fun setAlwaysRenderModifiers(alwaysRenderModifiers: Boolean)

    /**
     * 是否为详细模式
     * @return 是否为详细模式
     */
    fun isVerbose(): Boolean

    /**
     * 设置注解参数的渲染策略
     * @param annotationArgumentsRenderingPolicy 注解参数渲染策略
     */
    fun setAnnotationArgumentsRenderingPolicy(annotationArgumentsRenderingPolicy: AnnotationArgumentsRenderingPolicy)

    /**
     * 获取注解参数的渲染策略
     * @return 注解参数渲染策略
     */
    fun getAnnotationArgumentsRenderingPolicy(): AnnotationArgumentsRenderingPolicy

    /**
     * 是否渲染注解参数
     *
     * @param includeAnnotationArguments 是否渲染注解参数
     */
    fun setIncludeAnnotationArguments(includeAnnotationArguments: Boolean)

    /**
     * 是否包含空注解参数列表
     * @return 是否包含空注解参数列表
     */
    fun isIncludeEmptyAnnotationArguments(): Boolean

    /**
     * 设置是否包含空注解参数列表
     * @param includeEmptyAnnotationArguments 是否包含空注解参数列表
     */
    fun setIncludeEmptyAnnotationArguments(includeEmptyAnnotationArguments: Boolean)

    /**
     * 设置渲染目标
     * @param renderingFormat 渲染格式
     */
    fun setRenderingFormat(renderingFormat: RenderingFormat)

    /**
     * 获取要排除的类型注解类集合
     * @return 要排除的类型注解类集合
     */
    fun getExcludedTypeAnnotationClasses(): Set<FqName>

    /**
     * 设置类型规范化器
     * @param typeNormalizer 类型规范化器
     */
    fun setTypeNormalizer(typeNormalizer: TypeNormalizer)

    /**
     * 是否渲染伴生对象
     * @param renderCompanionObject 是否渲染伴生对象
     */
    fun setRenderCompanionObject(renderCompanionObject: Boolean)

    /**
     * 设置参数名渲染策略
     * @param parameterNameRenderingPolicy 参数名渲染策略
     */
    fun setParameterNameRenderingPolicy(parameterNameRenderingPolicy: ParameterNameRenderingPolicy)

    /**
     * 选项助手对象，提供辅助方法
     */
    object OptionsHelper {
        /**
         * 检查是否包含注解参数
         * @return 是否包含注解参数
         */
        @JvmStatic
        fun RendererOptions.isAnnotationArgumentsIncluded(): Boolean =
            getAnnotationArgumentsRenderingPolicy().includeAnnotationArguments

        /**
         * 检查是否包含空注解参数列表
         * @return 是否包含空注解参数列表
         */
        @JvmStatic
        fun RendererOptions.isEmptyAnnotationArgumentsIncluded(): Boolean =
            getAnnotationArgumentsRenderingPolicy().includeEmptyAnnotationArguments
    }
}
