/*
 * Converts VideoUploadMetadata to and from a JSON object with the string keys "key" and "value",
 * and one string adapter from Moshi handles both. Keys may come in any order and unknown ones are
 * skipped; a repeated key keeps its last value.
 */
package ru.meltenex.shared.video_recorder.data.model.upload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** The adapter that Moshi looks up for [VideoUploadMetadata] (`@JsonClass(generateAdapter = true)`): its "key" and "value". */
class VideoUploadMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<VideoUploadMetadata>() {
    /**
     * Index 0 is key and 1 is value in the when below; reordering this list swaps the two fields.
     */
    private val options = JsonReader.Options.of("key", "value")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java)

    override fun fromJson(reader: JsonReader): VideoUploadMetadata {
        var key: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = stringAdapter.fromJson(reader)
                1 -> value = stringAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs after endObject, so the whole object is consumed before a missing key or
        // a null value raises JsonDataException.
        return VideoUploadMetadata(
            key ?: throw JsonDataException("Required value 'key' missing at ${reader.path}"),
            value ?: throw JsonDataException("Required value 'value' missing at ${reader.path}"),
        )
    }

    override fun toJson(writer: JsonWriter, value: VideoUploadMetadata?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
