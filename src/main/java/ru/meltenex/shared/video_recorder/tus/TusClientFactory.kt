/*
 * Builds a tus client for one upload-creation URL that keeps resumable upload URLs in the given
 * preferences and drops them after success.
 */
package ru.meltenex.shared.video_recorder.tus

import android.content.SharedPreferences
import tusandroid.PreferencesUrlStore
import io.tus.java.client.TusClient
import java.net.URL

class TusClientFactory(private val tusPreferences: SharedPreferences) {

    fun createClient(url: String): TusClient =
        TusClient().apply {
            setUploadCreationURL(URL(url))
            enableResuming(PreferencesUrlStore(tusPreferences))
            enableRemoveFingerprintOnSuccess()
        }

}
