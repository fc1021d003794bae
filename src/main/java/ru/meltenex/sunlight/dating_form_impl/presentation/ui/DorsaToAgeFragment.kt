/*
 * Shows one birthday step of a dating form, where the view only displays view-model state and
 * sends user actions back. onCreate must inject through the feature component first, because the
 * lazily created view model reads the injected factory. onViewCreated then sets insets, wires the
 * clear button and subscribes to the view-model streams, each of which drives one widget. Date
 * picks, clear, next, skip and back go to the view model, and the screen changes only when its
 * streams emit. release() reports the step as selected, the same call the Next button makes.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.ui.screens.BaseFragment
import app.ui.screens.Releasable
import by.kirich1409.viewbindingdelegate.viewBinding
import ui.datepicker.BirthDatePicker
import dev.chrisbanes.insetter.applyInsetter
import app.dialog2.showErrorDialog
import app.feature.FeatureApi
import app.ui.dating.bindDorsaTo
import app.ui.dating.bindToolbar
import app.livedata.ViewModelFactory
import app.livedata.observe
import app.dating.form.AgeSubtitleUiModel
import app.di.gson.ProgressInfo
import app.lorvivik.ColorRes
import app.lorvivik.DrawableResources
import app.lorvivik.LayoutRes
import app.lorvivik.StringRes
import dating.form.binding.BirthdayFormBinding
import dating.form.component.DorsaToComponent2
import ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel.DorsaToAgeViewModel
import ru.meltenex.sunlight.extensions.getColor
import ru.meltenex.sunlight.extensions.getDrawable
import ru.meltenex.sunlight.extensions.getIntOrThrow
import ru.meltenex.sunlight.extensions.isTrue
import ru.meltenex.sunlight.extensions.setGone
import ru.meltenex.sunlight.extensions.setTextOrGone
import ru.meltenex.sunlight.extensions.setVisible
import dating.form.DorsaToAgeStep
import java.util.GregorianCalendar
import javax.inject.Inject

class DorsaToAgeFragment :
    BaseFragment(LayoutRes.dating_form__fragment_age),
    Releasable {

    /**
     * Filled by injectAge in onCreate. As a lateinit property, reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelProvider: DorsaToAgeViewModel.Factory

    /**
     * Created on first access through the injected factory with this step's index, so the first
     * access must come after onCreate.
     */
    private val viewModel: DorsaToAgeViewModel by viewModels { ViewModelFactory { createViewModel() } }

    private val binding: BirthdayFormBinding by viewBinding(BirthdayFormBinding::bind)

    /**
     * Built on first use with requireContext(), so it must first be touched while the fragment is
     * attached, as in the observers and click handlers.
     */
    private val datePickerDialog by lazy { createDatePickerDialog() }
    /**
     * The cast throws ClassCastException if the feature API registered for FeatureApi is not a
     * DorsaToComponent2.
     */
    private val internalApi by lazy { resolveInternalApi() }
    /**
     * Read once from the arguments bundle written by newInstance, then cached.
     */
    private val stepIndex by lazy { getStepIndexArgument() }

    private fun createViewModel() = viewModelProvider.create(stepIndex)

    private fun createDatePickerDialog(): BirthDatePicker =
        BirthDatePicker(requireContext(), ::onDateSelected)

    /**
     * The picked date is not shown here directly; it comes back through dateLive and
     * uiStringAgeLive.
     */
    private fun onDateSelected(date: GregorianCalendar) {
        viewModel.setDateValue(date)
    }

    private fun resolveInternalApi(): DorsaToComponent2 =
        getFeatureApi(FeatureApi::class.java) as DorsaToComponent2

    private fun getStepIndexArgument(): Int =
        requireArguments().getIntOrThrow(STEP_INDEX)

    private fun showError(error: String) {
        // When the fragment has no context, the error is dropped without a dialog.
        context?.showErrorDialog(null, error)
    }

    private fun setupInsets() {
        with(binding) {
            // system window insets for the content container
            topLinearLayout.applyInsetter {
                type(false, true, true) {
                    margin(false, true, false, true)
                }
            }
        }
    }

    /**
     * Called from onViewCreated, so binding is available when the handlers run.
     */
    private fun observeViewModel() {
        observe(viewModel.currentStepLive) { onStepDataChanged(it) }
        observe(viewModel.progressLive) { onFooterStateChanged(it) }
        observe(viewModel.dateLive) { onBirthdayChanged(it) }
        observe(viewModel.uiStringAgeLive) { onBirthdayTextChanged(it) }
        observe(viewModel.ageStateLive) { onSubtitleChanged(it) }
        observe(viewModel.continueEnabledLive) { onNextEnabledChanged(it) }
        observe(viewModel.error) { onErrorChanged(it) }
        observe(viewModel.saveEnabledLive) { onClearVisibilityChanged(it) }
    }

    private fun onStepDataChanged(stepData: DorsaToAgeStep?) {
        // Null step data is ignored and the views keep what they last showed.
        stepData?.let { bindStepData(it) }
    }

    private fun bindStepData(stepData: DorsaToAgeStep) {
        with(binding) {
            toolbar.bindToolbar(stepData.toolbar) { onBackClicked() }
            titleBirthday.setTextOrGone(stepData.title)
            // The Next button's first enabled state comes from isStepValid; later emissions of
            // continueEnabledLive override it.
            frameFooter.bindDorsaTo(
                stepData.buttons,
                viewModel.isStepValid(stepIndex),
                { onNextClicked() },
                { onSkipClicked() },
            )

            // On readonly steps the date field gets no click listener, so the picker cannot be
            // opened.
            if (!stepData.readonly) {
                textViewBirthdayDate.setOnClickListener { onCalendarClicked(it) }
            }
        }
    }

    private fun onFooterStateChanged(progress: ProgressInfo?) {
        binding.progressView.bindData(progress)
    }

    private fun onBirthdayChanged(calendar: GregorianCalendar?) {
        // A null date, as after clearing, leaves the picker's preselected date unchanged.
        calendar?.let(datePickerDialog::setSelectedDate)
    }

    private fun onBirthdayTextChanged(s: String?) {
        with(binding.textViewBirthdayDate) {
            // With no text, the stub string is shown in the gray 400 colour; a real date is shown
            // in gray 100.
            if (s == null) {
                setText(StringRes.sympathy_poll__birthday_stub)
                setTextColor(context.getColor(ColorRes.dating_additional_gray_400))
            } else {
                text = s
                setTextColor(context.getColor(ColorRes.dating_additional_gray_100))
            }
        }
    }

    private fun onSubtitleChanged(model: AgeSubtitleUiModel?) {
        with(binding) {
            // A null model hides the subtitle and gives a default background. A model with isError
            // true shows the subtitle enabled and switches the field to the error background.
            if (model == null) {
                textViewBirthdaySubtitle.setGone()
            } else {
                textViewBirthdaySubtitle.text = model.subtitle
                textViewBirthdaySubtitle.setVisible()
                textViewBirthdaySubtitle.isEnabled = model.isError
            }

            // With no context, getDrawable is not called and the background is set to null.
            textViewBirthdayDate.background = context?.getDrawable(
                if (model?.isError.isTrue()) DrawableResources.dating_bg_input_error
                else DrawableResources.dating_bg_input_default
            )
        }
    }

    private fun onNextEnabledChanged(enabled: Boolean) {
        binding.frameFooter.buttonNextStep.isEnabled = enabled
    }

    private fun onErrorChanged(error: String) {
        showError(error)
    }

    private fun onClearVisibilityChanged(visible: Boolean) {
        // Visibility of the clear icon follows saveEnabledLive.
        binding.clearBirthdayDate.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setupClearButton() {
        binding.clearBirthdayDate.setOnClickListener { onClearClicked(it) }
    }

    private fun onClearClicked(view: View) {
        // Clearing sends null, and the view model then drives the stub text through
        // uiStringAgeLive.
        viewModel.setDateValue(null)
    }

    /**
     * Back does not navigate here; it only asks the view model to emit a logout event.
     */
    private fun onBackClicked() = viewModel.emitLogoutEvent()
    private fun onNextClicked() = viewModel.onStepSelected(stepIndex)
    private fun onSkipClicked() = viewModel.saveStep()

    private fun onCalendarClicked(view: View) {
        datePickerDialog.showDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupInsets()
        setupClearButton()
        observeViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        internalApi.injectAge(this)
    }

    override fun release() {
        // Releasing the screen makes the same call as Next for this step index.
        viewModel.onStepSelected(stepIndex)
    }

    companion object {
        private const val STEP_INDEX = "STEP_INDEX"

        /**
         * Stores the step index under STEP_INDEX, the key that getStepIndexArgument reads back.
         */
        fun newInstance(stepIndex: Int) = DorsaToAgeFragment().apply {
            arguments = bundleOf(
                STEP_INDEX to stepIndex,
            )
        }
    }
}
