/*
 * Converts VideoUploadData to and from a JSON object with the keys "url" and "meta", and hands
 * each value to an adapter that the Moshi instance supplies once, at construction. Reading accepts
 * the keys in any order and skips unknown ones; writing always emits url, then meta.
 */
package ru.meltenex.shared.video_recorder.data.model.upload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/** The adapter that Moshi looks up for [VideoUploadData] (`@JsonClass(generateAdapter = true)`): its "url" and "meta". */
class VideoUploadDataJsonAdapter(moshi: Moshi) : JsonAdapter<VideoUploadData>() {
    /**
     * selectName returns the position in this list, 0 for url and 1 for meta, so the when branches
     * below depend on this order.
     */
    private val options = JsonReader.Options.of("url", "meta")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java)
    private val metaAdapter: JsonAdapter<List<VideoUploadMetadata>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, VideoUploadMetadata::class.java))

    override fun fromJson(reader: JsonReader): VideoUploadData {
        var url: String? = null
        var meta: List<VideoUploadMetadata>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = stringAdapter.fromJson(reader)
                1 -> meta = metaAdapter.fromJson(reader)
                else -> {
                    // selectName does not consume a name it cannot match, so both the name and its
                    // value are skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that was absent, or whose value was read as null, stops the parse here with
        // JsonDataException.
        return VideoUploadData(
            url ?: throw JsonDataException("Required value 'url' missing at ${reader.path}"),
            meta ?: throw JsonDataException("Required value 'meta' missing at ${reader.path}"),
        )
    }

    override fun toJson(writer: JsonWriter, value: VideoUploadData?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("meta")
        metaAdapter.toJson(writer, value.meta)
        writer.endObject()
    }
}
