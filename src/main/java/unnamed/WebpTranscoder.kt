package unnamed

/** Glide webp integration's transformation of animated webp frames. */
typealias WebpTranscoder = com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
