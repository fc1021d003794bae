/*
 * Hosts the region selection flow: on first creation it opens the screen from
 * DalviRiaScreenFactory through the router, and callers launch it with createIntent.
 */
package ru.meltenex.sunlight.dating_region_select_impl.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ui.screens.ContentHost
import resources.LayoutIds
import app.resources15.ViewIds
import ru.meltenex.sunlight.extensions.setAdjustResize
import ru.meltenex.sunlight.ui.base.BaseNavigationActivity
import navigation6.DalviRiaScreenFactory

class DalviRiaSelectActivity :
    BaseNavigationActivity(LayoutIds.activity_dating_region_select) {

    override val fragmentNavigation = ContentHost(this, ViewIds.container)

    override fun onFinishing() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.setAdjustResize()
        // Skipped when state is restored, so a recreated activity does not push the first screen
        // again.
        if (savedInstanceState == null) {
            routerTab.navigateTo(DalviRiaScreenFactory.createScreen())
        }
    }

    companion object {
        /**
         * Explicit intent without extras.
         */
        fun createIntent(context: Context): Intent =
            Intent(context, DalviRiaSelectActivity::class.java)
    }
}
