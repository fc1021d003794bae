/*
 * Contract for a flow of update-popup UI events, with a suspending dismiss and a plain clear.
 */
package app.popup

import appupdate.AppUpdatePopupUi
import kotlinx.coroutines.flow.Flow

interface AppUpdatePopupDelegate {
    val events: Flow<AppUpdatePopupUi>
    suspend fun dismiss()
    fun clear()
}
