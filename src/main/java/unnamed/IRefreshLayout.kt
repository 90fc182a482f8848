package unnamed

/**
 * SmartRefreshLayout's layout interface, under the name used here.
 */
typealias IRefreshLayout = com.scwang.smart.refresh.layout.api.RefreshLayout
