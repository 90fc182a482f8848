package unnamed

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState

object SubtypeChecker2 {
    fun isSubtypeOfAny(type: KotlinType2) =
        NotNullSupertypeChecker.hasNotNullSupertype(
            TypeCheckerStateFactory.createState(false, true),
            FlexibleTypes.lowerBoundOf(type),
            TypeCheckerState.u66d3u56abu66d3u56abu66d3.u6e06u6e06u6e06u6e06u6e06
        )
}
