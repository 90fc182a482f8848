package unnamed

typealias RequestOptions = com.bumptech.glide.request.RequestOptions
