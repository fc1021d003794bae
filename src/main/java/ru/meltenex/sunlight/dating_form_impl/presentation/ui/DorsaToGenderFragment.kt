/*
 * Shows one gender-choice step of a multi-step form. It reads its step index from the arguments
 * and injects a view model factory in onCreate, and the view model is built for that index. Once
 * the view exists, it observes the view model's current step, progress, continue flag and error
 * messages. These fill the toolbar, header, footer and a radio group of choices, and each
 * selection sends the chosen id back to the view model.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.ui

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import app.feature.FeatureApi
import dating.form.component.DorsaToComponent2
import dorsato.R
import dev.chrisbanes.insetter.applyInsetter
import app.dialog2.showErrorDialog
import dating.form.DorsaToGenderStep
import app.ui.dating.bindDorsaTo
import app.ui.dating.bindToolbar
import javax.inject.Inject
import app.livedata.observe
import app.livedata.viewModelFactory
import dating.form.binding.FormStepBinding
import ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel.DorsaToGenderViewModel
import ru.meltenex.sunlight.extensions.getIntOrThrow
import ru.meltenex.sunlight.extensions.setTextOrGone
import app.ui.screens.BaseFragment
import app.ui.screens.Releasable

class DorsaToGenderFragment : BaseFragment(R.layout.dating_form__fragment_gender), Releasable {

    @Inject
    lateinit var viewModelProvider: DorsaToGenderViewModel.Factory

    /**
     * The view model is created lazily from the injected factory, so viewModelProvider must be set
     * before the view model is first read.
     */
    private val viewModel: DorsaToGenderViewModel by viewModelFactory {
        viewModelProvider.create(stepIndex)
    }

    private val binding by viewBinding(FormStepBinding::bind)

    private val diApi by lazy {
        getFeatureApi(FeatureApi::class.java) as DorsaToComponent2
    }

    /**
     * STEP_INDEX is put into the arguments by newInstance, so a fragment created some other way
     * has no index to read here.
     */
    private val stepIndex by lazy {
        requireArguments().getIntOrThrow("STEP_INDEX")
    }

    companion object {
        fun newInstance(stepIndex: Int) = DorsaToGenderFragment().apply {
            arguments = bundleOf("STEP_INDEX" to stepIndex)
        }
    }

    /**
     * Releasing the screen has the same effect as the footer's back button: onBackPressed is
     * called for this step index.
     */
    override fun release() {
        viewModel.onBackPressed(stepIndex)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyInsets()
        observe()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here, before onViewCreated first reads viewModel, so the lateinit factory
        // is already set when the view model is created.
        diApi.injectGender(this)
    }

    private fun observe() {
        observe(viewModel.getCurrentStep()) { step ->
            if (step == null) return@observe
            with(step) {
                with(binding) {
                    binding.toolbar.bindToolbar(step.toolbar) { viewModel.emitLogoutEvent() }

                    frameHeader.pollPageTitle.setTextOrGone(step.title)
                    frameHeader.pollPageSubtitle.setTextOrGone(step.subtitle)

                    // Back is allowed only when the view model reports this step index as valid,
                    // and Next saves the step.
                    frameFooter.bindDorsaTo(
                        dorsaToButtons = step.buttons,
                        isBackAllowed = viewModel.isStepValid(stepIndex),
                        onBackClick = { viewModel.onBackPressed(stepIndex) },
                        onNextClick = { viewModel.saveStep() }
                    )
                }

                renderChoices(step)
            }
        }
        observe(viewModel.progress) { progress ->
            binding.progressView.bindData(progress)
        }
        observe(viewModel.canContinue) { enabled ->
            binding.frameFooter.buttonNextStep.isEnabled = enabled
        }
        observe(viewModel.errorMessages) { error ->
            showError(error)
        }
    }

    private fun showError(error: String) {
        context?.showErrorDialog(null, error)
    }

    private fun renderChoices(step: DorsaToGenderStep) {
        with(binding.includeDorsaToData.radioButtonsContainer) {
            // One layout-params object is shared by every choice button, giving each full width
            // and wrapped height.
            val params = RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.MATCH_PARENT,
                RadioGroup.LayoutParams.WRAP_CONTENT
            )
            // Old buttons are cleared so that each new step emission rebuilds the group instead of
            // adding duplicates.
            removeAllViews()
            step.data.choices.forEach { choice ->
                addView(
                    RadioButton(
                        context,
                        null,
                        0,
                        R.style.SlRadioChoiceItem
                    ).apply {
                        // A generated id lets the RadioGroup track the checked button and lets the
                        // listener below find it by id.
                        id = ViewCompat.generateViewId()
                        layoutParams = params
                        text = choice.label
                        buttonDrawable = null
                        background = null
                        // The choice id is kept in the tag and read back on selection
                        tag = choice.id
                        setTextAppearance(R.style.TextStyle_Regular_White_22)
                        // The button whose id matches the view model's current gender id is
                        // checked, which restores the selection on each render.
                        isChecked = choice.id == viewModel.currentGenderId
                        isEnabled = !step.readonly
                    }
                )
            }
            setOnCheckedChangeListener { _, checkedId ->
                val checkedButton = findViewById<View>(checkedId)
                // A tag that is not a String gives null, which is passed to setGenderId as is.
                viewModel.setGenderId(checkedButton.tag as? String)
            }
        }
    }

    private fun applyInsets() {
        // Top and bottom padding follow the status and navigation bar insets.
        binding.topLinearLayout.applyInsetter {
            type(navigationBars = true, statusBars = true) {
                padding(top = true, bottom = true)
            }
        }
    }

}
