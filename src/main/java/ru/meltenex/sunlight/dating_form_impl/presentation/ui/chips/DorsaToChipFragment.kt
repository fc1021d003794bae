/*
 * Questionnaire step screen. The step index from the arguments keys the view model, and that view
 * model's current step, progress text, exit events and snackbar visibility drive the UI. Each chip
 * toggle goes to the view model; a rejected toggle is undone on screen and the limit snackbar is
 * shown. Saving starts from the toolbar done item or the done button. Back navigation goes through
 * release to the view model, whose exit events open the cancel sheet. Injection in onCreate must
 * happen before viewModel is first read, because its factory uses the injected provider.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.ui.chips

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.children

import by.kirich1409.viewbindingdelegate.viewBinding

import dev.chrisbanes.insetter.applyInsetter

import app.feature.FeatureApi

import javax.inject.Inject

import app.livedata.observe
import app.livedata.viewModelFactory
import app.lorvivik.ViewIds
import dating.form.component.DorsaToComponent2
import dating.form.binding.PollPageBinding

import ru.meltenex.sunlight.dating_form_impl.R
import ru.meltenex.sunlight.dating_form_impl.presentation.custom_view.QuestionChipGroupView
import ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel.DorsaToViewModel
import ru.meltenex.sunlight.extensions.setTextOrGone
import ru.meltenex.sunlight.extensions.getIntOrThrow
import ru.meltenex.sunlight.ui_compose_dating.components.snackbar.initSwipeableSnackbar

import app.ui.screens.BaseFragment
import app.ui.screens.Releasable

import app.snackbar.SnackbarIcon

import dating.form.DorsaToQuestionsStep

/**
 * Screen for one questionnaire step, chosen by the "STEP_INDEX" argument; it renders one chip
 * group per question and saves the selections through DorsaToViewModel.
 */
class DorsaToChipFragment :
    BaseFragment(R.layout.dating_form__fragment_chip),
    Releasable,
    ChipFragmentCallbacks {

    companion object {

        /**
         * Stores the index under the same key that stepIndex reads back.
         */
        fun newInstance(stepIndex: Int) = DorsaToChipFragment().apply {
            arguments = bundleOf(
                "STEP_INDEX" to stepIndex
            )
        }
    }

    @Inject
    lateinit var viewModelProvider: DorsaToViewModel.Factory

    /**
     * Built on first access, which needs both the injected viewModelProvider and the arguments
     * already in place.
     */
    private val viewModel: DorsaToViewModel by viewModelFactory {
        viewModelProvider.createViewModel(stepIndex)
    }

    private val binding by viewBinding(PollPageBinding::bind)

    /**
     * The hard cast throws ClassCastException if the returned feature API is not a
     * DorsaToComponent2.
     */
    private val internalApi by lazy {
        getFeatureApi(FeatureApi::class.java) as DorsaToComponent2
    }

    private val stepIndex by lazy {
        requireArguments().getIntOrThrow("STEP_INDEX")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        internalApi.injectChip(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyInsets()
        showMaxChoicesToast()
        observeState()
        setUpListeners()
    }

    /**
     * Pads the toolbar by the status bar height, and the done button and snackbar by the
     * navigation bar height, so none of them sits under a system bar.
     */
    private fun applyInsets() {
        binding.toolbar.applyInsetter {
            type(statusBars = true) {
                padding(top = true)
            }
        }

        binding.buttonDone.applyInsetter {
            type(navigationBars = true) {
                padding(bottom = true)
            }
        }

        binding.composeViewSnackbar.applyInsetter {
            type(navigationBars = true) {
                padding(bottom = true)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setUpListeners() = with(binding) {
        toolbar.setNavigationOnClickListener {
            release()
        }
        // Returning true marks every menu click as handled, including items other than done.
        toolbar.setOnMenuItemClickListener {
            if (it.itemId == ViewIds.item_done) {
                viewModel.saveSelections()
            }
            true
        }
        buttonDone.setOnClickListener {
            viewModel.saveSelections()
        }
        // Any touch on the scroll area hides the limit snackbar; returning false lets the scroll
        // view still receive the touch and scroll.
        scrollContainerFormStep.setOnTouchListener { _, _ ->
            viewModel.setVisibility(false)
            false
        }
    }

    /**
     * Back is not handled directly here. The screen reacts only when exitEvents emits, which opens
     * the cancel sheet.
     */
    override fun release() {
        viewModel.onBackClicked()
    }

    private fun observeState() = with(binding) {
        // A null step is skipped, so the previous rendering stays on screen.
        observe(viewModel.currentStep) { questionStep ->
            if (questionStep == null) return@observe
            toolbar.title = questionStep.title
            pollPageSubtitle.setTextOrGone(questionStep.subtitle)
            renderQuestions(questionStep)
        }

        observe(viewModel.progress) { pollPageChoicesCounter.text = it }

        observe(viewModel.exitEvents) {
            showCancelDialog()
        }
    }

    private fun showCancelDialog() {
        // Uses the child manager so the sheet's parentFragment is this fragment and its delete
        // button reaches closeScreen.
        DorsaToCancelChangesBottomSheetFragment.show(childFragmentManager)
    }

    /**
     * Rebuilds all question views on every step emission, so stale groups never pile up; the
     * container's first child is always kept.
     */
    private fun renderQuestions(data: DorsaToQuestionsStep) = with(binding) {
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Removes previously rendered question groups, keeping the first child.
        containerFormStep.children.toList().forEachIndexed { index, view ->
            if (index != 0) containerFormStep.removeView(view)
        }

        // For example, three questions produce three groups, appended after the kept first child
        // in question order.
        data.data.questions.forEach { question ->
            val view = QuestionChipGroupView(containerFormStep.context).apply {
                this.layoutParams = layoutParams
                id = ViewCompat.generateViewId()
                // Initial checks come from the view model's current selections, so they survive a
                // re-render.
                setChoices(question, viewModel.selectedChoices)

                setChoicesChangedListener { questionKey, choiceId, isSelected ->
                    val updated = viewModel.toggleChoice(
                        questionId = questionKey,
                        choiceId = choiceId,
                        isSelected = isSelected,
                    )

                    // False means the view model refused the change. The chip is unchecked so the
                    // screen matches the saved state, and the limit snackbar is shown.
                    if (!updated) {
                        uncheckChoice(choiceId)
                        viewModel.setVisibility(true)
                    }
                }
            }

            containerFormStep.addView(view)
        }
    }

    /**
     * Shown whenever the visibility flow signals it, keyed by the view model instance; the text is
     * formatted with 5 as its argument.
     */
    private fun showMaxChoicesToast() {
        binding.composeViewSnackbar.initSwipeableSnackbar(
            key = viewModel,
            showSnackbarFlow = viewModel.visibility,
            snackbarType = SnackbarIcon.InfoIcon,
            title = getString(
                R.string.sympathy_poll__max_choices_toast_text,
                5
            )
        )
    }

    /**
     * Finishes the whole host activity, not only this fragment.
     */
    override fun closeScreen() {
        requireActivity().finish()
    }
}
