package unnamed

/** The popups' show and dismiss animations. */
enum class AnimatorType {
    /**
     * The only preset; AnimatorFactory starts with it.
     */
    DEFAULT
}

typealias AnimatorPreset = AnimatorType
