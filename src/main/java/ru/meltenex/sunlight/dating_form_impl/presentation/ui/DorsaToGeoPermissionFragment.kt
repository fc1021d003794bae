/*
 * Renders one geo-permission step of a multi-step form and forwards user actions to its view
 * model. The step index comes from the arguments set by newInstance, and the view model is built
 * for that index. onAttached injects viewModelProvider, so viewModel must not be touched before
 * that call. Once the view exists, the geoStep and progress streams drive the toolbar, image,
 * title and footer. Back presses and the Next button go through the view model, which also
 * requests the location permissions.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.ui

import app.feature.FeatureApi
import app.ui.screens.BaseFragment
import app.ui.screens.Releasable
import app.ui.dating.bindDorsaTo
import app.ui.dating.bindToolbar
import dating.form.component.DorsaToComponent2
import app.livedata.ViewModelFactory
import app.livedata.observe
import dating.form.DorsaToGeoPermissionStep
import app.di.gson.ProgressInfo
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dev.chrisbanes.insetter.applyInsetter
import ru.meltenex.sunlight.dating_form_impl.R
import dating.form.binding.DorsaToFrameBinding
import ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel.DorsaToGeoPermissionViewModel
import ru.meltenex.sunlight.extensions.loadImage
import ru.meltenex.sunlight.extensions.getIntOrThrow
import ru.meltenex.sunlight.extensions.setVisible

class DorsaToGeoPermissionFragment :
    BaseFragment(R.layout.dating_form__fragment_geo_permission),
    Releasable {

    /**
     * Read lazily, so the argument is looked up only on first use, after newInstance has filled
     * the bundle.
     */
    private val stepIndex: Int by lazy { requireArguments().getIntOrThrow(STEP_INDEX) }

    private val diApi: DorsaToComponent2 by lazy {
        // The cast throws ClassCastException if the feature API is another type.
        getFeatureApi(FeatureApi::class.java) as DorsaToComponent2
    }

    private val viewModel: DorsaToGeoPermissionViewModel by viewModels {
        ViewModelFactory {
            // stepIndex is passed to the factory so the view model is created for this step;
            // viewModels reuses it across configuration changes.
            viewModelProvider.create(stepIndex)
        }
    }

    private val binding by viewBinding(DorsaToFrameBinding::bind)

    /**
     * Set by injectGeoPermission in onAttached; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelProvider: DorsaToGeoPermissionViewModel.Factory

    override fun onAttached() {
        diApi.injectGeoPermission(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupInsets()
        observeState()
    }

    override fun release() {
        // Uses the same back handling as the footer's back button.
        viewModel.onBackPressed(stepIndex)
    }

    private fun setupInsets() {
        binding.rootContainer.applyInsetter {
            type(navigationBars = true, statusBars = true) {
                padding(top = true, bottom = true)
            }
        }
    }

    private fun observeState() {
        observe(viewModel.geoStep, ::onStepChanged)
        observe(viewModel.progress, ::showError)
    }

    private fun onStepChanged(step: DorsaToGeoPermissionStep?) {
        // A null step is ignored, so the screen keeps its last rendering.
        step ?: return
        val stepValidated = step
        renderStep(stepValidated)
    }

    private fun showError(progress: ProgressInfo?) {
        binding.progressView.bindData(progress)
    }

    private fun renderStep(step: DorsaToGeoPermissionStep) = binding.run {
        includeToolbar.bindToolbar(step.toolbar) {
            viewModel.emitLogoutEvent()
        }

        // The image view is shown only when the step has a URL.
        step.data.locationBlock.image.url?.let(::loadImage)

        textViewTitle.text = step.title

        renderFooter(step)
    }

    private fun renderFooter(step: DorsaToGeoPermissionStep) = binding.run {
        // The notice text is shown only when the buttons carry one.
        step.buttons?.notice?.let {
            textViewNotice.text = it
            textViewNotice.setVisible()
        }

        includeFrameFooter.bindDorsaTo(
            dorsaToButtons = step.buttons,
            isBackAllowed = viewModel.isStepValid(stepIndex),
            onBackClick = { viewModel.onBackPressed(stepIndex) },
            onNextClick = {
                viewModel.requestLocationPermissions(requireActivity(), true)
            },
        )
    }


    private fun loadImage(url: String) {
        // Made visible before loading, because it is shown only for steps that have an image.
        binding.imageView.setVisible()
        binding.imageView.loadImage(url)
    }

    companion object {

        private const val STEP_INDEX = "STEP_INDEX"

        fun newInstance(stepIndex: Int) = DorsaToGeoPermissionFragment().apply {
            arguments = bundleOf(STEP_INDEX to stepIndex)
        }
    }
}
