/*
 * Maps a clip id to file URIs: one per stored part of the clip when any exist, otherwise the
 * single user video, otherwise null.
 */
package ru.meltenex.shared.video_recorder.domain.interactor

import android.net.Uri
import app.storage.UserFileStorage

class ClipUriResolver(
    private val filesRepository: UserFileStorage
) {
    private fun findClipUris(clipId: String): List<Uri>? {
        val clips = filesRepository.listClipFiles(clipId)
        // An empty part list becomes null so that getClipUris falls back to the video, which means
        // the result is never an empty list.
        return if (clips.isNotEmpty()) {
            clips.map { clip -> Uri.parse(clip.absolutePath) }
        } else null
    }

    private fun findVideoUri(clipId: String): List<Uri>? {
        val video = filesRepository.getUserVideoFile(clipId) ?: return null
        return listOf(Uri.parse(video.absolutePath))
    }

    fun getClipUris(clipId: String): List<Uri>? =
        findClipUris(clipId) ?: findVideoUri(clipId)
}
