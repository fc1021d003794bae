/*
 * View contract for modal auth, covering loading and error display, state rendering, location
 * details, cancellation, and account selection callbacks.
 */
package com.vk.auth.modal.base

import com.vk.auth.base.BaseView as AuthView
import com.vk.superapp.multiaccount.api.MultiAccountItem

internal interface ModalAuthView : AuthView {
    fun showLoading()
    fun hideLoading()
    fun showError()

    fun onStateChanged(state: ModalAuthState)
    fun showLocationDetails(ipAddress: String, locationName: String, mapUrl: String, authId: String, appId: String)

    fun showAuthCancelled()
    fun onUserSelected(selectedUser: MultiAccountItem)
}
