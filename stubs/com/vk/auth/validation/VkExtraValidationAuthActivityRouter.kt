// Stand-in (stubs/): the VK sign-in library's validation router of a sign-in activity (not in the first commit): the
// screens that a sign-in's errors lead to open through the sign-in activity's router (only in VkClientAuthActivity).
package com.vk.auth.validation

import androidx.fragment.app.FragmentActivity
import com.vk.auth.main.VkClientAuthActivity
import com.vk.auth.screendata.VkEmailRequiredData

class VkExtraValidationAuthActivityRouter(private val activity: FragmentActivity) : ValidationFlowRouter {
    private val router get() = (activity as VkClientAuthActivity).router

    override fun showEmailRequired(emailRequiredData: VkEmailRequiredData) = router.openEmailRequired(emailRequiredData)

    override fun showBanned(banData: BanData) = router.openBanned(banData.banInfo)

    override fun showDeactivated(passportData: PassportData) =
        router.openPassportLogin(passportData.accessToken, passportData.authCredentials)
}
