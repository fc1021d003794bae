/*
 * Adds a logo image to the base auth fragment and tints its navigation icon with the landing
 * primary button color from the theme.
 */
package com.vk.auth.base

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import resources.R
import ui.theme.ThemeUtils

/**
 * Базовая View который имеет [ImageView] для лого
 * с [AuthBaseView] для поддержки Presenter-View коннекта
 */
abstract class BaseLandingFragment<P : AuthBaseView<*>> : BaseAuthFragment<P>() {

    /**
     * Лого
     */
    protected var logoView: ImageView? = null
        /**
         * Set only in onViewCreated; stays null if the layout has no view with the logo id.
         */
        private set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logoView = view.findViewById(R.id.logo)
        // applyLogo runs only when the logo view was found.
        logoView?.let(authUiManager::applyLogo)
    }

    override fun getNavigationIconTint(): Int {
        // requireContext throws when the fragment is not attached, so this is valid only while
        // attached.
        return ThemeUtils.resolveThemeColor(
            context = requireContext(),
            themeAttr = R.attr.vk_landing_primary_button_background
        )
    }
}
