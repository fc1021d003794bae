// Stand-in (stubs/): the VK mini-app library's file downloader (no file holds it): a page's file is fetched from its
// address (or, for a data: address, decoded) into the app's Downloads folder; the stream gives (saved, code or 100).
package com.vk.superapp.browser.utils

import android.content.Context
import android.os.Environment
import android.util.Base64
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder

object FileDownloader {
    private fun target(context: Context, fileName: String) =
        File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir, fileName)

    fun downloadFile(context: Context, url: String, fileName: String): Observable<Pair<Boolean, Int>> = Observable.fromCallable {
        val connection = URL(url).openConnection()
        val code = (connection as? HttpURLConnection)?.responseCode ?: 200
        if (code !in 200..299) return@fromCallable false to code
        connection.getInputStream().use { input -> target(context, fileName).outputStream().use { input.copyTo(it) } }
        true to 100
    }

    /** A data: address ("data:[type][;base64],content") written as the file. */
    fun saveFile(context: Context, url: String, fileName: String): Completable = Completable.fromAction {
        check(url.startsWith("data:")) { "not a file address: $url" }
        val head = url.substringAfter("data:").substringBefore(',')
        val content = url.substringAfter(',')
        target(context, fileName).writeBytes(
            if (head.endsWith(";base64")) Base64.decode(content, Base64.DEFAULT) else URLDecoder.decode(content, "UTF-8").toByteArray()
        )
    }
}
