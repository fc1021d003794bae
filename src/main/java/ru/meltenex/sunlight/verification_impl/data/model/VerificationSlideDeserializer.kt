/*
 * Turns one verification slide JSON object into the concrete slide class named by its "type"
 * string, so mixed slides can be read as VerificationSlide. The string selects the target class,
 * the injected Gson parses the whole object into that class, and the matching enum value is then
 * written back onto the result.
 */
package ru.meltenex.sunlight.verification_impl.data.model

import app.data.entity.VerificationSlide
import app.domain.entity.VerificationComparingSlide
import app.domain.entity.VerificationExampleSlide
import app.domain.entity.VerificationRejectedSlide
import app.domain.entity.VerificationSuccessSlide
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import ru.meltenex.sunlight.network.di.DefaultGson
import java.lang.reflect.Type

internal class VerificationSlideDeserializer(
    @DefaultGson
    private val gson: Gson
) : JsonDeserializer<VerificationSlide> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): VerificationSlide? {

        // Reads "type" as a plain string. For example, "comparing" selects
        // VerificationComparingSlide below.
        val type = json.asJsonObject.getAsJsonPrimitive("type").asString

        val clazz = when {
            (type == VerificationSlideType.EXAMPLE.serializedName) -> VerificationExampleSlide::class.java
            (type == VerificationSlideType.COMPARING.serializedName) -> VerificationComparingSlide::class.java
            (type == VerificationSlideType.REJECTED.serializedName) -> VerificationRejectedSlide::class.java
            (type == VerificationSlideType.SUCCESS.serializedName) -> VerificationSuccessSlide::class.java
            else -> return null
        }

        try {
            // Parsing goes through the injected gson rather than context. The type field is set
            // afterwards, so the result's enum always matches the string that selected its class.
            return gson.fromJson(json.asJsonObject, clazz).apply {
                this.type = VerificationSlideType.entries.firstOrNull {
                    it.serializedName == type
                }
            }
        } catch (e: JsonSyntaxException) {
            // Malformed slide content also produces null, the same as an unknown type.
            return null
        }
    }
}
