package xyz.ixrenia.screenshot

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import javax.inject.Inject
import dagger.Lazy
import ru.ixrenia.sdk.api.network.entities.BaseResult
import ru.ixrenia.sdk.api.network.entities.FieldResult
import ru.ixrenia.sdk.api.network.entities.FieldType
import java.lang.reflect.Type

/**
 * Deserializes FieldResult by its "type" property, and serializes BaseResult by delegating to the
 * context.
 */
class FieldResultDeserializer: JsonDeserializer<FieldResult<Any>>, JsonSerializer<BaseResult> {
    @Inject
    lateinit var gson: Lazy<Gson>

    init {
        // The injected gson comes from the component, so SdkComponentHolder.init must run before
        // any instance is created.
        SdkComponentHolder.getSdkComponent().injectCallbacks(this)
    }

    companion object {
        /**
         * Requires "fieldId" and "transforms"; a missing or non-string entry throws instead of
         * returning null.
         */
        private fun parseFieldResult(jsonObject: JsonObject, filedType: FieldType): FieldResult<Any> =
            FieldResult<Any>(jsonObject.getAsJsonPrimitive("fieldId").asString, filedType).apply {
                val transforms = mutableListOf<String>()
                jsonObject.getAsJsonArray("transforms").forEach {
                    transforms.add(it.asString)
                }
                this.transforms = transforms.toTypedArray()
            }
    }

    override fun serialize(src: BaseResult?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? {
        // Delegation is meant to pick the runtime subclass. Registering this serializer for the
        // same runtime type would recurse.
        return context?.serialize(src)
    }

    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): FieldResult<Any>? {
        json ?: return null
        // Missing "type" gives null, not an exception.
        val typeString = json.asJsonObject.getAsJsonPrimitive("type")?.asString ?: return null
        // The type string is parsed as JSON by gson, so its enum mapping decides which names are
        // accepted.
        val fieldType = gson.get().fromJson(typeString, FieldType::class.java) ?: return null

        // Value shape depends on the type: string, number, or string list. A missing "value"
        // throws.
        return when (fieldType) {
            FieldType.RADIO_BUTTONS, FieldType.EMAIL, FieldType.COMMENT -> {
                parseFieldResult(json.asJsonObject, fieldType).apply {
                    value = json.asJsonObject.getAsJsonPrimitive("value").asString
                }
            }
            FieldType.SMILES, FieldType.NPS, FieldType.RATING -> {
                parseFieldResult(json.asJsonObject, fieldType).apply {
                    value = json.asJsonObject.getAsJsonPrimitive("value").asNumber
                }
            }
            FieldType.CHECK_BOXES, FieldType.SCREENSHOT -> {
                parseFieldResult(json.asJsonObject, fieldType).apply {
                    val result = mutableListOf<String>()
                    json.asJsonObject.getAsJsonArray("value").forEach {
                        result.add(it.asString)
                    }
                    value = result
                }
            }
            else -> null
        }
    }
}
