/*
 * Specializes the base auth router for the client app. It picks the fragment, tag and arguments
 * for the password prompt, ban, passport, page, restore and support screens, and reports each
 * password-prompt kind to the registration funnel. When a password is required and an external
 * service method is configured, login goes to the VK OAuth connector instead, and an
 * AuthRouterCallbacks is registered to remove the current screen when the result arrives. The
 * companion exposes protected base-router helpers to that callback.
 */
package com.vk.auth.main

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.authscreen.VkExistingProfileScreenData
import com.vk.auth.BaseAuthRouter
import com.vk.auth.ScreenOpener.AuthScreen
import com.vk.auth.avatarpicker.AuthAvatarPickerActivity
import com.vk.auth.base.FunnelBottomSheetListener
import com.vk.auth.enterphone.choosecountry.Country
import com.vk.auth.external.VkExternalServiceAuthMethod
import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.oauth.OAuthBundles
import com.vk.auth.oauth.VkOAuthService
import com.vk.auth.oauth.vk.VkOAuthStartArgs.VkOAuthArgs
import com.vk.auth.ui.SafeShowBottomSheet
import com.vk.auth.ui.odnoklassniki.VkAccountMigrationUnavailableFragment
import com.vk.auth.ui.password.askpassword.AskPasswordBottomSheet
import com.vk.auth.ui.password.askpassword.AskPasswordData
import com.vk.auth.ui.password.askpassword.ForcedPasswordData
import com.vk.auth.ui.password.askpassword.FullscreenAskPasswordData
import com.vk.auth.ui.password.askpassword.MigrationPasswordData
import com.vk.auth.ui.password.askpassword.SidPasswordData
import com.vk.auth.ui.password.askpassword.SimpleAskPasswordData
import com.vk.auth.ui.password.migrationpassword.VkcMigrationPasswordBottomSheetFragment
import com.vk.auth.unavailable.UnavailableAccountModal
import com.vk.auth.utils.VkPassportPage
import com.vk.auth.vkui.VkAuthBrowserFragment
import com.vk.registration.funnels.RegistrationFunnel
import com.vk.stat.sak.scheme.SchemeStatSak
import com.vk.superapp.api.dto.auth.AuthProfileInfo
import com.vk.superapp.browser.ui.VkBrowserFragment
import com.vk.superapp.core.api.models.BanInfo
import event.AuthEvent
import auth.models.AuthCredentials

/**
 * When enterPhoneScreenDisabled is true, the phone screen opens only if the auth meta info carries
 * an access token.
 */
