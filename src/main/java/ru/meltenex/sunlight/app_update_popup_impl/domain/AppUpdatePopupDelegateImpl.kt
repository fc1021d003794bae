/*
 * Loads the update popup in the background and publishes it to collectors as an event stream.
 * dismiss starts a load on a private IO scope, and when the interactor returns a popup it is
 * emitted on a shared flow that events exposes read-only. A null result emits nothing. clear
 * cancels the scope, which also ends any load still running.
 */
package ru.meltenex.sunlight.app_update_popup_impl.domain

import appupdate.AppUpdatePopupUi
import dispatchers.DispatchersProvider
import app.popup.AppUpdatePopupDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

internal class AppUpdatePopupDelegateImpl(
    private val interactor: AppUpdatePopupInteractor,
    dispatchersProvider: DispatchersProvider,
) : AppUpdatePopupDelegate {

    /**
     * SupervisorJob keeps one failed load from cancelling the scope, so later dismiss calls can
     * still launch.
     */
    private val scope: CoroutineScope = CoroutineScope(dispatchersProvider.io + SupervisorJob())

    /**
     * With no replay and no buffer, emit waits until every current collector takes the popup, and
     * a popup emitted while nobody collects is lost.
     */
    private val updateFlow: MutableSharedFlow<AppUpdatePopupUi> = MutableSharedFlow()

    override val events: Flow<AppUpdatePopupUi> = updateFlow.asSharedFlow()

    override suspend fun dismiss() {
        // dismiss returns as soon as the load is launched, not when it finishes.
        scope.launch {
            val updateInfo = requestPopup()
            updateInfo?.let { updateFlow.emit(it) }
        }
    }

    private suspend fun requestPopup() = interactor.loadAppUpdatePopup()

    /**
     * After cancel the scope cannot launch again, so dismiss does nothing once clear
     * has run.
     */
    override fun clear() {
        scope.cancel()
    }
}
