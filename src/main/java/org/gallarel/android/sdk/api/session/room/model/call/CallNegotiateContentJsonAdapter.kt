/*
 * Converts CallNegotiateContent to and from a JSON object with the keys call_id, party_id,
 * lifetime, description and version. Each value goes through an adapter obtained from the Moshi
 * instance at construction. Reading collects the fields into locals and records in a bit mask
 * which defaultable ones were seen. It then builds the object either directly or through a cached
 * reflective constructor. Writing emits all five keys in a fixed order.
 */
package org.gallarel.android.sdk.api.session.room.model.call

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CallNegotiateContentJsonAdapter(moshi: Moshi) : JsonAdapter<CallNegotiateContent>() {
    /**
     * The order of these names fixes the indices that selectName returns in fromJson, so
     * reordering them means changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("call_id",
            "party_id", "lifetime", "description", "version")

    private val callIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "callId")

    private val partyIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "partyId")

    private val lifetimeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "lifetime")

    private val descriptionAdapter: JsonAdapter<CallNegotiateContent.Description?> =
            moshi.adapter(CallNegotiateContent.Description::class.java, emptySet(),
            "description")

    /**
     * Caches the lookup of the synthetic defaults constructor; it is volatile so other threads see
     * a stored reference, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CallNegotiateContent>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CallNegotiateContent").append(')')
    }

    override fun fromJson(reader: JsonReader): CallNegotiateContent {
        var callId: String? = null
        // Starts with every bit set, and each bit left set tells the defaults constructor to use
        // that parameter's default; bit 1 tracks partyId and bit 3 tracks description.
        var mask0 = -1
        var partyId: String? = null
        var lifetime: Int? = null
        var description: CallNegotiateContent.Description? = null
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for call_id fails here, while a missing call_id key fails
                // after the loop with missingProperty.
                0 -> callId = callIdAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("callId", "call_id", reader)
                1 -> {
                    partyId = partyIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> lifetime = lifetimeAdapter.fromJson(reader)
                3 -> {
                    description = descriptionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                // version reuses the nullable String adapter built for partyId.
                4 -> version = partyIdAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff5 is -1 with bits 1 and 3 cleared, so the direct constructor is used only when
        // both party_id and description were present; omitting description leaves bit 3 set and
        // takes the reflective path.
        return  if (mask0 == 0xfffffff5.toInt()) {
            if (callId == null) {
                throw Util.missingProperty("callId", "call_id", reader)
            }

            CallNegotiateContent(
                callId,
                partyId,
                lifetime,
                description,
                version
            )
        } else {
            // The signature looked up is the five property types followed by an int mask and the
            // defaults marker; mask0 and the trailing null below fill those two slots.
            val localConstructor: Constructor<CallNegotiateContent> =
            this.constructorRef ?:
                    CallNegotiateContent::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaObjectType, CallNegotiateContent.Description::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            if (callId == null) {
                throw Util.missingProperty("callId", "call_id", reader)
            }

            localConstructor.newInstance(
                callId,
                partyId,
                lifetime,
                description,
                version,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every key in a fixed order no matter which fields were read; a null value_ is
     * rejected unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CallNegotiateContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("call_id")
        callIdAdapter.toJson(writer, value_.callId)
        writer.name("party_id")
        partyIdAdapter.toJson(writer, value_.partyId)
        writer.name("lifetime")
        lifetimeAdapter.toJson(writer, value_.lifetime)
        writer.name("description")
        descriptionAdapter.toJson(writer, value_.description)
        writer.name("version")
        partyIdAdapter.toJson(writer, value_.version)
        writer.endObject()
    }
}
