/*
 * Holds an app name and two icons; the two-argument constructor uses one icon for both.
 */
package com.vk.auth.main

import android.graphics.drawable.Drawable

data class VkClientUiInfo(
    val icon48: Drawable,
    val icon56: Drawable,
    val appName: String
) {
    constructor(icon: Drawable, appName: String) : this(icon, icon, appName)
}
