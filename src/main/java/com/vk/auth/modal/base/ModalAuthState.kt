/*
 * Screen states for modal auth: loading, error, or Normal with the user details, info rows and
 * auth identifiers that are passed to the view's onStateChanged.
 */
package com.vk.auth.modal.base

internal sealed class ModalAuthState {

    object Loading : ModalAuthState()

    data class Normal(
        val userName: String?,
        val userAvatar: String?,
        val userPhone: String,
        val infoScopeList: List<InfoCell>,
        val authCode: String,
        val authId: String,
        val authDomain: String?,
        val browserName: String?,
        val appId: Int?,
        val isExternalCameraFlow: Boolean
    ) : ModalAuthState()

    object Error : ModalAuthState()
}
