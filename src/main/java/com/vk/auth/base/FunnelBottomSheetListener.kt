/*
 * Reports a bottom sheet's lifecycle to the registration funnel tracker. An open event is recorded
 * on every show, and either a close on hide or a cancel on a button press. previousScreen carries
 * the value returned by the open event into the later events. needsTracking limits the close event
 * to at most one and suppresses it after a button cancel.
 */
package com.vk.auth.base

import com.vk.core.ui.bottomsheet.BottomSheetController
import com.vk.registration.funnels.RegistrationFunnelsTracker
import com.vk.stat.sak.scheme.SchemeStatSak

class FunnelBottomSheetListener(
    private val screen: SchemeStatSak.EventScreen,
    private val cancellableByButtonsClick: Boolean,
) : BottomSheetController.LifecycleListener {

    /**
     * Null until the first onShown, then holds what trackScreenOpened returned; it is also passed
     * as screenFrom on the next open.
     */
    private var previousScreen: SchemeStatSak.EventScreen? = null
    private var needsTracking = true

    override fun onShown() {
        previousScreen = RegistrationFunnelsTracker.trackScreenOpened(
            screenFrom = previousScreen,
            screenTo = screen,
            methodsScreenEntryPoint = null
        )
    }

    override fun onHidden() {
        if (needsTracking) {
            RegistrationFunnelsTracker.trackScreenClosed(screenFrom = screen, screenTo = previousScreen)
            // Never set back to true, so later shows of the same listener still record an open,
            // but their hides record nothing.
            needsTracking = false
        }
    }

    fun onCancelByButton() {
        if (cancellableByButtonsClick) {
            RegistrationFunnelsTracker.trackScreenCancelled(screenFrom = screen, screenTo = previousScreen)
            needsTracking = false
        }
    }
}
