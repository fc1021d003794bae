/*
 * Lets the presenter ask the screen to show the unlink confirmation for given validation data.
 */
package com.vk.auth.validation.fullscreen.offer

import com.vk.auth.base.AuthBaseScreenView
import com.vk.auth.validation.internal.InternalValidationData

interface PhoneValidationOfferView : AuthBaseScreenView {
    fun showUnlinkWarning(metaInfo: InternalValidationData)
}
