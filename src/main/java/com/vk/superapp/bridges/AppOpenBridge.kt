/*
 * Declares how links are handled: a check whether a URL can be opened, separate entry points for
 * external and internal URIs, and an optional web view opener.
 */
package com.vk.superapp.bridges

import android.content.Context
import android.net.Uri

/**
 * Бридж для обработки ссылок и диплинков.
 */
interface AppOpenBridge {
    /**
     * Does nothing unless overridden, and requestCode is null when callers omit it.
     */
    fun openWebView(context: Context, url: String, appId: Long, requestCode: Int? = null) {}

    fun canOpenUrl(context: Context, url: String): Boolean

    fun openExternalLink(context: Context, uri: Uri)

    fun openInternalLink(context: Context, uri: Uri)
}
