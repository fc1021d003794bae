/*
 * Lets callers toggle the busy state and reload the silent-auth user.
 */
package com.vk.auth.ui.fastloginbutton

interface FastLoginPresenter {

    fun setInProgress(inProgress: Boolean)

    fun loadSilentAuth(showLoader: Boolean)
}
