/*
 * Hosts the region selection flow in an activity whose container view receives screens through a
 * ContentHost with left-to-right enter and exit animations.
 */
package ru.meltenex.sunlight.region_select_impl.presentation.view

import android.os.Bundle
import app.ui.screens.ContentHost
import resources.Anims
import resources.Layouts
import app.resources22.ViewIds
import ru.meltenex.sunlight.ui.base.BaseNavigationActivity
import region.select.RegionSelectScreen

class RegionSelectActivity : BaseNavigationActivity(Layouts.activity_region_select) {
    /**
     * Created at construction with the activity itself, so the host exists before onCreate runs;
     * the base class reaches it through fragmentNavigation.
     */
    private var router = ContentHost(this, ViewIds.container, Anims.anim_enter_left_to_right, Anims.anim_exit_left_to_right)
    /**
     * Left empty, so finishing does no extra work here.
     */
    override fun onFinishing() {}
    override val fragmentNavigation: ContentHost get() = router

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Open the root screen only on a fresh start, not after state restoration
        if (savedInstanceState == null) routerTab.newRootScreen(RegionSelectScreen.createScreen())
    }

    companion object
}
