/*
 * Drives the modal QR-login confirmation screen. onInfoReceived turns the incoming ModalAuthInfo
 * into a NormalState with its list of info cells and pushes it to the view. The later selection
 * and confirmation handlers read that state, so it must arrive first. Confirming a normal account
 * sends allowAuth, routes success to the subclass's handleAuthResponse and errors to
 * ModalAuthErrorHandler, and each user action is also reported to RegistrationFunnel. onClose
 * disposes the pending requests.
 */
package com.vk.auth.modal.base

import android.content.Context
import com.vk.auth.commonerror.utils.subscribeWithErrorHandling
import com.vk.core.extensions.addTo
import com.vk.dto.common.id.UserId
import com.vk.registration.funnels.RegistrationFunnel
import com.vk.registration.funnels.RegistrationFunnelHost
import com.vk.stat.sak.scheme.SchemeStatSak
import com.vk.superapp.api.dto.qr.QrAuthResponse
import com.vk.superapp.bridges.superappApi
import com.vk.superapp.multiaccount.api.MultiAccountItem
import app.commonerror.CommonErrorProcessor
import app.commonerror.CommonErrorProcessorFactory
import icons.IconRes
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.resources13.StringRes
import schedulers.AndroidSchedulers

abstract class ModalAuthPresenter<V>(private val context: Context, private val view: V) : ModalAuthPresenter2<V> where V : ModalAuthView, V : RegistrationFunnelHost {
    /**
     * Only onInfoReceived sets this, and every other handler reads it, so calling them earlier
     * throws UninitializedPropertyAccessException.
     */
    protected lateinit var state: ModalAuthState.NormalState
    /**
     * Holds the allowAuth subscriptions so that onClose can cancel any request still in flight.
     */
    private var disposable = CompositeDisposable()
    /**
     * Built on first use from the view's error view, so getCommonErrorView is not called until the
     * first request is made.
     */
    private val errorHandler: CommonErrorProcessor by lazy {
        CommonErrorProcessorFactory.create(view.getCommonErrorView())
    }
    protected val experimentHelper: QrExperimentHelper = QrExperimentHelper()

    /**
     * Always yields the service, device and location cells in that order. A fourth scope cell is
     * added only for a non-official app with a non-empty scope list. For example, an official app
     * gives 3 cells, and a third-party app with scopes [a, b] gives 4.
     */
    private fun buildScopeItems(info: ModalAuthInfo): List<InfoCell> = listOf(
        InfoCell.InfoDomainCell(
            title = context.getString(StringRes.vk_qr_auth_service),
            name = info.serviceName,
            link = info.serviceDomain,
            iconId = getServiceIcon(info.isOfficialApp)
        ),
        InfoCell.InfoAuthCell(
            title = context.getString(StringRes.vk_login_confirmation_device),
            name = info.deviceName,
            iconId = IconRes.vk_icon_computer_outline_24
        ),
        InfoCell.InfoAuthCell(
            title = context.getString(StringRes.vk_qr_auth_location),
            name = info.locationAuthName,
            iconId = IconRes.vk_icon_place_outline_28,
            onClick = {
                view.openLocationInfo(
                    info.ipAddress,
                    info.locationAuthName,
                    info.locationAuthMapUrl,
                    info.authId,
                    info.scopeScreenInfo?.hash.toString()
                )
            }
        )
    ).plus(
        if (!info.isOfficialApp) {
            // A null scope screen, a null scope list or an empty list all fall through to
            // emptyList, which leaves three cells.
            info.scopeScreenInfo?.scopes?.takeIf { it.isNotEmpty() }?.let { scopeNames ->
                listOf(
                    InfoCell.InfoScopeCell(
                        title = context.getString(StringRes.vk_connect_terms_more),
                        scopeNames = scopeNames.map { it.title },
                        iconId = IconRes.vk_icon_article_outline_28,
                        onClick = { view.openScopesInfo() }
                    )
                )
            } ?: emptyList()
        } else {
            emptyList()
        }
    )

    private fun getServiceIcon(isOfficialApp: Boolean): Int {
        return if (isOfficialApp) IconRes.vk_icon_logo_vk_outline_28 else IconRes.vk_icon_services_outline_28
    }

    override fun onClose() {
        disposable.dispose()
    }

