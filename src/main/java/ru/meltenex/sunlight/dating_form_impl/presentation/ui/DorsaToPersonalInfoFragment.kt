/*
 * Shows one step of a dating form as a scrolling list of blocks, backed by a view model built for
 * the step index stored in the fragment's arguments. Dependencies are injected in onCreate, and
 * onViewCreated then sets up insets, the list, the observers and the listeners, in that order. The
 * view model's uiBlocks fill the adapter, infoState sets the done button's state, and navigateBack
 * opens a cancel-changes bottom sheet. The toolbar's done item and the done button both call
 * saveStep, and toolbar back navigation goes through release to onBackClicked. Build instances
 * with create so that STEP_INDEX and TITLE_RES are present for getIntOrThrow.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dating.form.binding.PersonalInfoBinding
import dev.chrisbanes.insetter.applyInsetter
import dating.form.component.DorsaToComponent2
import app.feature.FeatureApi
import app.lorvivik.LayoutRes
import app.lorvivik.ViewIds
import javax.inject.Inject
import app.livedata.ViewModelFactory
import app.livedata.observe
import dorsato.presentation.DorsaToPersonalInfoAdapter
import dorsato.presentation.DorsaToPersonalInfoState
import ru.meltenex.sunlight.dating_form_impl.presentation.ui.chips.ChipFragmentCallbacks
import ru.meltenex.sunlight.dating_form_impl.presentation.ui.chips.DorsaToCancelChangesBottomSheetFragment
import ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel.DorsaToPersonalInfoViewModel
import ru.meltenex.sunlight.extensions.getIntOrThrow
import ru.meltenex.sunlight.extensions.hideKeyboard
import ru.meltenex.sunlight.ui_compose_dating.components.buttons.models.DatingButtonState
import app.ui.screens.BaseFragment
import app.ui.screens.Releasable
import ui.views.addSpacing

class DorsaToPersonalInfoFragment :
    BaseFragment(LayoutRes.dating_form__fragment_personal_info), Releasable,
    ChipFragmentCallbacks {

    /**
     * Filled by injectPersonalInfo in onCreate, so it must not be read before then.
     */
    @Inject
    lateinit var viewModelProvider: DorsaToPersonalInfoViewModel.Factory

    private val binding by viewBinding(PersonalInfoBinding::bind)

    /**
     * The factory reads stepIndex, so the view model can only be created once the arguments are
     * attached.
     */
    private val viewModel: DorsaToPersonalInfoViewModel by viewModels { ViewModelFactory { viewModelProvider.create(stepIndex) } }

    private val internalApi: DorsaToComponent2 by lazy {
        getFeatureApi(FeatureApi::class.java) as DorsaToComponent2
    }
    
    /**
     * Lazy, so the arguments are read on first use rather than while the fragment is being
     * constructed.
     */
    private val stepIndex: Int by lazy {
        requireArguments().getIntOrThrow("STEP_INDEX")
    }

    /**
     * One adapter per fragment instance, kept across view recreation and bound to the view model
     * for callbacks.
     */
    private val adapter by lazy {
        DorsaToPersonalInfoAdapter(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the first access to viewModel, which happens later in onViewCreated.
        internalApi.injectPersonalInfo(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupInsets()
        setupRecyclerView()
        observeViewModel()
        setupListeners()
    }

    private fun setupInsets() = with(binding) {
        toolbar.applyInsetter {
            type(statusBars = true) {
                // Only the second flag is set, so the status bar inset pads just one edge of the
                // toolbar.
                padding(false, true, false, false, false, false, false)
            }
        }

        buttonDone.applyInsetter {
            type(navigationBars = true) {
                padding(false, false, false, true, false, false, false)
            }
        }
    }

    private fun setupRecyclerView() = with(binding) {
        // an adapter that is already attached is kept
        if (recyclerViewPersonalInfo.adapter == null) {
            recyclerViewPersonalInfo.adapter = adapter
        }
        recyclerViewPersonalInfo.adapter as DorsaToPersonalInfoAdapter
        recyclerViewPersonalInfo.addSpacing(16, false)
        // TITLE_RES holds a string resource id, which is turned into text here.
        toolbar.setTitle(getString(requireArguments().getIntOrThrow("TITLE_RES")))
    }

    private fun observeViewModel() = with(binding) {
        // A null emission is ignored, so the list already shown stays in place.
        observe(viewModel.uiBlocks) { list ->
            if (list != null) {
                adapter.submitList(list)
            }
        }
        // Back navigation is not handled here directly: the view model signals it and the user
        // gets the cancel-changes sheet.
        observe(viewModel.navigateBack) { showCancelChangesDialog() }
        observe(viewModel.infoState, ::renderState)
    }

    /**
     * Loading leaves the button as it is; only Normal re-enables it after an Error disabled it.
     */
    private fun renderState(state: DorsaToPersonalInfoState) = when (state) {
        is DorsaToPersonalInfoState.Error -> showDisabledFeedback()
        DorsaToPersonalInfoState.Loading -> {}
        DorsaToPersonalInfoState.Normal -> binding.buttonDone.buttonState = DatingButtonState.NORMAL
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners() = with(binding) {
        toolbar.setNavigationOnClickListener {
            release()
        }
        toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                ViewIds.item_done -> viewModel.saveStep()
            }
            // True is returned for every item, so any menu click counts as handled, not only
            // item_done.
            true
        }
        buttonDone.setOnClickListener {
            viewModel.saveStep()
        }
        // Returning false hides the keyboard without consuming the touch, so scrolling still
        // works.
        recyclerViewPersonalInfo.setOnTouchListener { v, _ ->
            v.hideKeyboard()
            false
        }
    }

    private fun showCancelChangesDialog() {
        // It is shown on the child manager, so this fragment hosts the sheet.
        DorsaToCancelChangesBottomSheetFragment.show(childFragmentManager)
    }

    private fun showDisabledFeedback() {
        binding.buttonDone.buttonState = DatingButtonState.DISABLED
        binding.root.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }

    /**
     * Back presses go through the view model, which decides whether to emit navigateBack.
     */
    override fun release() {
        viewModel.onBackClicked()
    }

    override fun closeScreen() {
        // Finishes the whole hosting activity, not only this fragment.
        requireActivity().finish()
    }

    companion object FragmentFactory {

        /**
         * title is a string resource id; both values are stored under the keys read by stepIndex
         * and setupRecyclerView.
         */
        fun create(stepIndex: Int, title: Int): DorsaToPersonalInfoFragment {
            return DorsaToPersonalInfoFragment().apply {
                arguments = bundleOf(
                    "STEP_INDEX" to stepIndex,
                    "TITLE_RES" to title
                )
            }
        }
    }
}
