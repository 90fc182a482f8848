package unnamed

/**
 * SmartRefreshLayout's footer interface, under the name used here.
 */
typealias IRefreshFooter = com.scwang.smart.refresh.layout.api.RefreshFooter
