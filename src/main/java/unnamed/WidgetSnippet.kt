package unnamed

data class WidgetSnippet(
    val source: String,
    val widgetCode: String
)
