// Stand-in for the VK sign-in SDK's registration funnel analytics
// (com.vk.registration.funnels.RegistrationFunnelsTracker), which no registry serves: an analytics service, not
// rebuilt; the events that the sign-in code tracks go to the kit's log, nothing is sent.
package com.vk.registration.funnels

import android.content.Context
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
}
