/*
 * Converts between JSON with body and replacement_room keys and RoomTombstoneContent. Only body
 * has a declared default (null), so the mask tracks that key alone. When body is missing, the
 * cached defaults constructor is used.
 */
package org.gallarel.android.sdk.api.session.room.model.tombstone

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class RoomTombstoneContentJsonAdapter(moshi: Moshi) : JsonAdapter<RoomTombstoneContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("body",
            "replacement_room")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "body")

    @Volatile
    private var constructorRef: Constructor<RoomTombstoneContent>? = null

    override fun fromJson(reader: JsonReader): RoomTombstoneContent {
        var body: String? = null
        var replacementRoomId: String? = null
        // Bit 0 stays set while body has not been seen.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    body = nullableStringAdapter.fromJson(reader)
                    // -2 is every bit set except bit 0, marking body as present.
                    mask0 = mask0 and -2
                }
                1 -> {
                    // No mask bit is kept here because replacementRoomId has no declared default.
                    // An absent key leaves it null, which its String? type accepts.
                    replacementRoomId = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means body was present, so the ordinary constructor is enough. Otherwise mask0 is
        // still -1.
        return if (mask0 == -2) {
            RoomTombstoneContent(
                    body = body,
                    replacementRoomId = replacementRoomId
            )
        } else {
            // Reached when body was absent. Bit 0 set in mask0 makes the constructor use body's
            // default of null instead of the value passed.
            val localConstructor: Constructor<RoomTombstoneContent> = this.constructorRef ?: RoomTombstoneContent::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            localConstructor.newInstance(
                    body,
                    replacementRoomId,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: RoomTombstoneContent?) {
        // Null is refused unless the adapter is wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are written every time; null values are kept or dropped according to the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("body")
        nullableStringAdapter.toJson(writer, value.body)
        writer.name("replacement_room")
        nullableStringAdapter.toJson(writer, value.replacementRoomId)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("RoomTombstoneContent").append(')')
        }
    }
}
