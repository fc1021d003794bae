/*
 * Reads and writes a push rule as a JSON object with Moshi, mapping six keys to PushRule's
 * constructor parameters. fromJson streams the object key by key, matches each name to a branch by
 * its index in options, and hands each value to a per-field adapter built once from the Moshi
 * instance. mask0 tracks which keys with defaults arrived, and from it fromJson calls either the
 * plain constructor or the reflected Kotlin defaults constructor cached in constructorRef. toJson
 * writes all six keys in a fixed order through the same adapters.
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
 * GeneratedJsonAdapter for [PushRule].
 *
 * See [PushRule]
 */
class PushRuleJsonAdapter(moshi: Moshi) : JsonAdapter<PushRule>() {
    /**
     * selectName returns a name's position in this list, so the when branches in fromJson depend
     * on this order; moving a name means renumbering its branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "actions", // 0
            "default", // 1
            "enabled", // 2
            "rule_id", // 3
            "conditions", // 4
            "pattern" // 5
    )

    private val actionsAdapter: JsonAdapter<List<Any>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), setOf(), "actions")

    /**
     * Boxed Boolean, so an explicit JSON null can be held; enabled below uses the primitive type
     * and must get a real value.
     */
    private val defaultAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, setOf(), "default")

    private val enabledAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, setOf(), "enabled")

    private val ruleIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "ruleId")

    private val conditionsAdapter: JsonAdapter<List<PushCondition>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PushCondition::class.java), setOf(), "conditions")

    private val patternAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "pattern")

    /**
     * The reflective lookup runs on first need and is then reused; Volatile makes the stored
     * reference visible to other threads, and threads racing on the first lookup each store an
     * equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PushRule>? = null

    /**
     * Capacity 30 is the exact result length: 21 characters of prefix, 8 of the name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("PushRule").append(')')
    }

    override fun fromJson(reader: JsonReader): PushRule {
        reader.beginObject()
        var actions: List<Any>? = null
        var default: Boolean? = null
        var enabled: Boolean? = null
        var ruleId: String? = null
        var conditions: List<PushCondition>? = null
        var pattern: String? = null
        // All bits start set, and reading a key clears the bit at its parameter's position
        // (default 1, conditions 4, pattern 5); required keys clear no bit.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required key fails here, while a missing key
                    // fails later with missingProperty; a repeated key overwrites the earlier
                    // value.
                    actions = actionsAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("actions", "actions", reader)
                }
                1 -> {
                    default = defaultAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null is
                    // passed on instead of the parameter's default.
                    mask0 = mask0 and (0x00000002).inv()
                }
                2 -> {
                    enabled = enabledAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("enabled", "enabled", reader)
                }
                3 -> {
                    ruleId = ruleIdAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("ruleId", "rule_id", reader)
                }
                4 -> {
                    conditions = conditionsAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000010).inv()
                }
                5 -> {
                    pattern = patternAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000020).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffcd is -1 with bits 1, 4 and 5 (0x32) cleared, reached only when all three keys
        // with defaults were present, so no default is needed.
        return if (mask0 == 0xffffffcd.toInt()) {
            PushRule(
                    actions = actions ?: throw Util.missingProperty("actions", "actions", reader),
                    default = default,
                    enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                    ruleId = ruleId ?: throw Util.missingProperty("ruleId", "rule_id", reader),
                    conditions = conditions,
                    pattern = pattern
            )
        } else {
            // The synthetic defaults constructor takes the six parameters plus the mask and a
            // marker, and each bit still set makes it use that parameter's default. E.g. with no
            // pattern key, mask0 is 0xffffffed and only pattern is defaulted.
            val localConstructor: Constructor<PushRule> = this.constructorRef ?:
            PushRule::class.java.getDeclaredConstructor(
                    List::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Required values are still checked before the call; the trailing null fills the
            // marker slot.
            localConstructor.newInstance(
                    actions ?: throw Util.missingProperty("actions", "actions", reader),
                    default,
                    enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                    ruleId ?: throw Util.missingProperty("ruleId", "rule_id", reader),
                    conditions,
                    pattern,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null value is rejected rather than written as JSON null; wrapping the adapter with
     * nullSafe handles that case.
     */
    override fun toJson(writer: JsonWriter, value: PushRule?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("actions")
        actionsAdapter.toJson(writer, value.actions)
        writer.name("default")
        // Nullable fields reach the writer as null, and the writer's serializeNulls setting
        // decides whether the key is written.
        defaultAdapter.toJson(writer, value.default)
        writer.name("enabled")
        enabledAdapter.toJson(writer, value.enabled)
        writer.name("rule_id")
        ruleIdAdapter.toJson(writer, value.ruleId)
        writer.name("conditions")
        conditionsAdapter.toJson(writer, value.conditions)
        writer.name("pattern")
        patternAdapter.toJson(writer, value.pattern)
        writer.endObject()
    }
}
