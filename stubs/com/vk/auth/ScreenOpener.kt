// Stand-in (stubs/): the VK sign-in SDK's ScreenOpener (not in the first commit): what opens a sign-in screen, and the
// screen (fragment, key, arguments; a screen kept in the stack goes on the back stack even when not asked to).
package com.vk.auth

import android.os.Bundle
import androidx.fragment.app.Fragment

interface ScreenOpener {
    fun openScreen(screen: AuthScreen)

    class AuthScreen(val fragment: Fragment, val key: String, val args: Bundle? = null, val addToBackStack: Boolean = true) {
        internal var keepInStack = false

        fun setKeepInStack(keep: Boolean) {
            keepInStack = keep
        }
    }
}
