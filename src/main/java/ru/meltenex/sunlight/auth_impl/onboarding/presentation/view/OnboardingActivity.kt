/*
 * Hosts the onboarding screens and reacts to OnboardingViewModel output. On a fresh launch it
 * calls onStart on the view model. Error messages open an error dialog, and PhonePage events call
 * loadVideoAndLocation. Each OnboardingData from datingEvents, collected only while the activity
 * is at least STARTED, goes to an OnboardingNavigator resolved from the app. The view model
 * factory is injected inside onCreate, so nothing may touch viewModel before that step.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import auth.PhonePage
import app.contract.RouterProvider
import app.dialog2.showErrorDialog
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.livedata.ViewModelFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import onboarding.OnboardingNavigator
import resources.AnimationIds
import app.resources11.LayoutIds
import resources.StringIds
import app.resources11.ViewIdResources
import ru.meltenex.sunlight.auth_impl.di.AuthFeatureInternalApi
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.viewmodel.OnboardingViewModel
import app.dating.model.OnboardingData
import ru.meltenex.sunlight.ui.base.BaseNavigationActivity
import app.ui.screens.ContentHost

class OnboardingActivity : BaseNavigationActivity() {

    /**
     * Set by injectOnboardingActivity in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException, and createViewModel depends on it.
     */
    @Inject
    lateinit var viewModelFactory: OnboardingViewModel.Factory

    private val fromAuthScreen: Boolean by lazy {
        readFromAuthScreenArg(this)
    }

    /**
     * Created on first access and kept across configuration changes; the factory receives the
     * fromAuthScreen flag read from the intent.
     */
    private val viewModel: OnboardingViewModel by viewModels {
        ViewModelFactory(
            factory = { createViewModel(this) },
        )
    }

    private val authFeatureInternalApi: AuthFeatureInternalApi by lazy {
        findAuthFeatureApi(this)
    }

    private val onboardingDataHolder: OnboardingNavigator by lazy {
        findOnboardingDataHolder(this)
    }

    private var navigator: ContentHost = object : ContentHost(this, ViewIdResources.container) {
        override fun setupFragmentTransaction(
            screen: FragmentScreen,
            fragmentTransaction: FragmentTransaction,
            currentFragment: Fragment?,
            nextFragment: Fragment,
        ) {
            // The same pair serves as enter/exit and pop-enter/pop-exit, so going back fades just
            // like going forward.
            AnimationIds.fade_in_400.let { enterAnim ->
                AnimationIds.fade_out.let { exitAnim ->
                    fragmentTransaction.setCustomAnimations(enterAnim, exitAnim, enterAnim, exitAnim)
                }
            }
        }
    }

    override val fragmentNavigation: ContentHost get() = navigator

    override fun onFinishing() = Unit

    /**
     * A back press is forwarded only while a fragment is on the back stack; on the first screen it
     * is swallowed and the activity stays open.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the content is laid out behind the system bars from the
        // start.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)

        // Must run before observeData, whose first read of viewModel needs viewModelFactory.
        authFeatureInternalApi.injectOnboardingActivity(this)
        setContentView(LayoutIds.activity_onboarding)

        observeData()

        // Skipped when restoring from saved state, so a view model kept across a configuration
        // change is not started a second time.
        if (savedInstanceState == null) {
            viewModel.onStart()
        }
    }

    private fun openWelreVia(onboardingData: OnboardingData) {
        onboardingDataHolder.showOnboarding(onboardingData)
    }

    private fun observeData() {
        // Both LiveData observers are tied to this activity's lifecycle and stop delivering once
        // it is destroyed.
        viewModel.errorMessage.observe(this) { message -> showErrorDialog(this, message) }
        viewModel.observeWelreVia(this) { event -> handleViewModelEvent(this, event) }

        lifecycleScope.launch {
            // Collection is cancelled when the activity stops and restarts on the next start, so
            // navigation never fires in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.datingEvents.collect(::openWelreVia)
            }
        }
    }

    companion object {
        fun createIntent(
            context: Context,
            fromAuthScreen: Boolean = false,
        ): Intent = Intent(context, OnboardingActivity::class.java).apply {
            // The key must match the one read in readFromAuthScreenArg.
            this.putExtra("arg_from_auth_screen", fromAuthScreen)
        }

        private fun showErrorDialog(
            activity: OnboardingActivity,
            messageId: String,
        ) {
            // The view model's text is shown as given, under a fixed generic error title.
            activity.showErrorDialog(
                errorTitle = activity.getString(StringIds.error_dialog_something_goes_wrong),
                errorMessage = messageId,
            )
        }

        /**
         * The event's contents are not read; any PhonePage event triggers the load.
         */
        private fun handleViewModelEvent(activity: OnboardingActivity, event: PhonePage) {
            activity.viewModel.loadVideoAndLocation()
        }

        private fun createViewModel(activity: OnboardingActivity): OnboardingViewModel {
            return activity.viewModelFactory.create(activity.fromAuthScreen)
        }

        private fun findOnboardingDataHolder(activity: OnboardingActivity): OnboardingNavigator {
            return activity.resolveComponent(OnboardingNavigator::class.java)
        }

        private fun findAuthFeatureApi(activity: OnboardingActivity): AuthFeatureInternalApi {
            return activity.resolveDependency(RouterProvider::class.java) as AuthFeatureInternalApi
        }

        /**
         * Returns false when the extra is missing, matching the createIntent default.
         */
        private fun readFromAuthScreenArg(activity: OnboardingActivity): Boolean {
            return activity.intent.getBooleanExtra("arg_from_auth_screen", false)
        }
    }
}
