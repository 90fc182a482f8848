package unnamed

/** A list item that tells a multi-type list which view type shows it: BRVAH's multi-item entity. */
typealias ItemTypeProvider = com.chad.library.adapter.base.entity.MultiItemEntity
