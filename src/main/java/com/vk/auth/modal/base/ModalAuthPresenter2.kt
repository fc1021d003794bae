/*
 * Presenter contract for the modal auth screen: it receives close, account selection and selector
 * toggle events, plus the loaded auth info.
 */
package com.vk.auth.modal.base

import com.vk.dto.common.id.UserId
import com.vk.superapp.multiaccount.api.MultiAccountItem

internal interface ModalAuthPresenter2<V : ModalAuthView> {
    fun onClose()
    fun onUserSelected(selectedUser: MultiAccountItem)
    fun onQrUserSelected(selectedUserId: UserId, selectedUserType: SelectedQrUserType)
    fun onSelectorToggled(isFromSelector: Boolean)

    fun onInfoReceived(info: ModalAuthInfo)
}
