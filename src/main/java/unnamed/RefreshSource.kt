package unnamed

/** The refresh layout that a pull-to-refresh listener is handed. */
typealias RefreshSource = com.scwang.smart.refresh.layout.api.RefreshLayout
