// Stand-in (stubs/): VK sign-in kit's screen that the registration funnel tracks (not served): the screen it reports.
package com.vk.registration.funnels

import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen

interface RegistrationFunnelHost {
    fun getEventScreen(): EventScreen?
}
