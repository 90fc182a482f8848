package unnamed

/** BRVAH's load-more marker: an adapter that implements it gets its `loadMoreModule`. */
typealias ModuleProvider = com.chad.library.adapter.base.module.LoadMoreModule
