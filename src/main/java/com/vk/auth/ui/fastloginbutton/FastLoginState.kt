/*
 * Idle before any load, then LoadedSilentUser holding the first user found or null.
 */
package com.vk.auth.ui.fastloginbutton

import com.vk.silentauth.SilentAuthInfo

sealed class FastLoginState {

    data class LoadedSilentUser(val user: SilentAuthInfo?) : FastLoginState()

    object IdleState : FastLoginState()
}
