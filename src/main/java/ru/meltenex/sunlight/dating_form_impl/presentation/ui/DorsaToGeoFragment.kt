/*
 * Shows one geo step of a dating form and lets the user confirm a detected city or pick another
 * one. onCreate injects the view model factory through the feature component, and the view model
 * is then built lazily for the step index taken from the arguments. The view model's step,
 * progress, errors and region-select events drive the UI. Buttons call back into the view model,
 * and a region-select event opens the city picker, whose result goes back through confirmCity.
 * release hands the step index back to the view model to step back.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.ui

import android.os.Bundle
import android.view.View
import androidx.activity.result.launch
import androidx.core.os.bundleOf
import app.feature.FeatureApi
import dating.form.component.DorsaToComponent2
import by.kirich1409.viewbindingdelegate.viewBinding
import dev.chrisbanes.insetter.applyInsetter
import app.dialog2.AlertDialogConfig
import app.dialog2.showAlertDialog
import app.ui.dating.bindToolbar
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.livedata.observe
import app.livedata.viewModelFactory
import dating.form.DorsaToGeoStep
import navigation4.ResultNavigator
import res.R
import dating.form.binding.NoticeControlsBinding
import ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel.DorsaToGeoViewModel
import ru.meltenex.sunlight.extensions.getIntOrThrow
import ru.meltenex.sunlight.extensions.loadImage
import ru.meltenex.sunlight.extensions.repeatOnStarted
import ru.meltenex.sunlight.extensions.setVisible
import ru.meltenex.sunlight.extensions.setVisibleIf
import app.ui.screens.BaseFragment
import app.ui.screens.Releasable

class DorsaToGeoFragment : BaseFragment(R.layout.dating_form__fragment_geo), Releasable {

    @Inject
    lateinit var viewModelProvider: DorsaToGeoViewModel.Factory

    private val internalApi by lazy {
        getFeatureApi(FeatureApi::class.java) as DorsaToComponent2
    }

    private val router by lazy {
        getFeatureInterface(ResultNavigator::class.java)
    }

    /**
     * Created on first access, which must come after injection in onCreate because
     * viewModelProvider is lateinit.
     */
    private val viewModel by viewModelFactory { viewModelProvider.create(stepIndex) }

    /**
     * Registered while the fragment is being constructed, since registerForActivityResult must be
     * called before the fragment is created.
     */
    private val cityPickerLauncher = registerForActivityResult(router.resultLauncher) { result ->
        // Result code 100 means a city was chosen
        if (result.resultCode != 100) return@registerForActivityResult

        // Null when the result has no data or no such extra, and that null is passed on to
        // confirmCity unchanged.
        val city = result.data?.getStringExtra("arg_city_name")

        viewModel.confirmCity(city)
    }

    private val binding by viewBinding(NoticeControlsBinding::bind)

    /**
     * Arguments are normally set by Factory.create, and requireArguments throws if the fragment
     * was created without any.
     */
    private val stepIndex by lazy {
        requireArguments().getIntOrThrow(ARG_STEP_INDEX)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything touches viewModel, otherwise viewModelProvider is still
        // uninitialized.
        internalApi.injectGeo(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyWindowInsets()
        initObservers()
    }

    override fun release() {
        viewModel.goBack(stepIndex)
    }

    private fun applyWindowInsets() {
        binding.topLinearLayout.applyInsetter {
            type(navigationBars = true, statusBars = true) {
                padding(top = true, bottom = true)
            }
        }
    }

    private fun initObservers() {
        // Null steps are skipped, so the last rendered step stays on screen.
        observe(viewModel.currentStep) { data ->
            if (data == null) {
                return@observe
            }

            renderStep(data)
        }

        observe(viewModel.progressData) { progress ->
            binding.progressView.bindData(progress)
        }

        observe(viewModel.errors) { error ->
            showErrorDialog(error)
        }

        // Every region-select event from the view model opens the city picker once.
        repeatOnStarted {
            launch {
                viewModel.regionSelectEvents.collect {
                    cityPickerLauncher.launch()
                }
            }
        }
    }

    private fun renderStep(step: DorsaToGeoStep) = with(binding) {
        toolbar.bindToolbar(step.toolbar) { viewModel.emitLogoutEvent() }

        // The image is shown only when a URL is present; otherwise its visibility is left as it
        // is.
        step.data.locationBlock.image.url?.let(::loadImage)

        title.text = step.title

        bindButtons(step)
    }

    private fun loadImage(url: String) = with(binding) {
        image.setVisible()
        image.loadImage(url)
    }

    private fun bindButtons(step: DorsaToGeoStep) = with(binding) {
        step.buttons?.notice?.let { text ->
            notice.text = text
            notice.setVisible()
        }

        step.buttons?.mainButton?.let { button ->
            val cityName = step.data.detectedRegionBlockData
            // The detected city is joined straight onto the label with no separator, so a label
            // such as "Your city: " plus "Kazan" gives "Your city: Kazan". If no region was
            // detected, a fixed string resource is used instead.
            val label = if (cityName != null) {
                button.label + cityName.cityName
            } else resources.getString(R.string.sympathy_poll__choose_city)

            buttonPrimary.text = label
            buttonPrimary.setVisible()
            buttonPrimary.setOnClickListener { viewModel.selectSavedRegion() }
        }

        step.buttons?.otherButton?.let { button ->
            buttonOther.text = button.label
            // The alternative button only makes sense next to a detected region, so it stays
            // hidden without one.
            buttonOther.setVisibleIf { step.data.detectedRegionBlockData != null }
            buttonOther.setOnClickListener { viewModel.showRegionSelect() }
        }
    }

    /**
     * The dialog is not cancelable, so the user must choose between retrying the pending action
     * and closing. A null error or message falls back to the default network error text.
     */
    private fun showErrorDialog(error: Throwable?) {
        requireContext().showAlertDialog(
            AlertDialogConfig(
                title = getString(R.string.error_dialog_something_goes_wrong),
                message = error?.message ?: getString(R.string.network__default_error),
                positiveTextRes = R.string.sympathy_poll__retry,
                negativeTextRes = R.string.sympathy_poll__close,
                isCancelable = false,
                onPositiveClick = { viewModel.runPendingAction() },
                onNegativeClick = { it.cancel() },
            )
        )
    }

    companion object Factory {
        private const val ARG_STEP_INDEX = "STEP_INDEX"

        /**
         * Stores the step index in the arguments, where stepIndex later reads it back.
         */
        fun create(stepIndex: Int): DorsaToGeoFragment {
            return DorsaToGeoFragment().apply {
                arguments = bundleOf(ARG_STEP_INDEX to stepIndex)
            }
        }
    }
}
