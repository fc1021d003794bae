/*
 * Forwards the given URL unchanged to UrlOpener.openUrl, adding no handling of its own.
 */
package ru.meltenex.shared.video_recorder.domain.interactor

import app.links.UrlOpener

class VideoUrlUploader(private val uploadVideoApi: UrlOpener) {
    suspend fun uploadVideo(url: String) {
        uploadVideoApi.openUrl(url)
    }
}
