/*
 * Extends the exchange login presenter with multi-account analytics. Each tap handler reports an
 * event for the add-account screen and then either defers to the base presenter or opens login
 * entry. Tap events carry the signed-in account's id, which is resolved lazily on the first
 * report. Full logout instead reports the dropped user's id plus a logout-reason field. Attaching
 * the view and destroying the presenter mark the registration funnel screen as opened and closed.
 */
package com.vk.auth.init.exchange2

import android.os.Bundle
import auth.UserEntry
import com.vk.auth.init.exchange.ExchangeLoginPresenter
import com.vk.auth.init.exchange.ExchangeLoginView
import com.vk.auth.main.AuthStatSender
import com.vk.dto.common.id.UserId
import com.vk.registration.funnels.RegistrationFunnel
import com.vk.stat.sak.scheme.SchemeStatSak
import com.vk.superapp.api.analytics.RegistrationStatFlowType
import com.vk.superapp.api.analytics.RegistrationStatParamsFactory
import com.vk.superapp.bridges.LogoutReason
import com.vk.superapp.bridges.superappAuthBridge
import com.vk.superapp.multiaccount.api.MultiAccountStatSender

internal class ExchangeLoginPresenter2(
    savedState: Bundle?,
    usersToFilter: List<UserId>,
    private val analytics: MultiAccountStatSender
) : ExchangeLoginPresenter(savedState, usersToFilter) {

    private val eventScreen = SchemeStatSak.EventScreen.MULTI_ACC_ADD_ACCOUNT

    // Id of the account that is currently signed in
    private val current by lazy {
        superappAuthBridge().getCurrentAccount().userId
    }
    private val addAccountAllowed = true

    /**
     * This is always true, so the add-account option is always offered.
     */
    override fun shouldShowAddAccount() = addAccountAllowed

    override fun onAddAccountClick(userEntry: UserEntry, from: AuthStatSender.Element) {
        sendTap(SchemeStatSak.TypeRegistrationItem.EventType.MULTI_ACC_ADD_ACCOUNT_TAP)
        super.onAddAccountClick(userEntry, from)
    }

    override fun onAddAnotherAccountClick() {
        // Unlike the other tap handlers, this one does not call the base handler. It logs the
        // click, sets the flow type to passwordless auth and opens login entry with exchange users
        // ignored.
        sendTap(SchemeStatSak.TypeRegistrationItem.EventType.MULTIACC_ADD_ANOTHER_ACCOUNT_TAP)
        statSender.onElementClick(screen, AuthStatSender.Status.EXCHANGE_LOGIN, AuthStatSender.Element.LOGIN_BUTTON)
        RegistrationStatParamsFactory.setFlowType(RegistrationStatFlowType.AUTH_WITHOUT_PASSWORD)
        router.openEnterLogin(false, ignoreExchangeUsers = true)
    }

    override fun onFullLogout(user: UserEntry) {
        // Only the last argument carries a value: the reason's name in lowercase, so
        // DROP_ACCOUNT_TAP becomes drop_account_tap.
        val logoutReason = SchemeStatSak.RegistrationFieldItem(
            SchemeStatSak.RegistrationFieldItem.Name.LOGOUT_REASON,
            "",
            "",
            LogoutReason.DROP_ACCOUNT_TAP.name.lowercase()
        )
        // This event is reported against the dropped user's id rather than the current account.
        analytics.sendRegistration(
            MultiAccountStatSender.SendRegistrationData(
                eventScreen = eventScreen,
                eventType = SchemeStatSak.TypeRegistrationItem.EventType.FULL_LOGOUT,
                authId = user.userId,
                additionalParams = listOf(logoutReason)
            )
        )
        super.onFullLogout(user)
    }

    override fun onDropAccountClick(user: UserEntry) {
        sendTap(SchemeStatSak.TypeRegistrationItem.EventType.DROP_ACCOUNT_TAP)
        super.onDropAccountClick(user)
    }

    override fun attachView(view: ExchangeLoginView) {
        super.attachView(view)
        // Funnel tracking starts after the base attach and is paired with onScreenClosed in
        // onDestroy, which runs after the base teardown.
        RegistrationFunnel.Tracker.onScreenOpened()
    }

    override fun onDestroy() {
        super.onDestroy()
        RegistrationFunnel.Tracker.onScreenClosed()
    }

    /**
     * The tap handlers share this method, so each tap event carries the current account id and no
     * extra params.
     */
    private fun sendTap(eventType: SchemeStatSak.TypeRegistrationItem.EventType) {
        analytics.sendRegistration(
            MultiAccountStatSender.SendRegistrationData(
                eventScreen = eventScreen,
                eventType = eventType,
                authId = current,
                additionalParams = emptyList()
            )
        )
    }
}
