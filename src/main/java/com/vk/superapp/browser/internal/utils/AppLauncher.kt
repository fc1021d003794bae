/*
 * Launches another installed app by package name, or opens its store page. Both methods use the
 * application context and report success as a Boolean.
 */
package com.vk.superapp.browser.internal.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

internal object AppLauncher {

    fun openApp(context: Context, packageName: String, openPlayMarket: Boolean): Boolean {
        val appContext = context.applicationContext
        // A blank name or this app's own package returns false at once, so the store is never
        // opened for them.
        if (packageName.isNotBlank() && packageName != appContext.packageName) {
            val launchIntentForPackage = appContext.packageManager.getLaunchIntentForPackage(packageName)
            if (launchIntentForPackage != null) {
                appContext.startActivity(launchIntentForPackage)
                return true
            }
            // The store fallback runs only when no launch intent exists for the package, for
            // example when it is not installed.
            if (openPlayMarket) {
                return openPlayMarket(appContext, packageName)
            }
        }
        return false
    }

    fun openPlayMarket(context: Context, packageName: String): Boolean {
        val appContext = context.applicationContext
        return try {
            val marketUri = Uri.parse("market://details?id=$packageName")
            // FLAG_ACTIVITY_NEW_TASK is needed because an application context, not an activity,
            // starts the activity.
            val marketIntent = Intent(Intent.ACTION_VIEW, marketUri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            appContext.startActivity(marketIntent)
            true
        } catch (e0: ActivityNotFoundException) {
            // No market app installed, fall back to the web store page
            try {
                val playUri = Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                val playIntent = Intent(Intent.ACTION_VIEW, playUri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                appContext.startActivity(playIntent)
                true
            } catch (e1: ActivityNotFoundException) {
                false
            }
        }
    }
}
