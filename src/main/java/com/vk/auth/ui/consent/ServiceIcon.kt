/*
 * Describes a service icon as either a loaded drawable or a URL, each carrying a flag that says
 * whether rounded corners are allowed.
 */
package com.vk.auth.ui.consent

import android.graphics.drawable.Drawable

sealed class ServiceIcon(val allowCornerRadius: Boolean) {

    class DrawableIcon(
        val icon: Drawable?,
        allowCornerRadius: Boolean
    ) : ServiceIcon(allowCornerRadius)

    class UrlIcon(
        val iconUrl: String?,
        allowCornerRadius: Boolean
    ) : ServiceIcon(allowCornerRadius)

    companion object {
        /**
         * Placeholder with no drawable and no rounded corners.
         */
        val empty = DrawableIcon(null, false)
    }
}
