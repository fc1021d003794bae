/*
 * Posts logout events through a SingleEventLiveData exposed as logoutEvents. Logout runs the
 * interactor first, then refreshes the splash listener.
 */
package app.talteren

import actions.ActionListener
import app.mvvm.livedata.SingleEventLiveData
import navigation2.NavigationBlockListener

class LogoutControllerImpl(
    private val logoutInteractor: ActionListener,
    private val splashLauncher: NavigationBlockListener
) : LogoutController {

    private val logoutEvent = SingleEventLiveData<Unit>()
    override val logoutEvents: SingleEventLiveData<Unit> = logoutEvent

    override fun emitLogoutEvent() {
        // postValue allows calls from any thread.
        logoutEvent.postValue(Unit)
    }

    override fun logout() {
        logoutInteractor.perform()
        splashLauncher.refresh()
    }
}
