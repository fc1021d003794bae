package com.vk.auth.entername

import com.vk.auth.base.AuthBaseView
import com.vk.superapp.core.api.models.VkGender

/**
 * Forwards a chosen gender to the receiver. The receiver must be an EnterProfileView, since the
 * cast throws otherwise.
 */
private class GenderSelectedHandler(
    val receiver: AuthBaseView<*>
) : (VkGender) -> Unit {

    override operator fun invoke(gender: VkGender) {
        receiver as EnterProfileView
        receiver.onGenderSelected(gender)
    }
}
