/*
 * Converts VideoUploadData to and from JSON with one Moshi adapter built on first use; fromJson
 * throws if the JSON parses to null.
 */
package ru.meltenex.shared.video_recorder.util

import com.squareup.moshi.Moshi
import ru.meltenex.shared.video_recorder.data.model.upload.VideoUploadData

class VideoUploadDataConverter {

    private val moshi = Moshi.Builder().build()
    private val adapter by lazy { moshi.adapter(VideoUploadData::class.java) }

    fun fromJson(json: String): VideoUploadData =
        adapter.fromJson(json)!!

    fun toJson(data: VideoUploadData): String =
        adapter.toJson(data)
}
