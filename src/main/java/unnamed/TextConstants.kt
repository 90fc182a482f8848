package unnamed

/**
 * Text constants; the string values are decoded at runtime.
 */
object TextConstants {

    object EmptyStrings {
        private val blankText: String = StringDecoder.decode("")

        @JvmField
        val emptyValue: String = StringDecoder.decode("")
        @JvmField
        val emptyLabel: String = StringDecoder.decode("")

    }

    object ResourceStrings {
        private val placeholderText: String = StringDecoder.decode("")

        @JvmField
        val errorPrefix: String = StringDecoder.decode("")
        @JvmField
        val warningText: String = StringDecoder.decode("")
        @JvmField
        val infoText: String = StringDecoder.decode("")
        @JvmField
        val debugText: String = StringDecoder.decode("")

        @JvmField
        val titleText: String = StringDecoder.decode("")
        @JvmField
        val subtitleText: String = StringDecoder.decode("")
        @JvmField
        val footerText: String = StringDecoder.decode("")
        @JvmField
        val headerText: String = StringDecoder.decode("")

        @JvmField
        val labelText: String = StringDecoder.decode("")
        @JvmField
        val tooltipText: String = StringDecoder.decode("")
        @JvmField
        val hintText: String = StringDecoder.decode("")
        @JvmField
        val promptText: String = StringDecoder.decode("")

        @JvmField
        val messageText: String = StringDecoder.decode("")
        @JvmField
        val captionText: String = StringDecoder.decode("")
    }
}
