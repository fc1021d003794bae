/*
 * Displays three validation results (duration, proportion and size), each pushed by its own
 * LiveData from TorneTroViewModel into a TorneTroErrorView. newInstance stores the errors list and
 * ProportionSpec in the arguments. onAttached injects the view model factory through the feature
 * component. The view model is built lazily from those arguments, so injection and arguments must
 * both exist before onViewCreated first touches it. Both close buttons go through the activity's
 * back handling, and release asks the view model to close the screen.
 */
package ru.meltenex.sunlight.dating_video_validation_errors_impl.presentation

import app.ui.screens.BaseFragment
import app.ui.screens.Releasable
import by.kirich1409.viewbindingdelegate.viewBinding
import app.livedata.ViewModelFactory
import app.livedata.observe
import app.rating.model.ProportionSpec
import jalsalia.TorneTroErrorsBinding as FragmentVideoValidationErrorsBinding
import dev.chrisbanes.insetter.applyInsetter
import dating.tornetro.feature.TorneTroFeatureApi as TorneTroErrorsComponent
import app.videorecorder.VideoRecorderScreen
import textvalidation.ValidatedText
import resources.LayoutIds
import video.validation.TorneTroViewModel
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import javax.inject.Inject
import ru.meltenex.shared.video_recorder.domain.validator.PickedTorneTroError

class TorneTroErrorsFragment : BaseFragment(LayoutIds.fragment_video_validation_errors),
    Releasable {
    /**
     * Valid only while the fragment's view exists, so it is first used in onViewCreated.
     */
    private val binding: FragmentVideoValidationErrorsBinding by viewBinding(FragmentVideoValidationErrorsBinding::bind)

    /**
     * Filled by component.inject in onAttached; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: TorneTroViewModel.Factory
    /**
     * Created on first access, which happens in observeViewData. requireArguments throws
     * IllegalStateException when the fragment was built without newInstance or another source of
     * arguments.
     */
    private val viewModel: TorneTroViewModel by viewModels {
        ViewModelFactory {
            viewModelFactory.create(
                requireArguments().getParcelableArrayList<PickedTorneTroError>(KEY_ERRORS_LIST),
                requireArguments().getParcelable<ProportionSpec>(KEY_CONFIG)
            )
        }
    }

    private val component: TorneTroErrorsComponent by lazy {
        // Lazy, so the feature lookup happens on first use. The cast throws if the found feature
        // does not implement TorneTroErrorsComponent.
        getFeatureApi(VideoRecorderScreen::class.java) as TorneTroErrorsComponent
    }

    companion object {

        const val KEY_ERRORS_LIST = "key:errors_list"
        const val KEY_CONFIG = "key:config"

        /**
         * The two keys written here must match the keys the viewModels factory reads back.
         */
        fun newInstance(
            errors: List<PickedTorneTroError>,
            config: ProportionSpec
        ): TorneTroErrorsFragment {
            return TorneTroErrorsFragment().apply {
                arguments = bundleOf(
                    KEY_ERRORS_LIST to errors,
                    KEY_CONFIG to config,
                )
            }
        }
    }

    /**
     * Closing is handed to the view model instead of being handled by the fragment itself.
     */
    override fun release() {
        viewModel.closeScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyWindowInsets()
        setClickListeners()
        observeViewData()
    }

    override fun onAttached() {
        super.onAttached()
        component.inject(fragment = this)
    }

    private fun applyWindowInsets() {
        binding.root.applyInsetter {
            type(statusBars = true) {
                padding(top = true)
            }

            type(navigationBars = true) {
                padding(bottom = true)
            }
        }
    }

    private fun setClickListeners() {
        binding.closeImageButton.setOnClickListener {
            // Both buttons trigger the same back navigation, so any back-press handling registered
            // by the activity also runs here.
            requireActivity().onBackPressed()
        }

        binding.closeButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun observeViewData() {
        // Mapping: duration goes to the first view, proportion to the second and size to the
        // third.
        observe(viewModel.durationLiveData, ::bindFirstViewData)
        observe(viewModel.proportionLiveData, ::bindSecondViewData)
        observe(viewModel.sizeLiveData, ::bindThirdViewData)
    }

    private fun bindFirstViewData(viewData: ValidatedText) {
        binding.durationValidationView.data = viewData
    }

    private fun bindSecondViewData(viewData: ValidatedText) {
        binding.proportionValidationView.data = viewData
    }

    private fun bindThirdViewData(viewData: ValidatedText) {
        binding.sizeValidationView.data = viewData
    }

}
