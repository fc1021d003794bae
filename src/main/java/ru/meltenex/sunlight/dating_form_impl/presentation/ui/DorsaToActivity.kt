/*
 * Hosts a multi-step form screen. It reads optional steps and a back flag from the launching
 * intent and passes them to a view model built by an injected factory. It then reacts to that view
 * model's live data by toggling a progress bar, hiding a top image, and showing error or logout
 * dialogs. Screens are shown through an animated fragment container, and back presses go to the
 * newest Releasable fragment first. A completion result from the router sets a flag that is
 * returned to the caller on finish.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.ui

import app.dialog2.AlertDialogConfig
import app.dialog2.showAlertDialog
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.ComponentActivity
import androidx.core.app.ActivityCompat
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import app.feature.FeatureApi
import by.kirich1409.viewbindingdelegate.viewBinding
import dating.form.binding.ProgressContainerBinding
import dating.form.binding.TopHighlightBinding
import dating.form.component.DorsaToComponent2
import app.dialog3.ButtonStyle
import app.dialog3.createTwoButtonDialog
import app.dating.form.DorsaToErrorUiModel
import app.livedata.ViewModelFactory
import javax.inject.Inject
import app.ui.screens.ContentHost
import app.ui.screens.Releasable
import app.lorvivik.ColorRes
import app.lorvivik.DrawableResources
import app.lorvivik.LayoutRes
import app.lorvivik.StringRes
import app.lorvivik.ViewIds
import ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel.DorsaToStepsViewModel
import ru.meltenex.sunlight.extensions.ContextUtils
import ru.meltenex.sunlight.extensions.setGone
import ru.meltenex.sunlight.ui.base.BaseNavigationActivity
import app.dorsato.DorsaToSteps
import ui.transition.AnimatedFragmentTransition

class DorsaToActivity : BaseNavigationActivity(LayoutRes.dating_form__activity) {


    /**
     * Set by internalApi.injectActivity in onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var viewModelFactory: DorsaToStepsViewModel.Factory

    private var isFormFilled = false

    /**
     * The factory lambda reads viewModelFactory, formSteps and localBackAllowed, so the first
     * access to viewModel must come after injection.
     */
    private val viewModel: DorsaToStepsViewModel by ViewModelLazy(DorsaToStepsViewModel::class, { viewModelStore }, { ViewModelFactory { viewModelFactory.create(formSteps, localBackAllowed) } })

    /**
     * The cast throws if the registered feature is not a DorsaToComponent2.
     */
    private val internalApi by lazy { getFeature(FeatureApi::class.java) as DorsaToComponent2 }

    /**
     * Falls back to true when the intent carries no such extra.
     */
    private val localBackAllowed by lazy { intent.getBooleanExtra(LOCAL_BACK_ALLOWED_FOR_LIKES_KEY, true) }

    /**
     * API 33+ uses the typed lookup; older versions use the untyped call plus a safe cast. The
     * result is null when newIntent was called with its default null steps.
     */
    private val formSteps by lazy {
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(DATING_FORM_STEPS_KEY, DorsaToSteps::class.java)
        } else {
            intent.getParcelableExtra<Parcelable?>(DATING_FORM_STEPS_KEY) as? DorsaToSteps
        }
    }
    private val binding by viewBinding { activity: ComponentActivity ->
        ProgressContainerBinding.bind(ActivityCompat.requireViewById(activity, ViewIds.dating_form_root_container))
    }
    /**
     * A getter rather than a stored value, so the layout is re-bound on every access.
     */
    private val topHighlightBinding: TopHighlightBinding
        get() = TopHighlightBinding.bind(binding.root)
    private val _navigationContainer = AnimatedFragmentTransition(this, ViewIds.container)
    override val fragmentNavigation: ContentHost
        get() = _navigationContainer

    override fun onFinishing() {
        unregisterFeature(FeatureApi::class.java)
    }

    override fun finish() {
        // The result code is always RESULT_OK, so the caller tells a filled form from an abandoned
        // one only by this boolean extra.
        setResult(Activity.RESULT_OK, Intent().putExtra(DATING_FORM_IS_FILLED_KEY, isFormFilled))
        super.finish()
    }

    override fun onBackPressed() {
        // If several fragments are Releasable, findLast picks the one latest in the fragment list.
        // The router exits only when none is found or release() yields null.
        val backReleasable = supportFragmentManager.fragments.findLast { it is Releasable } as? Releasable
        backReleasable?.release() ?: routerTab.exit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Контент окна рисуется под системными панелями
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        // Must run before bindViewModel, which touches viewModel for the first time.
        internalApi.injectActivity(this)
        bindViewModel()
        viewModel.submitSteps()
        // Only a value equal to true counts; any other result is ignored. Once isFormFilled is
        // set, nothing here resets it to false.
        routerTab.setResultListener(DATING_FORM_COMPLETE_RESULT_KEY) { result ->
            if (result == true) {
                viewModel.trackFormShown()
                isFormFilled = true
            }
        }
    }

    private fun bindViewModel() {
        viewModel.promptEvent.observe(this) { topHighlightBinding.imageViewTopHighlight.setGone() }
        viewModel.canSubmit.observe(this) { setProgressVisible(it) }
        // The view model can call this check at any time, and each call re-reads the current
        // location permission state.
        viewModel.handler.stepEnabledCheck = { ContextUtils.hasLocationPermission(this) }
        // Every emission opens a new error dialog.
        viewModel.screenState.observe(this) { showErrorDialog(it) }
        viewModel.logoutEvents.observe(this) { showLogoutConfirmation() }
    }

    private fun setProgressVisible(visible: Boolean) {
        binding.progressBar.isVisible = visible
    }

    companion object {
        private const val DATING_FORM_STEPS_KEY = "arg:dating_form_steps"
        private const val LOCAL_BACK_ALLOWED_FOR_LIKES_KEY = "arg:local_back_allowed_for_first_step"
        private const val DATING_FORM_IS_FILLED_KEY = "DATING_FORM_IS_FILLED"
        private const val DATING_FORM_COMPLETE_RESULT_KEY = "DATING_FORM_COMPLETE_RESULT"

        /**
         * With the defaults, the form starts with null steps and local back allowed.
         */
        fun newIntent(
            context: Context,
            formSteps: DorsaToSteps? = null,
            isLocalBackAllowed: Boolean = true
        ): Intent {
            return Intent(context, DorsaToActivity::class.java).apply {
                putExtra(DATING_FORM_STEPS_KEY, formSteps)
                putExtra(LOCAL_BACK_ALLOWED_FOR_LIKES_KEY, isLocalBackAllowed)
            }
        }
    }

    /**
     * Uses a generic network message when errorText is null. The dialog cannot be dismissed
     * without a button. The positive button calls closeForm, while the negative button cancels the
     * dialog and finishes only when closeActivity is true.
     */
    private fun showErrorDialog(error: DorsaToErrorUiModel) {
        showAlertDialog(
            AlertDialogConfig(
                title = getString(StringRes.error_dialog_something_goes_wrong),
                message = error.errorText ?: getString(StringRes.network__default_error),
                positiveTextRes = StringRes.sympathy_poll__retry,
                negativeTextRes = StringRes.sympathy_poll__logout_confirmation_dialog_button_primary,
                isCancelable = false,
                onPositiveClick = { viewModel.closeForm() },
                onNegativeClick = {
                    it.cancel()
                    if (error.closeActivity) finish()
                },
            )
        )
    }

    private fun showLogoutConfirmation() {
        // Only the primary button acts by calling logout and gets the custom style. The secondary
        // button has an empty action.
        createTwoButtonDialog(
            title = getString(StringRes.sympathy_poll__logout_confirmation_dialog_title),
            message = getString(StringRes.sympathy_poll__logout_confirmation_dialog_message),
            primaryButton = getString(StringRes.sympathy_poll__logout_confirmation_dialog_button_primary) to { viewModel.logout() },
            secondaryButton = getString(StringRes.sympathy_poll__logout_confirmation_dialog_button_secondary) to { },
            primaryButtonStyle = ButtonStyle(
                buttonBackground = DrawableResources.dating_form__selector_primary_button_background,
                textColor = resources.getColorStateList(ColorRes.dating_form__selector_primary_button_colors, theme)
            )
        ).show()
    }
}
