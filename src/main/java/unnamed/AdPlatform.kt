package unnamed

/** The ad source a loaded ad came from, under the name the app reads it by. */
typealias AdPlatform = AdRequest
