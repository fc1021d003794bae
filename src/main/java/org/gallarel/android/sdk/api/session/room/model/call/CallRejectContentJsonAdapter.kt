/*
 * Converts CallRejectContent to and from a JSON object with the keys call_id, party_id, version
 * and reason. fromJson gathers the values into locals and clears mask bits for the two defaulted
 * properties it finds. It then calls the primary constructor when both are present, or the cached
 * synthetic defaults constructor otherwise, so an absent party_id or reason falls back to its null
 * default. toJson writes all four keys in the order given.
 */
package org.gallarel.android.sdk.api.session.room.model.call

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CallRejectContentJsonAdapter(moshi: Moshi) : JsonAdapter<CallRejectContent>() {
    /**
     * The index order here fixes the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("call_id", "party_id", "version",
            "reason")

    private val callIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "callId")

    private val partyIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "partyId")

    private val reasonAdapter: JsonAdapter<EndCallReason?> = moshi.adapter(EndCallReason::class.java,
            emptySet(), "reason")

    @Volatile
    private var constructorRef: Constructor<CallRejectContent>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CallRejectContent").append(')')
    }

    override fun fromJson(reader: JsonReader): CallRejectContent {
        var callId: String? = null
        // Bit n stands for constructor parameter n; only bits 1 (partyId) and 3 (reason) are ever
        // cleared, since those are the parameters that have defaults.
        var mask0 = -1
        var partyId: String? = null
        var version: String? = null
        var reason: EndCallReason? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails immediately here, whereas an absent key is reported below
                // as a missing property.
                0 -> callId = callIdAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("callId", "call_id", reader)
                1 -> {
                    partyId = partyIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                // version has no default, so a missing key leaves it null without touching the
                // mask.
                2 -> version = partyIdAdapter.fromJson(reader)
                3 -> {
                    reason = reasonAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With both party_id and reason present, mask0 is 0xfffffff5; if reason is missing, only
        // bit 1 is cleared, giving 0xfffffffd, and the defaults constructor substitutes null for
        // reason.
        return  if (mask0 == 0xfffffff5.toInt()) {
            if (callId == null) {
                throw Util.missingProperty("callId", "call_id", reader)
            }

            CallRejectContent(
                callId,
                partyId,
                version,
                reason
            )
        } else {
            // Looked up once and stored in constructorRef; the parameter list is the four
            // properties followed by the int mask and the defaults marker, which mask0 and the
            // trailing null fill.
            val localConstructor: Constructor<CallRejectContent> =
            this.constructorRef ?:
                    CallRejectContent::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, EndCallReason::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // callId is checked on both paths because its constructor parameter is non-null, and a
            // missing call_id must be reported by its JSON name.
            if (callId == null) {
                throw Util.missingProperty("callId", "call_id", reader)
            }

            localConstructor.newInstance(
                callId,
                partyId,
                version,
                reason,
                mask0,
                null
            )
        }
    }

    /**
     * version is written with the adapter shared with partyId, and a null value_ throws unless the
     * adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CallRejectContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("call_id")
        callIdAdapter.toJson(writer, value_.callId)
        writer.name("party_id")
        partyIdAdapter.toJson(writer, value_.partyId)
        writer.name("version")
        partyIdAdapter.toJson(writer, value_.version)
        writer.name("reason")
        reasonAdapter.toJson(writer, value_.reason)
        writer.endObject()
    }
}
