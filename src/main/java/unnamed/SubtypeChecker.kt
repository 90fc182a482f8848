package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypePreparator

class SubtypeChecker(
    override val kotlinTypeRefiner: TypeRefiner,
    val kotlinTypePreparator: KotlinTypePreparator = KotlinTypePreparator.Default
) : RefinedTypeChecker {
    override val overridingUtil: OverridingUtil = OverridingUtil.createWithTypeRefiner(kotlinTypeRefiner)

    fun isSubtypeStrict(state: TypeCheckerState, a: KotlinType2, b: KotlinType2): Boolean = TypeCheckerCore.checkStrict(state, a, b)

    override fun isSubtype(subtype: KotlinType, supertype: KotlinType): Boolean = isSubtypeInState(TypeCheckerContextFactory.createContext(true, kotlinTypePreparator = kotlinTypePreparator, kotlinTypeRefiner = kotlinTypeRefiner)
    , subtype.toSimpleType(), supertype.toSimpleType())

    fun isSubtypeInState(state: TypeCheckerState, subType: KotlinType2, superType: KotlinType2): Boolean = TypeCheckerCore.checkSubtype(state, subType, superType)

    override fun isSameType(a: KotlinType, b: KotlinType): Boolean = isSubtypeStrict(TypeCheckerContextFactory.createContext(false, kotlinTypePreparator = kotlinTypePreparator, kotlinTypeRefiner = kotlinTypeRefiner), a.toSimpleType(), b.toSimpleType())
}
