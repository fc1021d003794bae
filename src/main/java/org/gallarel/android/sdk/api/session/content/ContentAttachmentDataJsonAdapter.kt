/*
 * Moshi adapter that turns a JSON object into a ContentAttachmentData and back, with one reusable
 * delegate adapter per field type. fromJson matches keys against a fixed options table, tracks
 * which defaulted fields appeared in a bit mask, and builds the object through the primary
 * constructor or, when any of them is absent, through Kotlin's synthetic default-argument
 * constructor, looked up by reflection and cached. toJson writes all eleven fields in the same
 * order as the options table.
 */
package org.gallarel.android.sdk.api.session.content

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData.Type

class ContentAttachmentDataJsonAdapter(moshi: Moshi) : JsonAdapter<ContentAttachmentData>() {
    /**
     * The order of these names is significant: selectName returns the position in this list, and
     * fromJson's when branches and mask bits are keyed on those positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "size",
        "duration",
        "date",
        "height",
        "width",
        "exifOrientation",
        "name",
        "queryUri",
        "mimeType",
        "type",
        "waveform"
    )
    /**
     * The name argument passed to each adapter lookup is only a field label. longAdapter is shared
     * by size and date, and stringAdapter by name and mimeType.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "size")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "duration")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "exifOrientation")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    private val uriAdapter: JsonAdapter<Uri> = moshi.adapter(Uri::class.java, emptySet(), "queryUri")
    private val typeAdapter: JsonAdapter<Type> = moshi.adapter(Type::class.java, emptySet(), "type")
    private val waveformAdapter: JsonAdapter<List<Int>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(),
        "waveform"
    )

    @Volatile
    private var constructorRef: Constructor<ContentAttachmentData>? = null

    /**
     * The capacity 43 is exactly the length of "GeneratedJsonAdapter(ContentAttachmentData)": 21 +
     * 21 + 1 characters.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ContentAttachmentData").append(')')
    }

    override fun fromJson(reader: JsonReader): ContentAttachmentData {
        // size and date start at 0 as placeholders; if their keys are absent, their mask bits stay
        // set and the default constructor supplies the class defaults.
        var size = 0L
        var duration: Long? = null
        var date = 0L
        var height: Long? = null
        var width: Long? = null
        var exifOrientation: Int? = 0
        var name: String? = null
        var queryUri: Uri? = null
        var mimeType: String? = null
        var type: Type? = null
        var waveform: List<Int>? = null
        // Starts with every bit set; each field that has a default clears its bit when read, so
        // set bits mark parameters still to be defaulted.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the options table are skipped along with their values, so extra
                    // JSON properties are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    size = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("size", "size", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    duration = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    date = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("date", "date", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    height = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    width = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    exifOrientation = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("exifOrientation", "exifOrientation", reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                // queryUri, mimeType and type clear no mask bit, so reading them never decides
                // which constructor is used.
                7 -> {
                    queryUri = uriAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("queryUri", "queryUri", reader)
                }
                8 -> mimeType = stringAdapter.fromJson(reader)
                9 -> type = typeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                10 -> {
                    waveform = waveformAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffb80 is -1 with bits 0 through 6 and bit 10 cleared (0x47f). For example, JSON
        // that has all eight of those keys reaches this value and uses the direct constructor; if
        // waveform is missing, bit 1024 stays set and the reflective path runs.
        if (mask0 == 0xfffffb80.toInt()) {
            return ContentAttachmentData(
                size = size,
                duration = duration,
                date = date,
                height = height,
                width = width,
                exifOrientation = exifOrientation!!,
                name = name,
                queryUri = queryUri ?: throw Util.missingProperty("queryUri", "queryUri", reader),
                mimeType = mimeType,
                type = type ?: throw Util.missingProperty("type", "type", reader),
                waveform = waveform
            )
        } else {
            // Parameter types mirror the constructor's declaration, followed by the Int mask and
            // the DefaultConstructorMarker that Kotlin appends to default-argument constructors.
            val localConstructor = constructorRef ?:
                ContentAttachmentData::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    Long::class.javaObjectType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Uri::class.java,
                    String::class.java,
                    Type::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).apply {
                    constructorRef = this
                }
            // The mask tells the constructor which arguments to replace with defaults; the values
            // passed for those slots, such as size 0, are not used.
            val result = localConstructor.newInstance(
                size,
                duration,
                date,
                height,
                width,
                exifOrientation ?: 0,
                name,
                queryUri ?: throw Util.missingProperty("queryUri", "queryUri", reader),
                mimeType,
                type ?: throw Util.missingProperty("type", "type", reader),
                waveform,
                mask0,
                null as DefaultConstructorMarker?
            )
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value_: ContentAttachmentData?) {
        // Null values are rejected here; callers that need to write null must wrap this adapter
        // with nullSafe().
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("size")
        longAdapter.toJson(writer, value_.size)
        writer.name("duration")
        nullableLongAdapter.toJson(writer, value_.duration)
        writer.name("date")
        longAdapter.toJson(writer, value_.date)
        writer.name("height")
        nullableLongAdapter.toJson(writer, value_.height)
        writer.name("width")
        nullableLongAdapter.toJson(writer, value_.width)
        writer.name("exifOrientation")
        intAdapter.toJson(writer, value_.exifOrientation)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("queryUri")
        uriAdapter.toJson(writer, value_.queryUri)
        writer.name("mimeType")
        stringAdapter.toJson(writer, value_.mimeType)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("waveform")
        waveformAdapter.toJson(writer, value_.waveform)
        writer.endObject()
    }
}
