/*
 * Contract for a button that decides from Params whether to show, and builds its view inside a
 * parent.
 */
package com.vk.auth.oauth.ui

import android.view.View
import android.view.ViewGroup

interface AuthButtonProvider {

    class Params(private val oauthCount: Int)

    fun shouldShow(params: Params): Boolean

    fun createView(parent: ViewGroup): View
}
