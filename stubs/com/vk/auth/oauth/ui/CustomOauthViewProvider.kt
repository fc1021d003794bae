// Stand-in for the VK sign-in SDK's CustomOauthViewProvider (not served): a view that a service shows in place of its button.
package com.vk.auth.oauth.ui

import android.view.View
import android.view.ViewGroup

interface CustomOauthViewProvider {
    /** [servicesCount]: the services that the container offers. */
    class Params(val servicesCount: Int)

    fun shouldShow(params: Params): Boolean

    fun createView(parent: ViewGroup): View
}
