package unnamed

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

/**
 * A type bounded by [lowerBound] and [upperBound]; most members are taken from [delegate].
 */
abstract class FlexibleType(
    val lowerBound: SimpleType,
    val upperBound: SimpleType,
) : KotlinType2(null), FlexibleMarker {

    abstract val delegate: SimpleType

    override fun getConstructor(): TypeConstructor {
        return delegate.getConstructor()
    }

    override fun getArguments(): List<TypeArgument?> {
        return delegate.getArguments()
    }

    override val isMarkedNullable: Boolean
        get() = delegate.isMarkedNullable

    override fun getMemberScope(): MemberScope {
        return delegate.getMemberScope()
    }

    override fun getAnnotations(): AnnotationSet {
        return delegate.getAnnotations()
    }

    abstract fun renderType(renderer: DescriptorRenderer, options: RendererOptions): String

    override fun toString(): String {
        return DescriptorRenderer.曓曓渆渆曓嚫曓.垜垜嚫渆曓渆垜嚫嚫曓(this)
    }
}
