// Stand-in for the VK sign-in SDK's entry point (com.vk.api.sdk.VK), which no registry serves: only the
// app id that the sign-in and registration code asks for and the signed-in users' credentials that the
// app's account sync hands in; the id is read from the app's integer resource
// "vk_app_id" (0 while the app declares none, as no VK app is registered for this build).
package com.vk.api.sdk

import android.content.Context

object VK {

    /** The signed-in users' credentials, as the app's account sync hands them in. */
    @Volatile
    var credentials: List<l_2> = emptyList()
        private set

    /** Sets the signed-in users' credentials (shrunk name). */
    fun z(credentials: List<l_2>) {
        this.credentials = credentials
    }

    fun getAppId(context: Context): Int {
        val id = context.resources.getIdentifier("vk_app_id", "integer", context.packageName)
        return if (id == 0) 0 else context.resources.getInteger(id)
    }
}