open class VkClientAuthRouter(
    activity: VkClientAuthActivity,
    fragmentManager: FragmentManager,
    fragmentContainerId: Int,
    private val enterPhoneScreenDisabled: Boolean
) : BaseAuthRouter(activity, fragmentManager, fragmentContainerId),
    AskPasswordRouter {

    override fun openEnterPhoneScreen(
        sid: String?,
        preFillCountry: Country?,
        preFillPhoneWithoutCode: String?,
        authMetaInfo: AuthMetaInfo?
    ) {
        // With the flag set and authMetaInfo null, the safe call yields null and the activity
        // finishes. With the flag set and a token present, or with the flag off, the base screen
        // opens.
        if (enterPhoneScreenDisabled && authMetaInfo?.accessToken == null) {
            activity.finish()
        } else {
            super.openEnterPhoneScreen(sid, preFillCountry, preFillPhoneWithoutCode, authMetaInfo)
        }
    }

    override fun handleExternalAuthData(data: VkExistingProfileScreenData) {
        val askPassword = data.askPassword
        val sid = data.sid
        // Both conditions must hold: askPassword is true and the external method is not NONE.
        // Otherwise the base router handles the data.
        if (askPassword && VkClientAuthLib.externalServiceMethod != VkExternalServiceAuthMethod.NONE) {
            val args = OAuthBundles.createStartArgs(VkOAuthArgs(sid))
            VkClientAuthLib.oAuthConnector
                .startAuth(VkOAuthService.VK, activity, args)
            // Registered after starting OAuth; the callback removes itself on its first result.
            AuthLib.addCallback(AuthRouterCallbacks(this))
        } else {
            super.handleExternalAuthData(data)
        }
    }

    protected open fun createAccountMigrationUnavailableScreen(): AuthScreen =
        AuthScreen(VkAccountMigrationUnavailableFragment(), "UNAVAILABLE_MIGRATION")

    /**
     * MigrationPasswordData gets the migration bottom sheet, and any other AskPasswordData gets
     * AskPasswordBottomSheet. Both use the ASK_PASSWORD tag and addToBackStack = false, so the
     * sheet is not added as a back-stack entry.
     */
    protected open fun createAskPasswordScreen(askPasswordData: AskPasswordData): AuthScreen {
        val authFragment: SafeShowBottomSheet
        val bundle: Bundle?
        if (askPasswordData is MigrationPasswordData) {
            authFragment = VkcMigrationPasswordBottomSheetFragment()
            bundle = VkcMigrationPasswordBottomSheetFragment.createArgs(askPasswordData)
        } else {
            authFragment = AskPasswordBottomSheet()
            bundle = AskPasswordBottomSheet.createArgs(askPasswordData)
        }
        return AuthScreen(authFragment, "ASK_PASSWORD", bundle, addToBackStack = false)
    }

    /**
     * Ban info is shown in the auth browser fragment, with arguments built from the BanInfo.
     */
    override fun createBannedScreen(banInfo: BanInfo): AuthScreen {
        return AuthScreen(
            VkAuthBrowserFragment(),
            "BANNED",
            VkAuthBrowserFragment.getArgs(banInfo)
        )
    }

    override fun createPageScreen(
        accessToken: String?,
        authCredentials: AuthCredentials?,
        page: VkPassportPage
    ): AuthScreen {
        return AuthScreen(
            VkAuthBrowserFragment(),
            "PAGE",
            VkAuthBrowserFragment.createPageArgs(accessToken, authCredentials, true, page)
        )
    }

    override fun createEnterPhoneScreen(
        sid: String?,
        preFillCountry: Country?,
        preFillPhoneWithoutCode: String?,
        authMetaInfo: AuthMetaInfo?
    ): AuthScreen {
        val screen = super.createEnterPhoneScreen(
            sid,
            preFillCountry,
            preFillPhoneWithoutCode,
            authMetaInfo
        )
        // Marks the base-built screen to be kept in the stack; this is the only change from the
        // base version.
        screen.setKeepInStack(true)
        return screen
    }

    override fun openAvatarPicker(fragment: Fragment, requestCode: Int, enableDelete: Boolean) {
        // The picker activity returns its result to the given fragment under requestCode.
        AuthAvatarPickerActivity.startForResult(fragment, requestCode, enableDelete)
    }

    /**
     * Dismisses the dialog of every attached DialogFragment. Fragments whose dialog is not yet
     * created (null) are skipped, and non-dialog fragments are left alone.
     */
    override fun onSkip() {
        for (fragment in fragmentManager.fragments) {
            if (fragment is DialogFragment) {
                fragment.dialog?.dismiss()
            }
        }
    }

    override fun createPassportScreen(accessToken: String?, authCredentials: AuthCredentials?): AuthScreen {
        return AuthScreen(
            VkAuthBrowserFragment(),
            "PASSPORT",
            VkAuthBrowserFragment.createPassportArgs(accessToken, authCredentials, true)
        )
    }

    override fun createRestoreScreen(restoreReason: AuthEvent): AuthScreen {
        // The restore URL is built against the configured vkUiHost, and login and sid are passed
        // separately to the browser arguments.
        val url = restoreReason.getUri(VkClientAuthLib.vkUiHost).toString()
        return AuthScreen(
            VkAuthBrowserFragment(),
            "RESTORE",
            VkAuthBrowserFragment.createRestoreArgs(
                url = url,
                login = restoreReason.getLogin(),
                sid = restoreReason.getSid()
            )
        )
    }

    override fun createSupportScreen(supportReason: AuthRouter): AuthScreen {
        // Support uses the plain VkBrowserFragment with only the URL, unlike the other browser
        // screens, which use VkAuthBrowserFragment.
        val url = supportReason.getUri(VkClientAuthLib.vkUiHost).toString()
        return AuthScreen(
            VkBrowserFragment(),
            "SUPPORT",
            VkBrowserFragment.createArgs(url)
        )
    }

    /**
     * The first matching type wins. Forced and sid prompts also report the funnel source. A
     * subtype not listed reports nothing but still opens the prompt below.
     */
    override fun onAskPasswordData(askPasswordData: AskPasswordData) {
        if (askPasswordData is SimpleAskPasswordData) {
            RegistrationFunnel.onSimpleAskPassword()
        } else if (askPasswordData is FullscreenAskPasswordData) {
            RegistrationFunnel.onFullscreenAskPassword()
        } else if (askPasswordData is ForcedPasswordData) {
            RegistrationFunnel.onForcedAskPassword(getFunnelSource())
        } else if (askPasswordData is SidPasswordData) {
            RegistrationFunnel.onSidAskPassword(getFunnelSource())
        } else if (askPasswordData is MigrationPasswordData) {
            RegistrationFunnel.onMigrationAskPassword()
        }
        // The funnel event is sent before the screen opens.
        openScreen(createAskPasswordScreen(askPasswordData))
    }

    override fun showMigrationUnavailable() {
        RegistrationFunnel.onMigrationUnavailable()
        openScreen(createAccountMigrationUnavailableScreen())
    }

    /**
     * The modal is shown directly on the activity with the phone and a funnel listener for the
     * HAVE_ACCOUNT_SUPPORT screen, rather than through openScreen.
     */
    override fun showUnavailableAccount(authProfileInfo: AuthProfileInfo, phone: String, restrictedSubject: String) {
        val listener = FunnelBottomSheetListener(SchemeStatSak.EventScreen.HAVE_ACCOUNT_SUPPORT, true)
        UnavailableAccountModal(phone, listener).show(activity)
    }

    /**
     * Returns true when OAuth was started or the base router handled the login. It returns false
     * only when the base returns false; for example, askPassword = false with a base result of
     * false gives false.
     */
    override fun tryOAuthLogin(askPassword: Boolean, sid: String): Boolean {
        if (askPassword && VkClientAuthLib.externalServiceMethod != VkExternalServiceAuthMethod.NONE) {
            val args = OAuthBundles.createStartArgs(VkOAuthArgs(sid))
            VkClientAuthLib.oAuthConnector
                .startAuth(VkOAuthService.VK, activity, args)
            AuthLib.addCallback(AuthRouterCallbacks(this))
        } else if (!super.tryOAuthLogin(askPassword, sid)) {
            return false
        }
        return true
    }

    companion object {
        // Gives AuthRouterCallbacks access to the router's protected members.
        fun getTopFragment(router: VkClientAuthRouter): Fragment? = router.getCurrentFragment()

        /**
         * Forwards to the protected canRemoveFragment, so AuthRouterCallbacks can check whether
         * the top screen may be removed.
         */
        fun isFragmentRemovable(router: VkClientAuthRouter, manager: FragmentManager, fragment: Fragment): Boolean {
            return router.canRemoveFragment(manager, fragment)
        }
    }
}
