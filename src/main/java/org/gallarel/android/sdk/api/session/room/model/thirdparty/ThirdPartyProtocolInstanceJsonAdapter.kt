/*
 * Converts between a JSON object with six snake_case keys and ThirdPartyProtocolInstance. fromJson
 * matches each key by its index in options, decodes the value with a sub-adapter from the shared
 * Moshi instance and clears one mask bit per key seen. The mask then chooses between the plain
 * constructor and Kotlin's defaults constructor, which is looked up by reflection once and cached.
 * toJson writes all six keys in a fixed order.
 */
package org.gallarel.android.sdk.api.session.room.model.thirdparty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class ThirdPartyProtocolInstanceJsonAdapter(moshi: Moshi) : JsonAdapter<ThirdPartyProtocolInstance>() {
    /**
     * selectName returns an index into this list, so the when branches in fromJson and the mask
     * bits (index n clears bit n) depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("desc", "icon",
            "fields", "network_id", "instance_id", "bot_user_id")

    /**
     * One String? adapter serves desc, icon, network_id, instance_id and bot_user_id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "desc")

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, @JvmSuppressWildcards Any?>?> =
            moshi.adapter<Map<String, Any?>?>(Types.newParameterizedType(Map::class.java, String::class.java,
            Any::class.java), emptySet(), "fields")

    /**
     * Cached defaults constructor, filled on first use. Volatile makes a stored value visible to
     * other threads, so at worst two concurrent first calls each repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ThirdPartyProtocolInstance>? = null

    override fun fromJson(reader: JsonReader): ThirdPartyProtocolInstance {
        var desc: String? = null
        var icon: String? = null
        var fields: Map<String, Any?>? = null
        var networkId: String? = null
        var instanceId: String? = null
        var botUserId: String? = null
        // Starts with every bit set. Bit n is cleared when key n appears, even if its value is
        // JSON null, so a bit that stays set means the key was absent. A repeated key overwrites
        // the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    desc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    fields = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    networkId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    instanceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    botUserId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 has bits 0-5 clear, so every key was present and no defaults are needed.
        return if (mask0 == 0xffffffc0.toInt()) {
            ThirdPartyProtocolInstance(
                    desc = desc,
                    icon = icon,
                    fields = fields,
                    networkId = networkId,
                    instanceId = instanceId,
                    botUserId = botUserId
            )
        } else {
            // The defaults constructor uses the declared default for each parameter whose mask bit
            // is set. For example, if only desc and icon were sent, mask0 is 0xfffffffc, so
            // fields, networkId, instanceId and botUserId get their defaults and the nulls passed
            // for them are ignored.
            val localConstructor: Constructor<ThirdPartyProtocolInstance> = this.constructorRef ?: ThirdPartyProtocolInstance::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Map::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            localConstructor.newInstance(
                    desc,
                    icon,
                    fields,
                    networkId,
                    instanceId,
                    botUserId,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ThirdPartyProtocolInstance?) {
        // Null input is rejected; to write a null value, wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six names are written even when the value is null; whether null pairs appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("desc")
        nullableStringAdapter.toJson(writer, value.desc)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value.icon)
        writer.name("fields")
        nullableMapOfStringAnyAdapter.toJson(writer, value.fields)
        writer.name("network_id")
        nullableStringAdapter.toJson(writer, value.networkId)
        writer.name("instance_id")
        nullableStringAdapter.toJson(writer, value.instanceId)
        writer.name("bot_user_id")
        nullableStringAdapter.toJson(writer, value.botUserId)
        writer.endObject()
    }

    /**
     * Gives a fixed label naming the target type, for debugging output.
     */
    override fun toString(): String {
        return buildString(48) {
            append("GeneratedJsonAdapter(").append("ThirdPartyProtocolInstance").append(')')
        }
    }
}
