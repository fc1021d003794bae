/*
 * Converts IncomingKeyRequestInfo to and from a JSON object of seven string fields using Moshi.
 * Reading matches each name against a prebuilt options table and hands every value to one shared
 * String adapter. The object is built only after all seven fields have been seen. Writing emits
 * the seven names in a fixed order through that same adapter. An explicit JSON null and an absent
 * field both raise an exception instead of yielding a partial object.
 */
package org.gallarel.android.sdk.api.session.crypto.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as PusherStore

/**
 * [JsonAdapter] for [IncomingKeyRequestInfo]; every field is a required, non-null string.
 */
class IncomingKeyRequestInfoJsonAdapter(moshi: Moshi) : JsonAdapter<IncomingKeyRequestInfo>() {

    /**
     * Each name's position here is the case number used in fromJson, so reordering this list means
     * renumbering the when branches; for example "alg" is index 3.
     */
    private val options = JsonReader.Options.of("roomId",
            "sessionId",
            "senderKey",
            "alg",
            "userId",
            "deviceId",
            "requestId")

    /**
     * One adapter serves all seven fields; the "roomId" argument only names a property for Moshi's
     * error messages.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "roomId")

    override fun fromJson(reader: JsonReader): IncomingKeyRequestInfo {
        reader.beginObject()
        var roomId: String? = null
        var sessionId: String? = null
        var senderKey: String? = null
        var alg: String? = null
        var userId: String? = null
        var deviceId: String? = null
        var requestId: String? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options; a repeated known name is read
            // again, and the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present but holds JSON null fails here through unexpectedNull,
                // separately from the missing-key checks after the loop.
                0 -> roomId = stringAdapter.fromJson(reader)
                        ?: throw PusherStore.unexpectedNull("roomId", "roomId", reader)
                1 -> sessionId = stringAdapter.fromJson(reader)
                        ?: throw PusherStore.unexpectedNull("sessionId", "sessionId", reader)
                2 -> senderKey = stringAdapter.fromJson(reader)
                        ?: throw PusherStore.unexpectedNull("senderKey", "senderKey", reader)
                3 -> alg = stringAdapter.fromJson(reader)
                        ?: throw PusherStore.unexpectedNull("alg", "alg", reader)
                4 -> userId = stringAdapter.fromJson(reader)
                        ?: throw PusherStore.unexpectedNull("userId", "userId", reader)
                5 -> deviceId = stringAdapter.fromJson(reader)
                        ?: throw PusherStore.unexpectedNull("deviceId", "deviceId", reader)
                6 -> requestId = stringAdapter.fromJson(reader)
                        ?: throw PusherStore.unexpectedNull("requestId", "requestId", reader)
            }
        }
        reader.endObject()
        // Each check rejects an absent key and also smart-casts the local to non-null, which lets
        // the constructor call below compile.
        roomId ?: throw PusherStore.missingProperty("roomId", "roomId", reader)
        sessionId ?: throw PusherStore.missingProperty("sessionId", "sessionId", reader)
        senderKey ?: throw PusherStore.missingProperty("senderKey", "senderKey", reader)
        alg ?: throw PusherStore.missingProperty("alg", "alg", reader)
        userId ?: throw PusherStore.missingProperty("userId", "userId", reader)
        deviceId ?: throw PusherStore.missingProperty("deviceId", "deviceId", reader)
        requestId ?: throw PusherStore.missingProperty("requestId", "requestId", reader)
        return IncomingKeyRequestInfo(roomId,
                sessionId,
                senderKey,
                alg,
                userId,
                deviceId,
                requestId)
    }

    override fun toJson(writer: JsonWriter, value_: IncomingKeyRequestInfo?) {
        // Null input is rejected here; callers that need null written out wrap this adapter with
        // nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("roomId")
        stringAdapter.toJson(writer, value_.roomId)
        writer.name("sessionId")
        stringAdapter.toJson(writer, value_.sessionId)
        writer.name("senderKey")
        stringAdapter.toJson(writer, value_.senderKey)
        writer.name("alg")
        stringAdapter.toJson(writer, value_.alg)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("deviceId")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.name("requestId")
        stringAdapter.toJson(writer, value_.requestId)
        writer.endObject()
    }

    /**
     * 44 is only the builder's starting capacity; the result is always
     * "GeneratedJsonAdapter(IncomingKeyRequestInfo)".
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("IncomingKeyRequestInfo")
        append(')')
    }
}
