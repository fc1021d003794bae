/*
 * Reads and writes a RuleSet as a JSON object of five optional lists of push rules, using one list
 * adapter for every key since all five share a type. fromJson records in mask0 which keys were
 * seen. It builds the RuleSet directly when all five appeared, and otherwise through the cached
 * Kotlin defaults constructor. toJson emits all five keys in a fixed order.
 */
package org.gallarel.android.sdk.api.session.pushrules.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for [RuleSet].
 *
 * See [RuleSet]
 */
class RuleSetJsonAdapter(moshi: Moshi) : JsonAdapter<RuleSet>() {
    /**
     * Each name's position here is the index selectName returns and the when branch in fromJson
     * that handles it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "override", "room", "sender",
            "underride")

    private val rulesAdapter: JsonAdapter<List<PushRule>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PushRule::class.java), setOf(), "content")

    /**
     * The constructor is looked up once and reused; Volatile publishes the stored reference to
     * other threads.
     */
    @Volatile
    private var constructorRef: Constructor<RuleSet>? = null

    /**
     * 29 is the exact result length: 21 characters of prefix, 7 of the name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("RuleSet").append(')')
    }

    override fun fromJson(reader: JsonReader): RuleSet {
        reader.beginObject()
        var content: List<PushRule>? = null
        var `override`: List<PushRule>? = null
        var room: List<PushRule>? = null
        var sender: List<PushRule>? = null
        var underride: List<PushRule>? = null
        // Bit n is cleared when the nth key is read, matching the nth constructor parameter; an
        // explicit null still clears it, so null replaces the default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    content = rulesAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000001).inv()
                }
                1 -> {
                    `override` = rulesAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000002).inv()
                }
                2 -> {
                    room = rulesAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000004).inv()
                }
                3 -> {
                    sender = rulesAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000008).inv()
                }
                4 -> {
                    underride = rulesAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000010).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value, however nested, keeps unknown keys
                    // from disturbing the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the low five bits cleared, reached only when every key was read.
        return if (mask0 == 0xffffffe0.toInt()) {
            RuleSet(
                    content = content,
                    override = `override`,
                    room = room,
                    sender = sender,
                    underride = underride
            )
        } else {
            // Any absent key leaves its bit set, and the defaults constructor applies that
            // parameter's default. E.g. a body with only override and underride clears bits 1 and
            // 4, giving 0xffffffed, so content, room and sender are defaulted.
            val localConstructor: Constructor<RuleSet> = this.constructorRef ?:
            RuleSet::class.java.getDeclaredConstructor(
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            localConstructor.newInstance(
                    content,
                    `override`,
                    room,
                    sender,
                    underride,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null; wrapping with nullSafe allows it.
     */
    override fun toJson(writer: JsonWriter, value: RuleSet?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        // Absent lists reach the writer as null, and its serializeNulls setting decides whether
        // those keys appear.
        rulesAdapter.toJson(writer, value.content)
        writer.name("override")
        rulesAdapter.toJson(writer, value.override)
        writer.name("room")
        rulesAdapter.toJson(writer, value.room)
        writer.name("sender")
        rulesAdapter.toJson(writer, value.sender)
        writer.name("underride")
        rulesAdapter.toJson(writer, value.underride)
        writer.endObject()
    }
}
