/*
 * Lets Gson write Joda DateTime values as their string form and read them back by handing the
 * string to the DateTime constructor.
 */
package xyz.ixrenia.screenshot

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import org.joda.time.DateTime

class DateTimeAdapter :
    JsonSerializer<DateTime>,
    JsonDeserializer<DateTime> {

    /**
     * Joda's toString gives an ISO 8601 timestamp with its offset, which the deserializer below
     * parses back.
     */
    override fun serialize(
        src: DateTime,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ) = JsonPrimitive(src.toString())

    /**
     * A non-string or unparsable element throws here, because nothing catches it.
     */
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ) = DateTime(json.asString)
}
