/*
 * Receives each UserBlockingDialogData from a flow and passes it, with the stored fragment, to
 * forwardBlockingDialog, which opens the dialog.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile

import kotlinx.coroutines.flow.FlowCollector
import app.ui.blocking.UserBlockingDialogData

internal class BlockingDialogCollector(
    private val fragment: UserProfileFragment
) : FlowCollector<UserBlockingDialogData> {
    override suspend fun emit(value: UserBlockingDialogData) {
        forwardBlockingDialog(fragment, value)
    }
}
