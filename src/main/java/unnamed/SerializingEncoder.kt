package unnamed

import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

interface SerializingEncoder:Encoder,CompositeEncoder {
    val json: Json
    fun encodeJsonElement(element: JsonElement)
}
