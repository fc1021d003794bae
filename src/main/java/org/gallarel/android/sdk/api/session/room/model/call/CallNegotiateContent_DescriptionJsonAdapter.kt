/*
 * Reads and writes the Description object of a negotiate event as JSON with the keys type and sdp,
 * using an SdpType adapter and a String adapter supplied by Moshi. Both fields start as null and
 * are passed to the constructor as read, so a missing key yields null rather than an error.
 * Writing emits both keys in a fixed order.
 */
package org.gallarel.android.sdk.api.session.room.model.call

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CallNegotiateContent_DescriptionJsonAdapter(moshi: Moshi) :
        JsonAdapter<CallNegotiateContent.Description>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "sdp")

    private val typeAdapter: JsonAdapter<SdpType> = moshi.adapter(SdpType::class.java, emptySet(),
            "type")

    private val sdpAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "sdp")

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("CallNegotiateContent.Description").append(')')
    }

    override fun fromJson(reader: JsonReader): CallNegotiateContent.Description {
        var type: SdpType? = null
        var sdp: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is type and 1 is sdp, following the order of options; -1 marks an
            // unrecognised key, which is skipped with its value.
            when (reader.selectName(options)) {
                0 -> type = typeAdapter.fromJson(reader)
                1 -> sdp = sdpAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CallNegotiateContent.Description(
            type,
            sdp
        )
    }

    override fun toJson(writer: JsonWriter, value_: CallNegotiateContent.Description?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("sdp")
        sdpAdapter.toJson(writer, value_.sdp)
        writer.endObject()
    }
}
