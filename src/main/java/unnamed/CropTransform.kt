package unnamed

/** Glide's centre-crop transformation. */
typealias CropTransform = com.bumptech.glide.load.resource.bitmap.CenterCrop
