/*
 * A launch splash screen for the dating feature. It installs the system splash, injects itself
 * through the feature component, and waits for an availability effect from the view model before
 * acting. An error effect shows a dialog that closes the activity. An available effect starts the
 * logo animation, then either hands off at once to the default screen or loads data and follows
 * geo-settings and no-internet events. The animation end is reported back to the view model, and
 * every hand-off first offers the intent to a push delegate.
 */
package ru.galrenix.appdating.feature.splash.presentation

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.url.AppUrlStore
import by.kirich1409.viewbindingdelegate.viewBinding
import dev.chrisbanes.insetter.applyInsetter
import app.dialog2.AlertDialogConfig
import app.dialog2.showAlertDialog
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import app.navigation.contracts.DismissableScreen
import renrerel.RenreRelNavigator
import push.delegate.PushDelegateFactory
import ru.galrenix.appdating.R
import ru.galrenix.appdating.databinding.ActivityDatingSplashBinding
import app.splash.di.DatingFeatureApi
import app.splash.di.SplashComponent as DatingSplashInternalApi
import availability.Availability as SplashEffect
import ru.meltenex.sunlight.extensions.hasLocationPermission
import ru.meltenex.sunlight.extensions.setAdjustResize
import ru.meltenex.sunlight.network.cookie.CookieFacade
import ru.meltenex.sunlight.play_share_impl.push.PushActivityDelegate
import ru.meltenex.sunlight.prefs.RegionPreferences
import ru.meltenex.sunlight.ui.base.BaseNavigationActivity
import viewmodel.viewModelFactory

@SuppressLint("CustomSplashScreen")
class DatingSplashActivity : BaseNavigationActivity() {

    @Inject
    lateinit var cookieFacade: CookieFacade

    @Inject
    lateinit var regionPreferences: RegionPreferences

    @Inject
    lateinit var analytics: AppUrlStore

    @Inject
    lateinit var pushActivityDelegateFactory: PushDelegateFactory

    @Inject
    lateinit var viewModelProvider: Provider<DatingSplashViewModel>

    /**
     * Holds only the retry dialog, so a repeated no-internet event replaces the shown dialog
     * instead of stacking a new one; the availability error dialog is not kept here.
     */
    private var errorDialog: AlertDialog? = null

    /**
     * Binds to R.id.layout_splash_root, so it can only be read after setContentView in onCreate.
     */
    private val binding: ActivityDatingSplashBinding by viewBinding(
        ActivityDatingSplashBinding::bind,
        R.id.layout_splash_root
    )

    /**
     * Built from the injected provider, so its first read must come after attachInternalApi has
     * filled viewModelProvider.
     */
    private val viewModel: DatingSplashViewModel by viewModelFactory { createViewModel() }

    /**
     * Each lazy value is resolved on first use; internalApi is forced in onCreate through
     * attachInternalApi.
     */
    private val internalApi by lazy { resolveInternalApi() }
    private val onboardingNavigator by lazy { resolveOnboardingNavigator() }
    private val navigationRouter by lazy { resolveNavigationRouter() }
    private val pushDelegate by lazy { createPushDelegate() }
    private val splashFlow by lazy { createSplashFlow() }

