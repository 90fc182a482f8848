package unnamed

/**
 * Factory method that chooses whether to create a pretty printing JSON writer or a regular JSON writer
 */
fun create(sb: JsonOutputBuilder, json: JsonFormat): JsonTextWriter = if (json.configuration().isPretty())
    PrettyJsonTextWriter(sb, json) else JsonTextWriter(sb)
