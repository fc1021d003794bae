/*
 * Shows a screen describing why account deactivation failed, with a button for emailing support.
 * The screen's content comes from a DeactivationErrorUiModel passed through fragment arguments by
 * Factory.create. Dependencies are injected in onAttached, and the view model is built from the
 * injected provider. User actions are forwarded to the view model. The view model answers with
 * effects that the fragment collects while started, and a support-email effect opens an app
 * chooser.
 */
package ru.meltenex.sunlight.deactivate_account_impl.presentation.ui

import app.deactivateaccount.di.DeactivateAccountInjector
import app.livedata.ViewModelFactory
import app.resources8.DrawableIds
import resources.LayoutIds
import resources.StringIds
import app.ui.screens.BaseFragment
import ui.base.ScreenView
import ru.meltenex.sunlight.deactivate_account_impl.databinding.FragmentDeactivateAccountErrorBinding
import app.deactivateaccount.di.DeactivateAccountInjector as DeactivateAccountInternalApi
import agreement.ui.AgreementEvent as DeactivateAccountEffect
import agreement.ui.DeactivationErrorUiModel
import ru.meltenex.sunlight.deactivate_account_impl.presentation.viewmodel.DeactivateAccountErrorViewModel
import ru.meltenex.sunlight.extensions.insertImageSpanText
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

class DeactivateAccountErrorFragment : BaseFragment(LayoutIds.fragment_deactivate_account_error), ScreenView {
    @Inject
    lateinit var viewModelProvider: Provider<DeactivateAccountErrorViewModel>

    /**
     * The factory calls viewModelProvider.get(), so the first access to viewModel must come after
     * onAttached has injected the provider.
     */
    private val viewModel by viewModels<DeactivateAccountErrorViewModel> { ViewModelFactory { viewModelProvider.get() } }

    /**
     * The cast throws ClassCastException if the feature API registered for ScreenView is not a
     * DeactivateAccountInjector.
     */
    private val internalApi by lazy {
        getFeatureApi(ScreenView::class.java) as DeactivateAccountInternalApi
    }

    private val binding by viewBinding(FragmentDeactivateAccountErrorBinding::bind)

    /**
     * Both requireArguments and requireNotNull throw if the fragment was built without
     * Factory.create, so a missing model fails on first use in bindContent.
     */
    private val errorUiModel: DeactivationErrorUiModel by lazy {
        val args = requireArguments()
        // The typed getParcelable overload exists only from API 33 on
        val model = if (Build.VERSION.SDK_INT >= 33) {
            args.getParcelable(ARG_ERROR_UI_MODEL, DeactivationErrorUiModel::class.java)
        } else {
            // The safe cast turns a parcelable of another type into null, which then fails
            // requireNotNull.
            @Suppress("DEPRECATION")
            args.getParcelable<Parcelable>(ARG_ERROR_UI_MODEL) as? DeactivationErrorUiModel
        }
        requireNotNull(model)
    }

    override fun onAttached() {
        internalApi.injectErrorFragment(this)
    }

    /**
     * Releases the feature API obtained through getFeatureApi with the same ScreenView key.
     */
    override fun onFinishing() {
        releaseFeatureApi(ScreenView::class.java)
    }

    fun onBackPressed() {
        viewModel.goBack()
    }

    /**
     * bindContent runs last, and it is the first place errorUiModel is read, so bad arguments
     * surface only after the listeners and observers are set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupInsets()
        setupToolbarTitle()
        bindClickListeners()
        initObservers()
        bindContent()
    }

    private fun bindClickListeners() {
        // The toolbar back button goes through onSupportClick, which calls goBack, the same action
        // as onBackPressed. The support button goes through onEmailClick to
        // onSupportButtonClicked.
        binding.toolbar.backButton.setOnClickListener(::onSupportClick)
        binding.supportButton.setOnClickListener(::onEmailClick)
    }

    private fun onSupportClick(v: View?) {
        viewModel.goBack()
    }

    private fun onEmailClick(v: View?) {
        viewModel.onSupportButtonClicked()
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled on stop and
            // started again on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.effects.collect(::handleEffect)
                }
            }
        }
    }

    private fun setupToolbarTitle() {
        binding.toolbar.title.text = getString(StringIds.deactivate_account__agreement_toolbar_title)
    }

    private fun bindContent() {
        binding.headerText.text = errorUiModel.title
        binding.errorText.text = errorUiModel.errorText

        // The button text is built by insertImageSpanText from the mail drawable and the model's
        // label, with three spaces put before the label.
        binding.supportButton.text = requireContext().insertImageSpanText(
            DrawableIds.deactivate_account__ic_mail,
            "   " + errorUiModel.buttonLabel,
            0
        )
    }

    /**
     * Only SendSupportEmail is acted on, and every other effect is ignored.
     */
    private fun handleEffect(event: DeactivateAccountEffect) {
        when (event) {
            is DeactivateAccountEffect.SendSupportEmail -> {
                startActivity(
                    Intent.createChooser(
                        Intent(Intent.ACTION_SENDTO, Uri.parse(event.url)),
                        getString(StringIds.deactivate_account__support_email_choose_app)
                    )
                )
            }
            else -> {}
        }
    }

    /**
     * Both the toolbar and the progress layout get vertical padding from the status-bar insets.
     * The returned Insetter is the progress layout's, and onViewCreated discards it.
     */
    private fun setupInsets(): Insetter {
        binding.toolbar.root.applyInsetter {
            type(statusBars = true) {
                padding(vertical = true)
            }
        }
        return binding.layoutProgress.applyInsetter {
            type(statusBars = true) {
                padding(vertical = true)
            }
        }
    }

    companion object Factory {
        private const val ARG_ERROR_UI_MODEL = "ARG_ERROR_UI_MODEL"

        /**
         * This is the only shown way to supply the argument that errorUiModel reads back under
         * ARG_ERROR_UI_MODEL.
         */
        fun create(
            model: DeactivationErrorUiModel,
        ): DeactivateAccountErrorFragment = DeactivateAccountErrorFragment().apply {
            arguments = bundleOf(
                ARG_ERROR_UI_MODEL to model,
            )
        }
    }
}
