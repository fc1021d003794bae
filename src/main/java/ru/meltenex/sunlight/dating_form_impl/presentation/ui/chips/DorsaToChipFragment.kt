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
import lifecycle.viewModelFactory

import ru.meltenex.sunlight.dating_form_impl.R
import ru.meltenex.sunlight.dating_form_impl.databinding.DorsaToFragmentChipBinding
import ru.meltenex.sunlight.dating_form_impl.di.DorsaToInternalApi
import ru.meltenex.sunlight.dating_form_impl.presentation.custom_view.QuestionChipGroupView
import ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel.DorsaToViewModel
import ru.meltenex.sunlight.extensions.applySecondaryText
import ru.meltenex.sunlight.extensions.applyText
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
internal class DorsaToChipFragment :
    BaseFragment(R.layout.dating_form__fragment_chip),
    Releasable,
    ChipFragmentCallbacks {

    companion object {

        fun newInstance(stepIndex: Int) = DorsaToChipFragment().apply {
            arguments = bundleOf(
                "STEP_INDEX" to stepIndex
            )
        }
    }

    @Inject
    lateinit var viewModelProvider: DorsaToViewModel.Factory

    private val viewModel: DorsaToViewModel by viewModelFactory {
        // Reads stepIndex, so the arguments must already be set, which newInstance guarantees.
        viewModelProvider.create(stepIndex)
    }

    private val binding by viewBinding(DorsaToFragmentChipBinding::bind)

    private val internalApi by lazy {
        getFeatureService(FeatureApi::class.java) as DorsaToInternalApi
    }

    private val stepIndex by lazy {
        // Fails when the argument is absent, so always create this fragment through newInstance.
        requireArguments().getIntOrThrow("STEP_INDEX")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen before viewModel is first read, or viewModelProvider is still
        // uninitialized.
        internalApi.injectChip(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyInsets()
        // Set up before state is observed, so a rejected choice can show the snackbar straight
        // away.
        showMaxChoicesToast()
        observeState()
        setUpListeners()
    }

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
        toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.item_done) {
                viewModel.saveSelections()
            }
            true
        }
        buttonDone.setOnClickListener {
            viewModel.saveSelections()
        }
        // Any scroll touch hides the max-choices snackbar; returning false lets the scroll still
        // handle the event.
        scrollContainer.setOnTouchListener { _, _ ->
            viewModel.setVisibility(false)
            false
        }
    }

    /**
     * Back navigation is left to the view model, which may emit an exit event that opens the
     * cancel dialog.
     */
    override fun release() {
        viewModel.onBackClicked()
    }

    private fun observeState() = with(binding) {
        observe(viewModel.currentStep) { questionStep ->
            if (questionStep == null) return@observe
            toolbar.title = questionStep.title
            pollPageSubtitle.applySecondaryText(questionStep.subtitle)
            renderQuestions(questionStep)
        }

        observe(viewModel.progress, pollPageChoicesCounter::applyText)

        observe(viewModel.exitEvents) {
            showCancelDialog()
        }
    }

    private fun showCancelDialog() {
        // The child manager makes this fragment the sheet's parent, so its discard button reaches
        // closeScreen.
        DorsaToCancelChangesBottomSheetFragment.show(childFragmentManager)
    }

    private fun renderQuestions(data: DorsaToQuestionsStep) = with(binding) {
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Removes previously rendered question groups, keeping the first child.
        container.children.toList().forEachIndexed { index, view ->
            if (index != 0) container.removeView(view)
        }

        // Runs on every currentStep emission, after old groups are removed, so groups are never
        // duplicated.
        data.data.buttons.forEach { question ->
            val view = QuestionChipGroupView(container.context).apply {
                this.layoutParams = layoutParams
                // A unique id per group lets each view save and restore its own state.
                id = ViewCompat.generateViewId()
                setChoices(question, viewModel.getSelectedChoices())

                setChoicesChangedListener { questionKey, choiceId, isSelected ->
                    val updated = viewModel.toggleChoice(
                        questionKey = questionKey,
                        choiceId = choiceId,
                        selected = isSelected,
                    )

                    // toggleChoice returns false when it refuses the change; the chip is unchecked
                    // again and the limit snackbar is shown.
                    if (!updated) {
                        deselectChoice(choiceId)
                        viewModel.setVisibility(true)
                    }
                }
            }

            container.addView(view)
        }
    }

    private fun showMaxChoicesToast() {
        binding.composeViewSnackbar.initSwipeableSnackbar(
            viewModel = viewModel,
            visibility = viewModel.getVisibility(),
            snackbarIcon = SnackbarIcon.InfoIcon,
            message = getString(
                R.string.sympathy_poll__max_choices_toast_text,
                5
            )
        )
    }

    override fun closeScreen() {
        // Finishes the whole activity, not just this fragment.
        requireActivity().finish()
    }
}
