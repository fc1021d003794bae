/*
 * Lets the host app customize the auth toolbar: the logo and whether it shows, the search view and
 * its visibility, and an optional header for a fragment.
 */
package com.vk.auth.main

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.vk.internal.core.ui.search.BaseVkSearchView

interface AuthToolbarDelegate {
    fun applyLogo(logoView: ImageView)

    fun createSearchView(context: Context): BaseVkSearchView

    fun isSearchVisible(): Boolean

    /**
     * Returns null when the fragment gets no header.
     */
    fun createHeader(fragment: Fragment): PhoneHintProvider?

    fun shouldShowLogo(context: Context): Boolean

    fun getLogo(context: Context): Drawable?
}
