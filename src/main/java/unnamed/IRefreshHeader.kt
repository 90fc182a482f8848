package unnamed

/**
 * SmartRefreshLayout's header interface, under the name used here.
 */
typealias IRefreshHeader = com.scwang.smart.refresh.layout.api.RefreshHeader
