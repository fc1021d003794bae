/*
 * Single-method listener that reports the fast-login screen's current state as one of six State
 * values.
 */
package com.vk.auth.ui.fastlogin

fun interface VkFastLoginStateChangeListener {

    fun onStateChanged(state: VkFastLoginStateChangeListener.State)

    enum class State {
        LOADING,
        LOADED_USERS,
        PROVIDED_USER,
        ENTER_PHONE,
        ENTER_LOGIN,
        NO_DATA
    }
}
