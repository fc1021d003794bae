/*
 * Account outcomes for a QR confirmation, where only NORMAL leads to an authorization request.
 */
package com.vk.auth.modal.base

enum class SelectedQrUserType {
    NORMAL,
    DELETED,
    BANNED,
    UNAVAILABLE
}
