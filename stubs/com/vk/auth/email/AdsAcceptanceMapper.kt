// Stand-in (stubs/): the VK sign-in library's choice of the e-mail screen's ads consent (not in the first commit): hidden
// unless the server asks for it, else the user's saved choice (not accepted while unknown).
package com.vk.auth.email

import com.vk.auth.main.AuthModel
import com.vk.auth.screendata.VkEmailRequiredData.AdsAcceptance
import com.vk.superapp.api.exceptions.AuthException

object AdsAcceptanceMapper {
    fun map(exception: AuthException.EmailSignUpRequiredException, local: AuthModel.EmailAdsAcceptance): AdsAcceptance =
        if (!exception.adsAcceptanceShown) AdsAcceptance.HIDE
        else AdsAcceptance.values().firstOrNull { it.name == local.name } ?: AdsAcceptance.NOT_ACCEPTED
}