    /**
     * Shows Loading, then asks the API to allow the pending auth code for the chosen user, with
     * results delivered on the main thread. Success goes to the subclass. On error the view shows
     * Error and ModalAuthErrorHandler decides what to display; retry restores the saved
     * NormalState, and close only hides loading.
     */
    open fun allowAuthForUser(selectedUserId: UserId) {
        view.onStateChanged(ModalAuthState.Loading)
        subscribeWithErrorHandling(
            superappApi.auth.allowAuth(
                state.authCode,
                selectedUserId
            ).observeOn(AndroidSchedulers.mainThread()),
            errorHandler,
            { response ->
                handleAuthResponse(response)
            },
            { error ->
                val commonError = error.throwable
                view.onStateChanged(ModalAuthState.Error)
                ModalAuthErrorHandler.handleError(
                    context,
                    commonError,
                    state.authId,
                    view.getFunnelScreen(),
                    error = error,
                    onRetry = { view.onStateChanged(state) },
                    onClose = { view.hideLoading() },
                    closeTextRes = StringRes.close,
                    isAccountSelectionEnabled = experimentHelper.isAccountSelectionEnabled()
                )
            }
        ).addTo(disposable)
    }

    /**
     * The confirm click is logged before the type check, so it is recorded even for accounts that
     * cannot sign in.
     */
    override fun onQrUserSelected(selectedUserId: UserId, selectedUserType: SelectedQrUserType) {
        RegistrationFunnel.onQrAuthConfirmClick(
            state.authId,
            view.getFunnelScreen(),
            state.appId,
            experimentHelper.isAccountSelectionEnabled()
        )
        when (selectedUserType) {
            SelectedQrUserType.NORMAL -> {
                allowAuthForUser(selectedUserId)
            }
            // UNAVAILABLE, BANNED and DELETED differ only in the alert text and the logged screen.
            // Both alert callbacks just hide loading, and no request is sent.
            SelectedQrUserType.UNAVAILABLE -> {
                ModalAuthErrorHandler.showUserErrorAlert(
                    context,
                    { view.hideLoading() },
                    { view.hideLoading() },
                    StringRes.vk_qr_auth_user_unavailable_error_message
                )
                RegistrationFunnel.onQrAlertShown(
                    SchemeStatSak.EventScreen.ALERT_TRY_AGAIN,
                    state.authId,
                    state.appId
                )
            }
            SelectedQrUserType.BANNED -> {
                ModalAuthErrorHandler.showUserErrorAlert(
                    context,
                    { view.hideLoading() },
                    { view.hideLoading() },
                    StringRes.vk_qr_auth_user_blocked_error_message
                )
                RegistrationFunnel.onQrAlertShown(
                    SchemeStatSak.EventScreen.ALERT_USER_BLOCKED,
                    state.authId,
                    state.appId
                )
            }
            SelectedQrUserType.DELETED -> {
                ModalAuthErrorHandler.showUserErrorAlert(
                    context,
                    { view.hideLoading() },
                    { view.hideLoading() },
                    StringRes.vk_qr_auth_user_deleted_error_message
                )
                RegistrationFunnel.onQrAlertShown(
                    SchemeStatSak.EventScreen.ALERT_USER_DELETED,
                    state.authId,
                    state.appId
                )
            }
        }
    }

    override fun onSelectorToggled(isFromSelector: Boolean) {
        RegistrationFunnel.onQrAccountSwitcherClick(
            view.getFunnelScreen(),
            SchemeStatSak.EventScreen.MULTI_ACC_SWITCHER,
            state.authId,
            state.appId
        )
        // A value of true hides the account selector and false shows it, after the click has been
        // logged either way.
        if (isFromSelector) {
            view.hideAccountSelector()
        } else {
            view.showAccountSelector()
        }
    }

    override fun onInfoReceived(info: ModalAuthInfo) {
        // appId is filled from the service domain and browserUa from the browser name. consentHash
        // stays null when there is no scope screen.
        state = ModalAuthState.NormalState(
            userName = info.userName,
            userAvatar = info.userAvatar,
            userPhone = info.userPhone,
            infoItems = buildScopeItems(info),
            authCode = info.authCode,
            authId = info.authId,
            appId = info.serviceDomain,
            browserUa = info.browserName,
            consentHash = info.scopeScreenInfo?.hash,
            isExternalCamera = info.isExternalCameraFlow
        )
        view.onStateChanged(state)
    }

    override fun onUserSelected(selectedUser: MultiAccountItem) {
        RegistrationFunnel.onQrAccountSelected(state.authId, state.appId)
        RegistrationFunnel.onQrAccountSwitched(state.authId, state.appId, view.getFunnelScreen())
        view.onUserSelected(selectedUser)
    }

    /**
     * Called on the main thread with a successful allowAuth reply, and the subclass decides the
     * next state.
     */
    abstract fun handleAuthResponse(response: QrAuthResponse)
}
