/*
 * Wires the agreement screen to DeactivateAccountAgreementViewModel. onAttached injects the
 * fields, the view model is created lazily from the injected provider, and clicks are forwarded to
 * it. While the view is STARTED, screen states go to render and one-off events go to
 * dispatchEffect. render redraws from each state; dispatchEffect handles what a state does not
 * hold: the checkbox error, the confirmation dialog, navigation to the code screen and the
 * deactivation error.
 */
package ru.meltenex.sunlight.deactivate_account_impl.presentation.ui

import agreement.ui.AgreementEvent
import agreement.ui.DeactivationAgreementUiState
import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.datahandling.DataHandler
import app.deactivateaccount.di.DeactivateAccountInjector
import app.resource.removeErrorView
import app.resource.showError
import app.ui.binding3.DeactivateAgreementBinding
import app.ui.screens.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import dialogs.showDialog
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import resources.R
import ru.meltenex.sunlight.deactivate_account_impl.presentation.viewmodel.DeactivateAccountAgreementViewModel
import ru.meltenex.sunlight.extensions.setVisibleIf
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ui.base.ScreenView

/**
 * First screen of the deactivation: the agreement text with its checkbox and the deactivate button,
 * which asks for confirmation and then opens the code screen.
 */
class DeactivateAccountAgreementFragment :
    BaseFragment(R.layout.fragment_deactivate_account_agreement) {

    /**
     * Yields a view model instance only when the lazy factory below asks for one.
     */
    @Inject
    lateinit var viewModelProvider: Provider<DeactivateAccountAgreementViewModel>

    /**
     * Opens the view data that a checkbox click event carries.
     */
    @Inject
    lateinit var navigationHandler: DataHandler

    /**
     * The first read must come after onAttached has injected viewModelProvider; otherwise the
     * lateinit access throws.
     */
    internal val viewModel: DeactivateAccountAgreementViewModel by createViewModelLazy(
        DeactivateAccountAgreementViewModel::class,
        DeactivateAccountAgreementFragmentSpecialInlinedViewModelFactoryClosure3(
            DeactivateAccountAgreementFragmentSpecialInlinedViewModelFactoryClosure2(this)
        ),
        factoryProducer = DeactivateAccountAgreementFragmentSpecialInlinedViewModelFactoryClosure { viewModelProvider.get() }
    )

    /**
     * Bound from the fragment's view, so it is read only while that view exists.
     */
    private val binding by viewBinding(DeactivateAgreementBinding::bind)

    /**
     * Throws ClassCastException if the feature API registered for ScreenView is not a
     * DeactivateAccountInjector.
     */
    override fun onAttached() {
        (getFeatureApi(ScreenView::class.java) as DeactivateAccountInjector).injectAgreementFragment(this)
    }

    /**
     * Releases the same ScreenView feature API that onAttached fetched.
     */
    override fun onFinishing() {
        releaseFeatureApi(ScreenView::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.titleText.text = getString(R.string.deactivate_account__agreement_toolbar_title)
            toolbar.backImage.setOnClickListener { viewModel.onBackClicked() }
            // Sends the opposite of the selection currently drawn; the checkbox image changes only
            // when render receives the resulting state.
            agreementCheckbox.setOnClickListener { viewModel.onAgreementCheckboxChanged(!checkedImage.isSelected) }
            agreementText.setOnClickListener { viewModel.onAgreementCheckboxTextClicked() }
            deactivateButton.setOnClickListener { viewModel.onDeactivateButtonClicked() }
        }
        // The two collectors run side by side in child coroutines; both are cancelled when the
        // view drops below STARTED and start again when it returns.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.getScreenState().collect(::render) }
                launch { viewModel.getEffects().collect(::dispatchEffect) }
            }
        }
    }

    internal fun render(state: DeactivationAgreementUiState) = with(binding) {
        // While loading, only the progress shows; an error hides the content and shows the error
        // layout instead.
        progressLayout.setVisibleIf { state.isLoading }
        content.setVisibleIf { !state.isLoading && !state.isError }
        // Retry from this error view and from the deactivation-attempt error both go through
        // runRetryAction.
        if (state.isError) errorLayout.showError { viewModel.runRetryAction() } else errorLayout.removeErrorView()
        headerText.text = state.title
        // A null checkbox model hides the checkbox, clears its text and counts as unselected.
        agreementText.text = state.checkboxUiModel?.text
        agreementCheckbox.setVisibleIf { state.checkboxUiModel != null }
        checkedImage.isSelected = state.checkboxUiModel?.isSelected == true
        // Selecting hides the checkbox error, but unselecting does not bring it back; only a
        // ShowCheckboxError event shows it.
        if (checkedImage.isSelected) checkboxErrorText.setVisibleIf { false }
        deactivateButton.text = state.deactivateButtonLabel
    }

    internal fun dispatchEffect(effect: AgreementEvent) {
        // Events not listed fall through to else and are ignored.
        when (effect) {
            is AgreementEvent.NavigateToCodeScreen -> viewModel.openAgreementDetails(effect.model)
            is AgreementEvent.ShowCheckboxError -> {
                binding.checkboxErrorText.text = effect.errorMessage
                binding.checkboxErrorText.setVisibleIf { true }
            }
            is AgreementEvent.ShowConfirmationDialog -> requireContext().showDialog(
                title = effect.title,
                positiveButtonPair = getString(android.R.string.ok) to {
                    // OK is the only action that this fragment attaches to the dialog.
                    viewModel.proceedToDeactivationCode()
                }
            ).setMessage(effect.message).show()
            is AgreementEvent.HandleCheckboxClicked ->
                navigationHandler.handleData(requireActivity(), effect.viewData, SunlightAnalyticBlock.DEFAULT_BLOCK)
            is AgreementEvent.ShowDeactivationAttemptError ->
                binding.errorLayout.showError(errorText = effect.errorMessage) { viewModel.runRetryAction() }
            else -> Unit
        }
    }

    companion object {
        /**
         * Takes no arguments; the screen gets everything through injection and its view model.
         */
        fun newInstance() = DeactivateAccountAgreementFragment()
    }
}
