/*
 * Answers a WebView PermissionRequest once the denied Android permissions are known. It takes the
 * registry's permissionMap keys that EntryPermissionMapper keeps and DeniedPermissionFilter does
 * not drop, appends the extra permissions, and then grants or denies.
 */
package com.vk.superapp.browser.internal.utils.webview

import android.webkit.PermissionRequest
import kotlin.jvm.functions.Function1

internal class PermissionGrantHandler(
    private val registry: WebPermissionRegistry,
    private val permissions: ArrayList<String>,
    private val request: PermissionRequest,
    private val requestedPermissions: ArrayList<String>
) : Function1<List<String>, Unit> {
    override fun invoke(deniedAndroidPermissions: List<String>) {
        // Keys of the requested entries whose Android permission was not denied, plus the extra permissions
        val resources = registry.permissionMap.entries.asSequence()
            .filter(EntryPermissionMapper(requestedPermissions))
            .filterNot(DeniedPermissionFilter(deniedAndroidPermissions))
            .map(EntryKeyExtractor)
            .plus(permissions)
            .toList()
            .toTypedArray()
        // An empty result denies the whole request rather than granting nothing. Any non-empty
        // array is granted as built, including duplicates.
        if (resources.isNotEmpty()) {
            request.grant(resources)
        } else {
            request.deny()
        }
    }
}
