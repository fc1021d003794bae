package com.vk.registration.funnels

import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen
import com.vk.stat.sak.scheme.SchemeStatSak.RegistrationFieldItem
import com.vk.superapp.bridges.SuperappBridgeHelper

/**
 * The sign-in funnel's steps, each sent as one event through the kit's analytics bridge.
 */
object RegistrationFunnel {

    fun sendFastLoginStart() = send("fast_login_start")

    fun sendSilentUserFound() = send("silent_user_found")

    fun sendSilentUserNotFound() = send("silent_user_not_found")

    fun sendFastLoginClickWithUser() = send("fast_login_click_with_user")

    fun sendFastLoginClickWithoutUser() = send("fast_login_click_without_user")

    fun sendFastLoginClickBeforeLoad() = send("fast_login_click_before_load")

    fun logScreenSelectCountry() = send("screen_select_country")

    fun onCredentialSelectionClosed() = send("credential_selection_closed")

    /** The password step skipped. */
    fun SkipPassword() = send("skip_password")

    /** The silent users could not be had: the funnel starts over. */
    fun reset() = send("reset")

    /** A registration screen reached; the field items travel with it to the funnels tracker. */
    fun trackStep(screen: EventScreen, items: ArrayList<RegistrationFieldItem>? = null) {
        send("step_" + screen.name.lowercase())
        RegistrationFunnelsTracker.trackScreenFields(screen, null, items)
    }

    fun onSignUpAgreementConfirmed() = send("sign_up_agreement_confirmed")

    private fun send(event: String) {
        SuperappBridgeHelper.superappAnalytics.trackEvent(event)
    }

    fun onLoginConfirm() = send("login_confirm")

    /** An outside service's ID already bound to another account (its modal's action taken). */
    fun onGoogleIdAlreadyBound() = send("google_id_already_bound")

    fun onSberIdAlreadyBound() = send("sber_id_already_bound")

    fun onTinkoffIdAlreadyBound() = send("tinkoff_id_already_bound")

    fun onYandexIdAlreadyBound() = send("yandex_id_already_bound")

    /** Support was opened (the contacting-support step). */
    fun onSupportOpened() = ContactingSupportStep()

    /** Sign-in services offered but off by the toggles, by name. */
    fun onOauthServicesUnavailable(names: List<String>) = send("oauth_services_unavailable " + names.joinToString(","))

    /** A password asked for (its kind; the forced and sid ones with the screen the sheet opened over). */
    fun onSimpleAskPassword() = send("simple_ask_password")

    fun onFullscreenAskPassword() = send("fullscreen_ask_password")

    fun onForcedAskPassword(source: EventScreen?) = send("forced_ask_password_from_$source")

    fun onSidAskPassword(source: EventScreen?) = send("sid_ask_password_from_$source")

    fun onMigrationAskPassword() = send("migration_ask_password")

    fun onMigrationUnavailable() = send("migration_unavailable")

    fun onResendSmsFailed() = send("resend_sms_failed")

    fun onSelectAuthByPassword() = send("select_auth_by_password")

    /** The funnel keeps no field of its own (its steps pass theirs on): none. */
    fun getField(name: RegistrationFieldItem.Name): RegistrationFieldItem? = null

    /** The verification method selector's steps. */
    object Listener {
        fun onProceedToPrimaryFactorChoice() = send("proceed_to_primary_factor_choice")
        fun onChooseRestore() = send("choose_restore")
        fun onAvailableFactors() = send("available_factors")
        fun onChooseCallReset() = send("choose_call_reset")
        fun onChooseAppGenerator() = send("choose_app_generator")
        fun onChooseEmail() = send("choose_email")
        fun onChoosePasskey() = send("choose_passkey")
        fun onChooseEcosystemPush() = send("choose_ecosystem_push")
        fun onChooseReserveCode() = send("choose_reserve_code")
        fun onChooseSms() = send("choose_sms")
    }
}
