/*
 * Completion callback for requestSilentAuth: it hides the loader only if the matching
 * loadSilentAuth call showed it, takes the first user the client returns, reports whether one was
 * found, marks silent auth as done and stores the user as presenter state.
 */
package com.vk.auth.ui.fastloginbutton

import com.vk.auth.external.ExternalAuthView
import com.vk.registration.funnels.RegistrationFunnel

internal class SilentUserLoadCallback<V>(

    private val presenter: FastLoginPresenterImpl<V>,

    private val showLoader: Boolean

) : (Boolean) -> Unit where V : FastLoginView, V : ExternalAuthView {

    override fun invoke(p1: Boolean) {
        if (showLoader) {
            presenter.view.setLoading(false)
        }
        val user = presenter.silentAuthClient.getUsers()?.firstOrNull()
        if (user != null) {
            RegistrationFunnel.sendSilentUserFound()
        } else {
            RegistrationFunnel.sendSilentUserNotFound()
        }
        presenter.silentAuthDone = true
        presenter.setState(FastLoginState.LoadedSilentUser(user))
    }
}
