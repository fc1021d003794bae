/*
 * Activity that hosts the account deactivation flow. Its layout has a container view, which is
 * exposed to the base navigation activity as the host for screens. On first creation it opens the
 * agreement screen through the router, and back presses go to the router's exit.
 */
package ru.meltenex.sunlight.deactivate_account_impl.presentation.ui

import android.os.Bundle
import app.ui.screens.ContentHost
import resources.LayoutIds
import app.resources8.ViewIds
import deactivate.navigation.DeactivateAccountScreens
import ru.meltenex.sunlight.ui.base.BaseNavigationActivity

class DeactivateAccountContainerActivity : BaseNavigationActivity(LayoutIds.activity_deactivate_account) {

    private var containerHolder: ContentHost = ContentHost(this, ViewIds.container)

    private fun openInitialScreen() {
        routerTab.navigateTo(DeactivateAccountScreens.agreementFragmentScreen())
    }

    override fun onFinishing() = Unit

    override val fragmentNavigation: ContentHost get() = containerHolder

    override fun onBackPressed() {
        routerTab.exit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a fresh start opens the first screen; after recreation the restored fragments
        // already show the current screen, so navigating again would add a duplicate.
        if (savedInstanceState == null) openInitialScreen()
    }
}
