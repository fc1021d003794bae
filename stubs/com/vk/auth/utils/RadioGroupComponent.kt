// Stand-in for the VK sign-in SDK's logo loader, under the name RadioGroupComponent (not served): the app's own icon.
package com.vk.auth.utils

import android.content.Context
import android.graphics.drawable.Drawable

object RadioGroupComponent {
    fun loadLogo(context: Context): Drawable? = context.applicationInfo.loadIcon(context.packageManager)
}
