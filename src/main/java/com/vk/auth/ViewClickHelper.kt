/*
 * Opens the debug menu once a view has been clicked enough times.
 */
package com.vk.auth

import android.view.View
import com.vk.superapp.bridges.SuperappBridgeHelper

class ViewClickHelper {
    fun setClickReaction(view: View?, clickCountToReaction: Int = 5) {
        // The counter lives in the listener's closure and never resets, so with the default every
        // click from the fifth on opens the menu again.
        var clickCounter = 0
        // A null view is ignored.
        view?.setOnClickListener {
            clickCounter++
            if (clickCounter >= clickCountToReaction) {
                SuperappBridgeHelper.superappUiRouter.openDebugMenu(it.context)
            }
        }
    }

    companion object
}
