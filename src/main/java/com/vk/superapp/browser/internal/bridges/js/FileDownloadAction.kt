/*
 * Downloads or saves a file for the DOWNLOAD_FILE bridge method when invoked as a function, then
 * reports the outcome to the web app through the bridge. Web URLs go to
 * FileDownloader.downloadFile, and other strings are saved with saveFile.
 */
package com.vk.superapp.browser.internal.bridges.js

import android.content.Context
import android.webkit.URLUtil
import com.vk.superapp.browser.internal.bridges.JsApiBridge
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.utils.DisposableUtils
import com.vk.superapp.browser.utils.FileDownloader
import com.vk.superapp.core.errors.VkAppsErrors
import io.reactivex.rxjava3.core.Observable

internal class FileDownloadAction(
    private val bridge: JsVkBrowserCoreBridge,
    private val context: Context,
    private val url: String,
    private val fileName: String,
    private val callbackId: String
) : () -> Unit {
    override fun invoke() {
        startFileDownload()
    }

    fun startFileDownload() {
        // Strings that URLUtil does not accept as URLs are handed to saveFile unchanged.
        val downloadResult = if (URLUtil.isValidUrl(url)) {
            FileDownloader.downloadFile(context, url, fileName)
        } else {
            // Not a web URL: the save is followed by a single successful (true, 100) result
            FileDownloader.saveFile(
                context,
                url,
                fileName
            ).andThen(Observable.just(true to 100))
        }

        val subscription = downloadResult.subscribe({ pair ->
            if (pair.first) {
                bridge.sendResult(
                    JsApiMethodType.DOWNLOAD_FILE,
                    JsApiBridge.successResult(),
                    callbackId
                )
            } else {
                // On false, the second element becomes the error text, so 40 is sent as "40".
                bridge.sendEventFailed(
                    JsApiMethodType.DOWNLOAD_FILE,
                    VkAppsErrors.Client.UNKNOWN_ERROR,
                    pair.second.toString()
                )
            }
        }, {
            // Stream errors go to handleError instead of a failed event.
            bridge.handleError(JsApiMethodType.DOWNLOAD_FILE, it)
        })
        DisposableUtils.addTo(subscription, bridge.presenter?.callbacks)
    }
}
