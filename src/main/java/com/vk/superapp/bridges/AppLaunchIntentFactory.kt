/*
 * Declares a single factory method that builds an Android Intent for a shortcut to a given mini
 * app, using the supplied Context.
 */
package com.vk.superapp.bridges

import android.content.Context
import android.content.Intent
import com.vk.superapp.api.dto.app.WebApiApplication

interface AppLaunchIntentFactory {
    fun createShortcutIntent(context: Context, app: WebApiApplication): Intent
}
