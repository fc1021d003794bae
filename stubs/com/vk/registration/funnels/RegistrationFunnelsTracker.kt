// Stand-in for the VK sign-in SDK's registration funnel analytics
// (com.vk.registration.funnels.RegistrationFunnelsTracker), which no registry serves: an analytics service, not
// rebuilt; the events that the sign-in code tracks go to the kit's log, nothing is sent.
package com.vk.registration.funnels

import android.content.Context
import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen
import com.vk.stat.sak.scheme.SchemeStatSak.RegistrationFieldItem
import com.vk.stat.sak.scheme.SchemeStatSak.TypeRegistrationItem
import com.vk.superapp.core.utils.VKCLogger

object RegistrationFunnelsTracker {

    fun init(context: Context, bridge: RegistrationFunnelsBridge?) {
        VKCLogger.log("registration funnels: started")
    }

    fun trackEvent(event: TypeRegistrationItem.EventType) {
        VKCLogger.log("registration funnels: $event")
    }

    fun trackErrorSubcode(subcode: Int) {
        VKCLogger.log("registration funnels: error subcode $subcode")
    }

    fun trackAvailableServices(count: Int) {
        VKCLogger.log("registration funnels: $count sign-in services available")
    }

    /** The sign-in session id that later funnel events carry. */
    var sid: String? = null
        private set

    fun updateSid(sid: String?) {
        this.sid = sid
    }

    fun isTrackingEnabled(): Boolean = true

    fun trackScreenView(screen: EventScreen, fields: ArrayList<RegistrationFieldItem>?) {
        VKCLogger.log("registration funnels: view $screen ${fields.orEmpty().size}")
    }

    fun trackScreenEvent(screen: EventScreen, fields: ArrayList<RegistrationFieldItem>?) {
        VKCLogger.log("registration funnels: event $screen ${fields.orEmpty().size}")
    }

    fun trackScreenFields(screen: EventScreen, targetScreen: EventScreen?, fields: ArrayList<RegistrationFieldItem>?) {
        VKCLogger.log("registration funnels: fields $screen -> $targetScreen ${fields.orEmpty().size}")
    }

    fun trackReset(from: EventScreen?, to: EventScreen?, fields: ArrayList<RegistrationFieldItem>) {
        VKCLogger.log("registration funnels: reset $from -> $to ${fields.size}")
    }

    fun trackTransition(from: EventScreen?, to: EventScreen?, fields: ArrayList<RegistrationFieldItem>, skippable: Boolean) {
        VKCLogger.log("registration funnels: $from -> $to ${fields.size} skippable=$skippable")
    }

    /** The screen shown last, which a screen opened without its origin came from. */
    private var lastScreen: EventScreen? = null

    /** A screen (a sheet) opened; returns the screen it came from, to which its close and cancel go back. */
    fun trackScreenOpened(screenFrom: EventScreen?, screenTo: EventScreen, methodsScreenEntryPoint: Any?): EventScreen? {
        val from = screenFrom ?: lastScreen
        VKCLogger.log("registration funnels: open $from -> $screenTo")
        lastScreen = screenTo
        return from
    }

    fun trackScreenClosed(screenFrom: EventScreen, screenTo: EventScreen?) {
        VKCLogger.log("registration funnels: close $screenFrom -> $screenTo")
        lastScreen = screenTo
    }

    fun trackScreenCancelled(screenFrom: EventScreen, screenTo: EventScreen?) {
        VKCLogger.log("registration funnels: cancel $screenFrom -> $screenTo")
        lastScreen = screenTo
    }

    fun trackFields(screen: EventScreen, fields: ArrayList<RegistrationFieldItem>) = trackScreenFields(screen, null, fields)

    fun track(screen: EventScreen, fields: ArrayList<RegistrationFieldItem>?) = trackScreenEvent(screen, fields)
}
