/*
 * Hosts the dating onboarding flow in a single container activity. A caller builds the launch
 * intent with createIntent, which stores an OnboardingData extra. On first creation,
 * readOnboardingData reads that extra back and makes the onboarding screen the root of the router.
 */
package ru.meltenex.sunlight.dating_onboarding_impl.presentation.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.WindowCompat
import app.dating.model.OnboardingData
import app.ui.screens.ContentHost
import resources.LayoutIds
import app.ids4.ViewIds
import ru.meltenex.sunlight.ui.base.BaseNavigationActivity
import privetra.WelreViaLaunchers

class WelreViaContainerActivity :
    BaseNavigationActivity(LayoutIds.activity_dating_onboarding) {

    override val fragmentNavigation = ContentHost(this, ViewIds.container)

    override fun onFinishing() {
        // Nothing to set up.
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Draws content behind the system bars. This is set before super.onCreate runs.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        // Runs only on first creation, so a recreated activity does not push a second root screen.
        if (savedInstanceState == null) {
            readOnboardingData()
        }
    }

    /**
     * Throws IllegalStateException if the extras are missing, the key is absent, or the value has
     * the wrong type. Launch only through createIntent.
     */
    private fun readOnboardingData() {
        val args = intent.extras
            ?: throw IllegalStateException("Intent has no extras")
        if (!args.containsKey(ARG_DATA)) {
            throw IllegalStateException("Intent extras has no key $ARG_DATA")
        }
        // The safe cast also turns a null stored under the key into the wrong-type error.
        val data = args[ARG_DATA] as? OnboardingData
            ?: throw IllegalStateException("Wrong type found in Intent for key $ARG_DATA")

        // Opens the onboarding flow as the first screen.
        routerTab.newRootScreen(WelreViaLaunchers.createFragmentLauncher(data))
    }

    companion object {

        fun createIntent(
            context: Context,
            data: OnboardingData
        ): Intent {
            return Intent(context, WelreViaContainerActivity::class.java)
                .putExtra(ARG_DATA, data)
        }

        /**
         * This key is shared by createIntent and readOnboardingData, so both must use the same
         * value.
         */
        private const val ARG_DATA = "arg:onboarding_data"

    }
}
