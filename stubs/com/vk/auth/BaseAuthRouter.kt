// Stand-in (stubs/): the VK sign-in SDK's BaseAuthRouter (not in the first commit): the sign-in activity's router; it
// opens each screen in the activity's fragment container (a dialog or sheet over it; the kit's sheets by their own showSafely), the sign-up agreement too. The SDK's phone screen and
// existing-profile screen are not in the first commit: the phone screen is an empty page with its arguments, an
// outside profile opens nothing here, and the base starts no OAuth of its own.
package com.vk.auth

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.authscreen.VkExistingProfileScreenData
import com.vk.auth.ScreenOpener.AuthScreen
import com.vk.auth.email.VkEnterEmailFragment
import com.vk.auth.screendata.VkEmailRequiredData
import com.vk.auth.enterphone.choosecountry.Country
import com.vk.auth.main.AuthMetaInfo
import com.vk.auth.main.AuthRouter
import com.vk.auth.main.SignUpRouter
import com.vk.auth.signupagreement.SignUpAgreementFragment
import com.vk.auth.signupagreement.SignUpAgreementInfo
import com.vk.auth.ui.SafeShowBottomSheet
import com.vk.auth.utils.VkPassportPage
import com.vk.auth.verification.checkaccess.BaseSmsCheckAccessFragment
import com.vk.auth.verification.checkaccess.CheckAccessBottomSheetFragment
import com.vk.auth.verification.checkaccess.SmsCheckAccessFragment
import com.vk.auth.verification.checkaccess.VkCheckAccessRequiredData
import com.vk.registration.funnels.RegistrationFunnelHost
import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen
import com.vk.superapp.api.dto.auth.AuthProfileInfo
import com.vk.superapp.core.api.models.BanInfo
import auth.models.AuthCredentials
import event.AuthEvent

abstract class BaseAuthRouter(
    val activity: FragmentActivity,
    val fragmentManager: FragmentManager,
    private val fragmentContainerId: Int
) : SignUpRouter, ScreenOpener {

    override fun openScreen(screen: AuthScreen) {
        val fragment = screen.fragment
        screen.args?.let { fragment.arguments = it }
        if (fragment is SafeShowBottomSheet) {
            fragment.showSafely(fragmentManager, screen.key)
            return
        }
        if (fragment is DialogFragment) {
            fragment.show(fragmentManager, screen.key)
            return
        }
        val transaction = fragmentManager.beginTransaction().replace(fragmentContainerId, fragment, screen.key)
        if (screen.addToBackStack || screen.keepInStack) transaction.addToBackStack(screen.key)
        transaction.commit()
    }

    override fun openEnterPhone(sid: String?, preFillCountry: Country?, preFillPhoneWithoutCode: String?, metaInfo: AuthMetaInfo?) =
        openEnterPhoneScreen(sid, preFillCountry, preFillPhoneWithoutCode, metaInfo)

    /** The sign-up agreement screen for the agreement's kind (a new or an existing account). */
    override fun openAgreement(agreement: SignUpAgreementInfo) =
        openScreen(AuthScreen(SignUpAgreementFragment(), "AGREEMENT", SignUpAgreementFragment.createArgs(agreement)))

    override fun openSupport(supportReason: AuthRouter) = openScreen(createSupportScreen(supportReason))

    open fun openEnterPhoneScreen(sid: String?, preFillCountry: Country?, preFillPhoneWithoutCode: String?, authMetaInfo: AuthMetaInfo?) =
        openScreen(createEnterPhoneScreen(sid, preFillCountry, preFillPhoneWithoutCode, authMetaInfo))

    protected open fun createEnterPhoneScreen(
        sid: String?, preFillCountry: Country?, preFillPhoneWithoutCode: String?, authMetaInfo: AuthMetaInfo?
    ) = AuthScreen(Fragment(), "ENTER_PHONE", bundleOf("sid" to sid, "country" to preFillCountry, "phone" to preFillPhoneWithoutCode, "authMetaInfo" to authMetaInfo))

    /** The access check by an SMS code: a full screen, or a sheet over the screen, with the data's token and phone. */
    fun openCheckAccess(data: VkCheckAccessRequiredData) = openScreen(AuthScreen(
        if (data.isFullscreen) SmsCheckAccessFragment() else CheckAccessBottomSheetFragment(), "CHECK_ACCESS",
        BaseSmsCheckAccessFragment.newInstance(data.satToken, data.phoneMask, data.requestAccessFactor)))

    internal open fun handleExternalAuthData(data: VkExistingProfileScreenData) {}

    override fun tryOAuthLogin(askPassword: Boolean, sid: String) = false

    protected fun getCurrentFragment(): Fragment? = fragmentManager.findFragmentById(fragmentContainerId)

    protected fun canRemoveFragment(manager: FragmentManager, fragment: Fragment) = fragment.isAdded && !manager.isStateSaved

    /** The screen that a sheet opened over, for the funnel. */
    protected fun getFunnelSource(): EventScreen? = (getCurrentFragment() as? RegistrationFunnelHost)?.getEventScreen()

    protected abstract fun createBannedScreen(banInfo: BanInfo): AuthScreen

    protected abstract fun createPageScreen(accessToken: String?, authCredentials: AuthCredentials?, page: VkPassportPage): AuthScreen

    protected abstract fun createPassportScreen(accessToken: String?, authCredentials: AuthCredentials?): AuthScreen

    protected abstract fun createRestoreScreen(restoreReason: AuthEvent): AuthScreen

    protected abstract fun createSupportScreen(supportReason: AuthRouter): AuthScreen

    abstract fun openAvatarPicker(fragment: Fragment, requestCode: Int, enableDelete: Boolean)

    abstract fun showMigrationUnavailable()

    abstract fun showUnavailableAccount(authProfileInfo: AuthProfileInfo, phone: String, restrictedSubject: String)

    /** The screens that a sign-in's errors open: the e-mail screen, the ban page, a deactivated account's passport. */
    fun openEmailRequired(emailRequiredData: VkEmailRequiredData) =
        openScreen(AuthScreen(VkEnterEmailFragment(), "EMAIL_REQUIRED", VkEnterEmailFragment.newArguments(emailRequiredData)))

    fun openBanned(banInfo: BanInfo) = openScreen(createBannedScreen(banInfo))

    fun openPassportLogin(accessToken: String?, authCredentials: AuthCredentials?) =
        openScreen(createPassportScreen(accessToken, authCredentials))
}
