// Stand-in for VK's core PreferencesProvider (not served): the context's default shared preferences.
package com.vk.core.util

import android.content.Context
import android.content.SharedPreferences

object PreferencesProvider {
    fun getDefaultPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
}
