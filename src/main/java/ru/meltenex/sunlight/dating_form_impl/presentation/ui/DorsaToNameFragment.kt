/*
 * Shows one name-entry step of a multi-step form, with the step index taken from the fragment
 * arguments. onCreate injects the view model factory through the feature component, and the view
 * model is then created lazily for this step index. onViewCreated applies insets, connects the
 * text field to the view model and subscribes to its observable streams. Step data drives the
 * toolbar, footer buttons, titles and field contents, while the state, loading and error streams
 * switch the error styling, spinner and dialog. Back navigation from both the footer and release
 * goes through onBackPressed with the same index.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.ui.dating.bindDorsaTo
import app.ui.dating.bindToolbar
import by.kirich1409.viewbindingdelegate.viewBinding
import dating.form.binding.DorsaToStepBinding
import dev.chrisbanes.insetter.applyInsetter
import dating.form.component.DorsaToComponent2
import app.dialog2.showErrorDialog
import app.feature.FeatureApi
import javax.inject.Inject
import app.livedata.ViewModelFactory
import app.livedata.observe
import dating.form.DorsaToNameStep
import app.lorvivik.DrawableResources
import app.lorvivik.LayoutRes
import ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel.DorsaToNameViewModel
import ru.meltenex.sunlight.extensions.getIntOrThrow
import ru.meltenex.sunlight.extensions.hideKeyboard
import ru.meltenex.sunlight.extensions.nullIfEmpty
import ru.meltenex.sunlight.extensions.setGone
import ru.meltenex.sunlight.extensions.setVisible
import ru.meltenex.sunlight.extensions.setVisibleIf
import app.ui.screens.BaseFragment
import app.ui.screens.Releasable

class DorsaToNameFragment : BaseFragment(LayoutRes.dating_form__fragment_name), Releasable {
    companion object {
        private const val STEP_INDEX = "STEP_INDEX"

        /**
         * The index is stored under STEP_INDEX and read back lazily by stepIndex through
         * getIntOrThrow.
         */
        fun createFragment(stepIndex: Int): DorsaToNameFragment = DorsaToNameFragment().apply {
            arguments = bundleOf(STEP_INDEX to stepIndex)
        }
    }

    /**
     * This field must be set before viewModel is first touched. onCreate injects it, and the
     * factory lambda below reads it only when the view model is created.
     */
    @Inject
    lateinit var viewModelProvider: DorsaToNameViewModel.ViewModelFactory

    /**
     * The view model is keyed to this step. For example, createFragment(2) gets a view model
     * created with viewModelProvider.create(2).
     */
    private val viewModel by viewModels<DorsaToNameViewModel> {
        ViewModelFactory {
            viewModelProvider.create(stepIndex)
        }
    }

    private val binding by viewBinding(DorsaToStepBinding::bind)
    /**
     * The feature API is cast with as, so an implementation that is not DorsaToComponent2 throws
     * ClassCastException on first use in onCreate.
     */
    private val internalApi by lazy { getFeatureApi(FeatureApi::class.java) as DorsaToComponent2 }

    private val stepIndex: Int by lazy {
        requireArguments().getIntOrThrow(STEP_INDEX)
    }

    private fun showError(error: String) {
        context?.showErrorDialog(null, error)
    }

    /**
     * Error shows the message in place of the subtitle and switches the input to the error
     * background. Idle reverses all three changes, so the two branches must stay symmetric.
     */
    private fun handleErrorState(errorState: DorsaToNameViewModel.State) {
        binding.includeDorsaToData.apply {
            when (errorState) {
                is DorsaToNameViewModel.State.Error -> {
                    textViewInputError.setVisible()
                    textViewInputError.text = errorState.message
                    textViewInputSubtitle.setGone()
                    editTextName.setBackgroundResource(DrawableResources.dating_bg_input_error)
                }

                is DorsaToNameViewModel.State.Idle -> {
                    textViewInputError.setGone()
                    textViewInputSubtitle.setVisible()
                    editTextName.setBackgroundResource(DrawableResources.dating_form__input_bg)
                }
            }
        }
    }

    /**
     * Called through Releasable and routed to the same onBackPressed that the footer back button
     * uses.
     */
    override fun release() {
        viewModel.onBackPressed(stepIndex)
    }

    private fun setupInsets() {
        binding.constraintLayout.applyInsetter {
            type(navigationBars = true, statusBars = true) {
                padding(top = true, bottom = true)
            }
        }
    }

    private fun initObservers() {
        observe(viewModel.step) {
            // A null step is skipped, so the screen keeps the last step it bound.
            it ?: return@observe
            bindStep(it)
        }
        observe(viewModel.progress) {
            binding.progressView.bindData(it)
        }
        observe(viewModel.canProceed) {
            binding.includeFrameFooter.buttonNextStep.isEnabled = it
        }
        observe(viewModel.state) {
            handleErrorState(it)
        }
        observe(viewModel.nameError) {
            showError(it)
        }
        observe(viewModel.loading) {
            showProgress(it)
        }
        // The nextEnabled stream controls the clear icon's visibility, not the next button, which
        // follows canProceed.
        observe(viewModel.nextEnabled) { isVisibleClearIcon ->
            changeClearIconVisible(isVisibleClearIcon)
        }
    }

    private fun setupListeners() {
        binding.includeDorsaToData.apply {
            editTextName.addTextChangedListener(
                object : TextWatcher {
                    // Every edit pushes the full text to the view model, including setText calls
                    // from bindStepData and the clear button.
                    override fun afterTextChanged(s: Editable?) {
                        viewModel.onNameChanged(s.toString())
                    }

                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
                },
            )

            // The keyboard is hidden only when focus leaves the field.
            editTextName.setOnFocusChangeListener { view, hasFocus ->
                if (!hasFocus) {
                    view.hideKeyboard()
                }
            }

            // setText("") already triggers afterTextChanged with an empty string, and clearError
            // then resets the error state.
            imageViewClearName.setOnClickListener {
                editTextName.setText("")
                viewModel.clearError()
            }
        }
    }

    private fun bindStep(stepData: DorsaToNameStep) {
        binding.apply {
            includeToolbar.bindToolbar(stepData.toolbar) {
                viewModel.emitLogoutEvent()
            }
            // A null showProgressbar counts as false and hides the container.
            includeToolbar.containerLayout.setVisibleIf {
                stepData.showProgressbar ?: false
            }
            // Back is offered only when the view model reports this step index as valid, and next
            // saves the step.
            includeFrameFooter.bindDorsaTo(
                dorsaToButtons = stepData.buttons,
                isBackAllowed = viewModel.isStepValid(stepIndex),
                onBackClick = { viewModel.onBackPressed(stepIndex) },
                onNextClick = { viewModel.saveStep() },
            )

            textViewTitle.text = stepData.title
            bindStepData(stepData)
        }
    }

    /**
     * A null loading value is treated as false, which hides the spinner and stops its animation.
     */
    private fun showProgress(isLoading: Boolean?) {
        val loading = isLoading ?: false
        binding.includeDorsaToData.apply {
            circularProgressName.isVisible = loading
            if (loading) {
                circularProgressName.startAnimation()
            } else {
                circularProgressName.stopAnimation()
            }
        }
    }

    private fun showTitle(title: String?) {
        binding.includeDorsaToData.apply {
            // A null or empty title hides the title view; otherwise the text is set and the view
            // is shown.
            title?.nullIfEmpty()?.let { title ->
                textViewInputTitle.text = title
                textViewInputTitle.setVisible()
            } ?: run { textViewInputTitle.setGone() }
        }
    }

    private fun changeClearIconVisible(isVisible: Boolean) {
        binding.includeDorsaToData.imageViewClearName.isVisible = isVisible
    }

    private fun bindStepData(stepData: DorsaToNameStep) {
        binding.includeDorsaToData.apply {
            showTitle(stepData.data.input.title)
            textViewInputSubtitle.text = stepData.data.input.subtitle
            editTextName.apply {
                hint = stepData.data.input.placeholder
                // The field is refilled from currentName each time a step is bound, and the
                // watcher passes this text back through onNameChanged. Readonly steps disable
                // editing.
                setText(viewModel.currentName)
                isEnabled = !stepData.readonly
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before onViewCreated touches viewModel, because the factory needs
        // viewModelProvider.
        internalApi.injectName(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupInsets()
        // The text watcher is attached before the observers, so the setText in any later step
        // binding notifies the view model.
        setupListeners()
        initObservers()
    }
}
