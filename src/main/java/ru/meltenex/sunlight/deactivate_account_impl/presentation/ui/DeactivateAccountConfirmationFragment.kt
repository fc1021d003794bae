/*
 * Runs the screen where a deactivation code is entered and confirmed. The DeactivationCode put in
 * the arguments by newInstance is read lazily. It is handed to the view model at the end of
 * onViewCreated, after the timer, observers and listeners are set up, so the first screen state
 * finds them ready. The view model's screenState switches between loading, error and content
 * views, and its one-off effects reach handleEffect through EffectCollector. The countdown timer
 * exists only between onViewCreated and onDestroyView: content states start or stop it, and when
 * it finishes the view model is asked to show loading.
 */
package ru.meltenex.sunlight.deactivate_account_impl.presentation.ui

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.screens.BaseFragment
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import by.kirich1409.viewbindingdelegate.viewBinding
import app.ui.binding3.DeactivateCodeBinding as FragmentDeactivateAccountConfirmationBinding
import app.deactivation.DeactivationCode
import dev.chrisbanes.insetter.applyInsetter
import app.deactivateaccount.di.DeactivateAccountInjector as DeactivateAccountInternalApi
import dialogs.showDialog
import app.resource.removeErrorView
import app.resource.showError
import ui.base.ScreenView as DeactivateAccountFeature
import javax.inject.Inject
import kotlinx.coroutines.launch
import agreement.ui.AgreementEvent as DeactivateAccountEffect
import agreement.ui.DeactivationCodeUiState
import javax.inject.Provider
import resources.R
import ru.meltenex.sunlight.deactivate_account_impl.presentation.viewmodel.DeactivateAccountConfirmationViewModel
import ru.meltenex.sunlight.extensions.hideKeyboard
import ru.meltenex.sunlight.extensions.setGone
import ru.meltenex.sunlight.extensions.setVisible
import ru.meltenex.sunlight.extensions.setVisibleIf

