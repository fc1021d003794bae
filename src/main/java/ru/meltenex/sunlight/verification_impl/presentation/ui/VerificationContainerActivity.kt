/*
 * Hosts the verification flow in an edge-to-edge window, sending fragment navigation into the
 * R.id.container host, and opens the parent verification screen when first created.
 */
package ru.meltenex.sunlight.verification_impl.presentation.ui

import android.os.Bundle
import androidx.core.view.WindowCompat
import app.ui.screens.ContentHost
import app.verification.navigation.VerificationScreens
import ru.meltenex.sunlight.ui.base.BaseNavigationActivity
import ru.meltenex.sunlight.verification_impl.R

class VerificationContainerActivity : BaseNavigationActivity(R.layout.activity_verification) {

    private var contentHost = ContentHost(this, R.id.container)

    override val fragmentNavigation: ContentHost get() = contentHost

    override fun onFinishing() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        // Skipped on recreation so the restored back stack does not get a second parent screen.
        if (savedInstanceState == null) openParentScreen()
    }

    private fun openParentScreen() {
        routerTab.navigateTo(VerificationScreens.parentScreen())
    }
}
