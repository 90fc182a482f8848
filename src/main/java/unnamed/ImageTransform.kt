package unnamed

import com.bumptech.glide.load.resource.bitmap.CenterCrop

/** Glide's centre crop, under the name the age-change page transforms its picture by. */
typealias ImageTransform = CenterCrop