class DeactivateAccountConfirmationFragment :
    BaseFragment(R.layout.fragment_deactivate_account_confirmation) {

    /**
     * Set by injectConfirmationFragment in onAttached. viewModel must not be read before then,
     * because its factory producer calls viewModelProvider.get().
     */
    @Inject
    lateinit var viewModelProvider: Provider<DeactivateAccountConfirmationViewModel>

    /**
     * Created on first access through the injected provider rather than a default factory.
     */
    internal val viewModel: DeactivateAccountConfirmationViewModel by createViewModelLazy(
        DeactivateAccountConfirmationViewModel::class,
        DeactivateAccountConfirmationFragmentSpecialInlinedViewModelFactoryClosure3(
            DeactivateAccountConfirmationFragmentSpecialInlinedViewModelFactoryClosure2(this)
        ),
        factoryProducer = DeactivateAccountConfirmationFragmentSpecialInlinedViewModelFactoryClosure { viewModelProvider.get() }
    )

    private val binding: FragmentDeactivateAccountConfirmationBinding by viewBinding(
        DeactivateAccountConfirmationFragmentSpecialInlinedViewBindingFragmentDefaultClosure(),
        emptyVbCallback()
    )

    private val deactivateAccountInjector by lazy {
        // The cast throws ClassCastException if the returned feature API is not a
        // DeactivateAccountInternalApi.
        getFeatureApi(DeactivateAccountFeature::class.java) as DeactivateAccountInternalApi
    }

    /**
     * Read once, on first use. requireArguments throws IllegalStateException if there are no
     * arguments, and requireNotNull throws IllegalArgumentException if the key is missing or holds
     * something other than a DeactivationCode.
     */
    private val deactivationCode: DeactivationCode by lazy {
        val arguments = requireArguments()
        // API 33 added the class-typed getParcelable overload. Older levels use the deprecated
        // untyped call followed by a safe cast.
        val model = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable("ARG_CODE_MODEL", DeactivationCode::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable<Parcelable>("ARG_CODE_MODEL") as? DeactivationCode
        }
        requireNotNull(model)
    }

    /**
     * Null outside the view lifecycle. Its callbacks write to binding, so it must not outlive the
     * view.
     */
    private var timer: DeactivateCodeTimer? = null

    /**
     * Both the toolbar and the progress overlay get top and bottom padding from the status-bar
     * inset, so neither is drawn under the status bar.
     */
    private fun applyInsets() = with(binding) {
        toolbar.root.applyInsetter {
            type(statusBars = true) {
                padding(vertical = true)
            }
        }
        progressLayout.applyInsetter {
            type(statusBars = true) {
                padding(vertical = true)
            }
        }
    }

    override fun onFinishing() {
        // Releases the feature API that deactivateAccountInjector obtained with getFeatureApi.
        releaseFeatureApi(DeactivateAccountFeature::class.java)
    }

    override fun onAttached() {
        // Injection runs here, before onViewCreated, so viewModel can be built when it is first
        // read.
        deactivateAccountInjector.injectConfirmationFragment(this)
    }

    override fun onDestroyView() {
        // Stopped before super tears the view down, since the timer's callbacks touch binding.
        timer?.stopTimer()
        timer = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyInsets()
        initToolbar()
        initTimer()
        initObservers()
        initListeners()
        // Called last, so the first state it triggers finds the observers collecting and the timer
        // created.
        viewModel.updateScreenState(deactivationCode)
    }

    /* -----------------------------
     * Initialization
     * ----------------------------- */

    private fun initTimer() {
        timer = DeactivateCodeTimer(
            onSecondsUpdate = { value ->
                binding.codeInputWidget.setNewCodeText(value)
            },
            onFinished = {
                binding.codeInputWidget.setStateTimerNewCode(true)
                viewModel.displayLoading()
            }
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListeners() = with(binding) {
        toolbar.backImage.setOnClickListener {
            viewModel.goBack()
        }

        contentLayout.setOnTouchListener { view, _ ->
            view.hideKeyboard()
            // Returning false leaves the touch unconsumed, so the layout's normal handling still
            // runs after the keyboard is hidden.
            false
        }

        codeInputWidget.onConfirmCodeEnteredListener = { code ->
            viewModel.onConfirmCodeClicked(code)
        }
        codeInputWidget.setButtonsOnClickListeners {
            viewModel.onResetCodeClicked()
        }
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED keeps both collectors active while the view exists, including while it is
            // stopped. They are cancelled when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    viewModel.screenState.collect(::handleScreenState)
                }
                launch {
                    viewModel.effects.collect(EffectCollector(this@DeactivateAccountConfirmationFragment))
                }
            }
        }
    }

    /* -----------------------------
     * Observables Handling
     * ----------------------------- */

    internal fun handleScreenState(state: DeactivationCodeUiState) {
        // Order matters: showLoading and showErrorState both hide the content layout, and
        // showContent shows it again last when the state is neither loading nor error.
        showLoading(state.isLoading)
        showErrorState(state.isError)
        // For example, with isLoading false and isError true, the progress view is hidden, the
        // error view is shown with retry, and the content stays gone.
        if (!state.isLoading && !state.isError) {
            showContent(state)
        }
    }

    // Called from EffectCollector, hence not private.
    internal fun handleEffect(effect: DeactivateAccountEffect) {
        when (effect) {
            is DeactivateAccountEffect.ShowDeactivationSucceededDialog -> {
                binding.codeInputWidget.showSuccessState()
                // Hides the keyboard so it does not cover the success dialog that follows.
                binding.codeInputWidget.hideKeyboard()
                showSuccessDialog(effect.message)
            }

            is DeactivateAccountEffect.OpenDeactivationErrorScreen ->
                viewModel.navigateToScreen(effect.model)

            is DeactivateAccountEffect.ShowWrongCodeError -> {
                binding.codeInputWidget.setCodeErrorText(effect.errorMessage)
                binding.codeInputWidget.setStateCodeError(true)
            }

            else -> Unit
        }
    }

    /* -----------------------------
     * UI Helpers
     * ----------------------------- */


    private fun showSuccessDialog(message: String) {
        requireContext().showDialog(
            title = message.takeUnless { it.isBlank() } ?: getString(R.string.deactivate_account__success_deleted),
            positiveButtonPair = getString(R.string.deactivate_account__close) to {
                // Logout runs only when the close button is pressed, not when the dialog is shown.
                viewModel.logoutWithAnalytics()
            }
        ).show()
    }

    private fun showLoading(isLoading: Boolean) = with(binding) {
        contentLayout.setGone()
        progressLayout.setVisibleIf { isLoading }
    }

    private fun showErrorState(isError: Boolean) = with(binding) {
        contentLayout.setGone()
        errorLayout.setVisibleIf { isError }

        if (isError) {
            // The retry action asks the view model to rerun whatever action was pending when the
            // error occurred.
            errorLayout.showError { viewModel.runPendingAction() }
        } else {
            errorLayout.removeErrorView()
        }
    }

    private fun showContent(state: DeactivationCodeUiState) = with(binding.codeInputWidget) {
        binding.headerText.text = state.title
        // An expired code stops the countdown; otherwise the countdown restarts from expireSeconds
        // each time a content state arrives, and the code fields are cleared in both cases.
        if (state.isExpired) {
            val expiredCodeText = getString(R.string.deactivate_account__code_time_reset_code)
            setGetNewCodeButtonText(expiredCodeText)
            timer?.stopTimer()
        } else {
            timer?.startTimer(state.expireSeconds)
            // Clears the new-code state that the timer's onFinished callback may have set to true.
            setStateTimerNewCode(false)
        }
        clearCodeFields()
        // This is the only place contentLayout becomes visible again after showLoading and
        // showErrorState hide it.
        binding.contentLayout.setVisible()
    }

    /* -----------------------------
     * Toolbar
     * ----------------------------- */

    private fun initToolbar() = with(binding) {
        // Only the title text is set here; back navigation is wired in initListeners.
        toolbar.titleText.setText(getString(R.string.deactivate_account__confirmation_toolbar_title))
    }

    /* -----------------------------
     * Companion
     * ----------------------------- */

    companion object {
        /**
         * Stores the model under the same key that deactivationCode reads back, so the fragment
         * must be created through this method.
         */
        fun newInstance(model: DeactivationCode) =
            DeactivateAccountConfirmationFragment().apply {
                arguments = bundleOf("ARG_CODE_MODEL" to model)
            }
    }
}
