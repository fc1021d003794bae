/*
 * Converts between a JSON object with five snake_case keys and ThirdPartyProtocol. fromJson walks
 * the object once and matches each key by its index in options. Each value is delegated to a
 * sub-adapter obtained from the Moshi instance: string lists, a string, a map of FieldType, or a
 * list of ThirdPartyProtocolInstance. A bitmask records which keys were seen and decides whether
 * the plain constructor or Kotlin's cached defaults constructor builds the result. toJson emits
 * the same five keys in the same order.
 */
package org.gallarel.android.sdk.api.session.room.model.thirdparty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class ThirdPartyProtocolJsonAdapter(moshi: Moshi) : JsonAdapter<ThirdPartyProtocol>() {
    /**
     * Index order must match the when branches and mask bits in fromJson: user_fields is 0 (bit
     * 0x1) and instances is 4 (bit 0x10).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_fields",
            "location_fields", "icon", "field_types", "instances")

    /**
     * Shared by user_fields and location_fields, since both hold lists of strings.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "userFields")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "icon")

    /**
     * Each map value is decoded by whatever adapter the Moshi instance provides for FieldType.
     */
    private val nullableMapOfStringFieldTypeAdapter: JsonAdapter<Map<String, FieldType>?> =
            moshi.adapter(Types.newParameterizedType(
            Map::class.java, String::class.java, FieldType::class.java), emptySet(), "fieldTypes")

    /**
     * Each element of instances is decoded by the adapter the Moshi instance supplies for
     * ThirdPartyProtocolInstance.
     */
    private val nullableListOfThirdPartyProtocolInstanceAdapter:
            JsonAdapter<List<ThirdPartyProtocolInstance>?> =
            moshi.adapter<List<ThirdPartyProtocolInstance>?>(Types.newParameterizedType(List::class.java,
            ThirdPartyProtocolInstance::class.java), emptySet(), "instances")

    /**
     * Holds the reflected defaults constructor after its first lookup, so later partial objects
     * skip the reflection.
     */
    @Volatile
    private var constructorRef: Constructor<ThirdPartyProtocol>? = null

    override fun fromJson(reader: JsonReader): ThirdPartyProtocol {
        var userFields: List<String>? = null
        var locationFields: List<String>? = null
        var icon: String? = null
        var fieldTypes: Map<String, FieldType>? = null
        var instances: List<ThirdPartyProtocolInstance>? = null
        // All bits start set; a key's bit is cleared when the key is read, whether its value is
        // null or not.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userFields = listOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    locationFields = listOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    fieldTypes = nullableMapOfStringFieldTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    instances = nullableListOfThirdPartyProtocolInstanceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 means bits 0-4 are all clear, so all five keys were seen.
        return if (mask0 == 0xffffffe0.toInt()) {
            ThirdPartyProtocol(
                    userFields = userFields,
                    locationFields = locationFields,
                    icon = icon,
                    fieldTypes = fieldTypes,
                    instances = instances
            )
        } else {
            // Set mask bits tell this constructor which parameters should take their declared
            // defaults. For example, if the JSON holds only instances, mask0 is 0xffffffef, so
            // userFields, locationFields, icon and fieldTypes fall back to their defaults.
            val localConstructor: Constructor<ThirdPartyProtocol> = this.constructorRef ?: ThirdPartyProtocol::class.java.getDeclaredConstructor(List::class.java,
                    List::class.java, String::class.java, Map::class.java, List::class.java, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            localConstructor.newInstance(
                    userFields,
                    locationFields,
                    icon,
                    fieldTypes,
                    instances,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ThirdPartyProtocol?) {
        // A null value is refused here; wrapping the adapter with nullSafe() handles null before
        // this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written even when their values are null, and the writer's serializeNulls
        // setting decides whether those pairs are kept.
        writer.beginObject()
        writer.name("user_fields")
        listOfStringAdapter.toJson(writer, value.userFields)
        writer.name("location_fields")
        listOfStringAdapter.toJson(writer, value.locationFields)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value.icon)
        writer.name("field_types")
        nullableMapOfStringFieldTypeAdapter.toJson(writer, value.fieldTypes)
        writer.name("instances")
        nullableListOfThirdPartyProtocolInstanceAdapter.toJson(writer, value.instances)
        writer.endObject()
    }

    /**
     * Fixed label naming the target type, for debugging.
     */
    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("ThirdPartyProtocol").append(')')
        }
    }
}
