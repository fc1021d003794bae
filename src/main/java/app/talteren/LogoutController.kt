/*
 * Contract for emitting and observing logout events, and for performing logout.
 */
package app.talteren

import androidx.lifecycle.LiveData
import kotlin.Unit

interface LogoutController {

    fun emitLogoutEvent()

    fun logout()

    val logoutEvents: LiveData<Unit>
}
