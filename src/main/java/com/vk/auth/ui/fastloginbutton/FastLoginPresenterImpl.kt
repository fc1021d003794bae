/*
 * Drives the fast-login button: start() requests silent-auth users, SilentUserLoadCallback stores
 * the first one as LoadedSilentUser state for the view to show, and updateButton() either hands
 * that user to the view, runs VkSilentAuthHandler, or starts external-service auth, depending on
 * the configured method. Three disposables track the load, the external auth and the handler run,
 * and each new request disposes the earlier ones it replaces; disposeAll() releases them when the
 * view goes away. The shown and inProgress flags, set through setShown and setInProgress, decide
 * whether a click authenticates.
 */
package com.vk.auth.ui.fastloginbutton

import com.vk.auth.external.ExternalAuthView
import com.vk.auth.external.VkExternalAuthDelegate
import com.vk.auth.external.VkExternalServiceAuthMethod
import com.vk.auth.main.AuthMetaInfo
import com.vk.auth.main.SilentAuthSource
import com.vk.auth.main.VkClientAuthLib
import com.vk.auth.ui.fastlogin.VkSilentAuthHandler
import com.vk.registration.funnels.RegistrationFunnel
import com.vk.silentauth.SilentAuthInfo
import io.reactivex.rxjava3.disposables.Disposable

class FastLoginPresenterImpl<V>(

    internal val view: V

) : FastLoginPresenter where V : FastLoginView, V : ExternalAuthView {

    private var loadDisposable: Disposable? = null
    private var externalAuthDisposable: Disposable? = null
    private var silentAuthHandlerDisposable: Disposable? = null
    private var shown = false
    internal var silentAuthDone = false
    private var inProgress = false

    /**
     * Stays IdleState until the first load finishes; start() uses it to choose between loading and
     * showing the user again.
     */
    private var state: FastLoginState = FastLoginState.IdleState

    internal val silentAuthClient = VkClientAuthLib.silentAuthClient

    private val externalAuthDelegate = VkExternalAuthDelegate(view)
    private val silentAuthHandler = VkSilentAuthHandler(view.activity, VkFastLoginButtonSilentAuthCallback(view, this))

    override fun setInProgress(inProgress: Boolean) {
        this.inProgress = inProgress
        view.setLoading(inProgress)
    }

    override fun loadSilentAuth(showLoader: Boolean) {
        // A reload cancels any auth attempt still running as well as the previous load;
        // SilentUserLoadCallback hides the loader later, but only when showLoader was true.
        externalAuthDisposable?.dispose()
        silentAuthHandlerDisposable?.dispose()
        loadDisposable?.dispose()

        if (showLoader) {
            view.setLoading(true)
        }

        loadDisposable = silentAuthClient.requestSilentAuth(
            callback = SilentUserLoadCallback(this, showLoader)
        )
    }

    internal fun setState(newState: FastLoginState) {
        state = newState
        // Idle has nothing to render; a LoadedSilentUser whose user is null is still passed to
        // showUser.
        if (state == FastLoginState.IdleState) return
        when (val state = state) {
            is FastLoginState.LoadedSilentUser -> view.showUser(state.user)
            else -> Unit
        }
    }

    // Loads the silent users on the first start, otherwise shows the already loaded user again
    fun start() {
        VkClientAuthLib.onFastLoginStart()
        RegistrationFunnel.sendFastLoginStart()
        if (state == FastLoginState.IdleState) {
            loadSilentAuth(true)
        } else {
            setState(state)
        }
    }

    fun disposeAll() {
        loadDisposable?.dispose()
        externalAuthDisposable?.dispose()
        silentAuthHandlerDisposable?.dispose()
    }

    fun getCurrentUser(): SilentAuthInfo? = (state as? FastLoginState.LoadedSilentUser)?.user

    fun updateButton() {
        val user = getCurrentUser()
        if (user != null) {
            RegistrationFunnel.sendFastLoginClickWithUser()
        } else if (silentAuthDone) {
            RegistrationFunnel.sendFastLoginClickWithoutUser()
        } else {
            RegistrationFunnel.sendFastLoginClickBeforeLoad()
        }
        when (VkClientAuthLib.externalServiceMethod) {
            VkExternalServiceAuthMethod.NONE -> {
                // With no user, or before the button is shown, a click only refreshes the view;
                // otherwise silent auth starts unless one is already in progress.
                if (user == null || !shown) {
                    view.updateUser(user)
                } else if (!inProgress) {
                    externalAuthDisposable?.dispose()
                    silentAuthHandlerDisposable?.dispose()
                    silentAuthHandlerDisposable = silentAuthHandler.handle(user, AuthMetaInfo(authType = SilentAuthSource.BUTTON))
                }
            }
            else -> {
                externalAuthDisposable?.dispose()
                silentAuthHandlerDisposable?.dispose()
                externalAuthDisposable = externalAuthDelegate.startAuth(user)
            }
        }
    }

    fun setShown(shown: Boolean) {
        this.shown = shown
    }
}
