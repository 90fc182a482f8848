package unnamed

/**
 * The icons and line colour of a sticker selection frame (`DecorationView.loadResources`), and
 * whether its guide button shows. [MattingToolConfig] is the app's one.
 */
interface DecorationConfig {
    /**
     * False leaves the guide button out of the frame.
     */
    fun isGuideEnabled(): Boolean
    fun topLeftIconRes(): Int
    fun bottomRightIconRes(): Int
    fun badgeIconRes(): Int
    fun bottomLeftIconRes(): Int
    fun bottomCenterIconRes(): Int
    fun lineColor(): Int
}
