// Stand-in for drake BRV's DividerOrientation: the axis along which a divider separates items (GRID: both).
package com.drake.brv.annotaion

enum class DividerOrientation { VERTICAL, HORIZONTAL, GRID }