    /**
     * Releases the DatingFeatureApi registration that resolveInternalApi looks up.
     */
    override fun onFinishing() {
        unregisterFeature(DatingFeatureApi::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The AndroidX splash screen must be installed before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dating_splash)
        // Injection has to happen before the view model or any injected field is touched further
        // down.
        attachInternalApi()
        setupEdgeToEdge()

        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and is cancelled when it is
            // destroyed.
            this@DatingSplashActivity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    viewModel.getAppAvailabilityFlow().collect(::handleEffect)
                }
            }
        }

        // The availability check produces the effect handled above; the current location
        // permission state is reported afterwards.
        viewModel.checkAppAvailability()
        viewModel.onPermissionsChecked(hasLocationPermission())
    }

    override fun onResume() {
        super.onResume()
        // Rebuilt on every resume, so a region change made while away is in the cookie on return.
        cookieFacade.setRegionCookie(cookieFacade.buildRegionCookie(regionPreferences.currentRegion()))
    }

    private fun handleEffect(effect: SplashEffect) = when (effect) {
        is SplashEffect.AvailabilityError -> showError(effect)
        SplashEffect.Available -> startup()
    }

    private fun resolveInternalApi(): DatingSplashInternalApi =
        getFeature(DatingFeatureApi::class.java) as DatingSplashInternalApi

    private fun attachInternalApi() {
        internalApi.inject(this)
    }

    private fun setupEdgeToEdge() {
        window.setAdjustResize()
        binding.textViewSplashScreenVersionCode.applyInsetter {
            type(false, false, true) {
                padding(false, true)
            }
        }
    }

    private fun observeViewModel() = with(viewModel) {
        getGeoSettingsEvent().observe(this@DatingSplashActivity) { toOnboarding ->
            routeToNextScreen(toOnboarding)
        }

        getNoInternetEvent().observe(this@DatingSplashActivity) { showRetryDialog() }
    }

    private fun resolveOnboardingNavigator(): DismissableScreen = resolveComponent(DismissableScreen::class.java)

    /**
     * True dismisses through the DismissableScreen component; false leaves for the default screen.
     */
    private fun routeToNextScreen(toOnboarding: Boolean) {
        if (toOnboarding) {
            onboardingNavigator.dismiss()
        } else {
            openDefaultScreen()
        }
    }

    private fun resolveNavigationRouter(): RenreRelNavigator = resolveComponent(RenreRelNavigator::class.java)

    private fun startup() {
        splashFlow.start()
        // When the activity is not the task root, loading and observing are skipped and it hands
        // off at once.
        if (!isTaskRoot) {
            openDefaultScreen()
        } else {
            viewModel.cacheDownloadsDirectory(applicationContext)
            viewModel.loadData()
            observeViewModel()
            onStartupFinished()
        }
    }

    private fun createPushDelegate(): PushActivityDelegate? = pushActivityDelegateFactory.createDelegate(this)

    private fun createViewModel(): DatingSplashViewModel = viewModelProvider.get()

    /**
     * The animator gets the binding and a callback run when the animation completes.
     */
    private fun createSplashFlow(): SplashLogoAnimator = SplashLogoAnimator(binding) {
        onSplashComplete()
    }

    private fun onStartupFinished() = Unit

    private fun openDefaultScreen() {
        // A null delegate and a false result both fall through to launching the router in a new
        // task with a fade.
        val pushHandled = pushDelegate?.handlePush(intent) ?: false
        if (pushHandled) {
            finish()
        } else {
            navigationRouter.launchNewTask(intent, fadeAnim = true)
        }
    }

    private fun onSplashComplete() {
        viewModel.onAnimationEnd()
    }

    /**
     * The dialog is not cancelable, so its positive button, which finishes the activity, is the
     * only way out.
     */
    private fun showError(error: SplashEffect.AvailabilityError) {
        showAlertDialog(
            AlertDialogConfig(
                title = error.title,
                message = error.message,
                isCancelable = false,
                onPositiveClick = { dialog -> onErrorDismissed(dialog) }
            )
        )
    }

    private fun onErrorDismissed(dialog: DialogInterface) {
        finish()
    }

    private fun showRetryDialog() {
        errorDialog?.dismiss()
        errorDialog = showAlertDialog(
            AlertDialogConfig(
                message = getString(R.string.error_loading_data),
                positiveTextRes = R.string.common_retry,
                isCancelable = false,
                onPositiveClick = { dialog -> onRetryClicked(dialog) }
            )
        )
    }

    /**
     * Retrying repeats the load and re-reports the current permission, so the geo-settings or
     * no-internet event can fire again.
     */
    private fun onRetryClicked(dialog: DialogInterface) {
        viewModel.loadData()
        viewModel.onPermissionsChecked(hasLocationPermission())
    }
}
