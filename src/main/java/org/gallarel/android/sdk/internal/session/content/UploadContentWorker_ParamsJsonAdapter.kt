/*
 * Converts UploadContentWorker.Params to and from a JSON object with Moshi, handing each field to
 * a child adapter obtained from the Moshi instance. Reading matches keys against a fixed options
 * table, fills local variables and tracks in a bitmask whether the optional lastFailureMessage was
 * present. When it was present, the object is built directly; otherwise a constructor that takes
 * the mask is found by reflection, cached and called so the class's own default can apply. Writing
 * always emits all six keys in a fixed order.
 */
package org.gallarel.android.sdk.internal.session.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoIdentifiers
import java.lang.reflect.Constructor

class UploadContentWorker_ParamsJsonAdapter(moshi: Moshi) : JsonAdapter<UploadContentWorker.Params>() {
    /**
     * Key order here fixes the indexes returned by selectName in fromJson, so reordering these
     * names requires renumbering the when branches.
     */
    private val options = JsonReader.Options.of("sessionId", "localEchoIds", "attachment", "isEncrypted",
            "compressBeforeSending", "lastFailureMessage")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "sessionId")

    private val listOfLocalEchoIdentifiersAdapter = moshi.adapter<List<LocalEchoIdentifiers>>(Types.newParameterizedType(List::class.java, LocalEchoIdentifiers::class.java), emptySet(),
            "localEchoIds")

    private val contentAttachmentDataAdapter = moshi.adapter<ContentAttachmentData>(ContentAttachmentData::class.java, emptySet(), "attachment")

    /**
     * One primitive boolean adapter serves both isEncrypted and compressBeforeSending.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "isEncrypted")

    /**
     * Only lastFailureMessage accepts JSON null; every other field rejects it while reading.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "lastFailureMessage")

    /**
     * Filled on the first read that needs the default-taking constructor; two threads may both
     * look it up, which only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UploadContentWorker.Params>? = null

    override fun toString(): String {
        return buildString(48) {
            append("GeneratedJsonAdapter(").append("UploadContentWorker.Params").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): UploadContentWorker.Params {
        reader.beginObject()
        var sessionId: String? = null
        var localEchoIds: List<LocalEchoIdentifiers>? = null
        var attachment: ContentAttachmentData? = null
        var isEncrypted: Boolean? = null
        var compressBeforeSending: Boolean? = null
        var lastFailureMessage: String? = null
        // Starts with every bit set; bit 5 (value 0x20) stands for lastFailureMessage, and a set
        // bit asks the constructor to use that parameter's default.
        var mask1 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in
                    // stored JSON do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here at once, while a missing key fails only after
                // the object ends, through missingProperty.
                0 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId", "sessionId", reader)
                1 -> localEchoIds = listOfLocalEchoIdentifiersAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("localEchoIds", "localEchoIds", reader)
                2 -> attachment = contentAttachmentDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attachment", "attachment", reader)
                3 -> isEncrypted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEncrypted", "isEncrypted", reader)
                4 -> compressBeforeSending = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("compressBeforeSending", "compressBeforeSending", reader)
                5 -> {
                    lastFailureMessage = nullableStringAdapter.fromJson(reader)
                    // Clears bit 5 even when the value read is null, so an explicit null is kept
                    // instead of being replaced by the default.
                    mask1 = mask1 and 0xffffffdfu.toInt()
                }
            }
        }
        reader.endObject()
        // Equal only when lastFailureMessage was read, for example -1 and 0xffffffdf gives
        // 0xffffffdf; without that key the mask stays -1 and the reflective branch runs.
        return if (mask1 == 0xffffffdfu.toInt()) {
            UploadContentWorker.Params(
                    sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
                    localEchoIds = localEchoIds ?: throw Util.missingProperty("localEchoIds", "localEchoIds", reader),
                    attachment = attachment ?: throw Util.missingProperty("attachment", "attachment", reader),
                    isEncrypted = isEncrypted ?: throw Util.missingProperty("isEncrypted", "isEncrypted", reader),
                    compressBeforeSending = compressBeforeSending ?: throw Util.missingProperty("compressBeforeSending", "compressBeforeSending", reader),
                    lastFailureMessage = lastFailureMessage
            )
        } else {
            // Parameter types must match the six fields followed by the int mask and the marker,
            // or getDeclaredConstructor throws NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: UploadContentWorker.Params::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    ContentAttachmentData::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
            // Required fields are still checked for absence before the call; lastFailureMessage is
            // passed as null, and its set bit makes the constructor use the default instead.
            localConstructor.newInstance(
                    sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
                    localEchoIds ?: throw Util.missingProperty("localEchoIds", "localEchoIds", reader),
                    attachment ?: throw Util.missingProperty("attachment", "attachment", reader),
                    isEncrypted ?: throw Util.missingProperty("isEncrypted", "isEncrypted", reader),
                    compressBeforeSending ?: throw Util.missingProperty("compressBeforeSending", "compressBeforeSending", reader),
                    lastFailureMessage,
                    mask1,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UploadContentWorker.Params?) {
        if (value_ == null) {
            // Null input is refused rather than written as JSON null, so callers that need null
            // must wrap the adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessionId")
        stringAdapter.toJson(writer, value_.sessionId)
        writer.name("localEchoIds")
        listOfLocalEchoIdentifiersAdapter.toJson(writer, value_.localEchoIds)
        writer.name("attachment")
        contentAttachmentDataAdapter.toJson(writer, value_.attachment)
        writer.name("isEncrypted")
        booleanAdapter.toJson(writer, value_.isEncrypted)
        writer.name("compressBeforeSending")
        booleanAdapter.toJson(writer, value_.compressBeforeSending)
        // Written even when null, so the output holds an explicit null that fromJson reads back as
        // null rather than as the default.
        writer.name("lastFailureMessage")
        nullableStringAdapter.toJson(writer, value_.lastFailureMessage)
        writer.endObject()
    }
}
