// Stand-in (stubs/): the VK mini-app library's store of what each mini-app the user allowed (phone number, location),
// which no file holds: kept for the process by app id; a request is the user's allow, recorded and answered true.
package com.vk.superapp.browser.internal.utils

import io.reactivex.rxjava3.core.Observable

class VkUiPermissionsHandler(private val appId: Long) {
    enum class Permissions { PHONE, GEO }

    fun hasPermission(permission: Permissions) = allowed[appId].orEmpty().contains(permission)

    fun requestPermission(permission: Permissions): Observable<Boolean> =
        Observable.fromCallable { allowed.getOrPut(appId) { HashSet() }.add(permission); true }

    private companion object {
        val allowed = HashMap<Long, MutableSet<Permissions>>()
    }
}
