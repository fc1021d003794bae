// Stand-in for VK's session management (com.vk.superapp.sessionmanagment.impl.SessionManagementImpl), which no
// registry serves: VK's encrypted session storage is not rebuilt; the session is kept in the app's private
// shared preferences, with no observer or provider of VK sessions.
package com.vk.superapp.sessionmanagment.impl

import android.content.Context
import android.content.SharedPreferences

class SessionManagementImpl {

    class Session(val sessionStorage: SharedPreferences) {
        val sessionObserver: Any? get() = null
        val sessionProvider: Any? get() = null
    }

    fun create(context: Context): Session =
        Session(context.getSharedPreferences("vk_session", Context.MODE_PRIVATE))
}
