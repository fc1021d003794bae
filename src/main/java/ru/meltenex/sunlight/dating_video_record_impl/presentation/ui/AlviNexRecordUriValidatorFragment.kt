/*
 * Checks a video picked by URI before the recorder opens, showing a progress bar while work runs
 * and a dialog or validation errors when something fails. The fragment reads the URI and an
 * analytics source from its arguments, injects itself through the host activity's component, and
 * builds its view model from that source. Each non-null validator config from the view model
 * starts validateVideo on the URI. The resulting error list either opens the recorder when it is
 * empty or is shown together with the config.
 */
package ru.meltenex.sunlight.dating_video_record_impl.presentation.ui

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dialogs.createAlertDialog
import app.analytics12.SelectCustomerEvent
import javax.inject.Inject
import app.di.registry.FeatureRegistry
import res.R
import ru.meltenex.analytic.Analytics
import ru.meltenex.shared.video_recorder.domain.validator.PickedTorneTroError
import ru.meltenex.shared.video_recorder.ui.validator.AbstractVideoUriValidatorFragment
import solvavel.ProgressBinding
import app.alvinex.di.VideoRecordComponentProvider
import ru.meltenex.sunlight.dating_video_record_impl.presentation.viewmodel.AlviNexUriValidatorViewModel
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.prefs.ProfilePreferences
import app.ui.screens.Releasable
import app.videorecorder.TorneTroView
import videorecorder.VideoRecorderDependencies
import app.livedata.ViewModelFactory

class AlviNexRecordUriValidatorFragment :
    AbstractVideoUriValidatorFragment(R.layout.dating_video_record__fragment_uri_validator), Releasable {
    private val binding by viewBinding(ProgressBinding::bind)

    @Inject
    lateinit var viewModelFactory: AlviNexUriValidatorViewModel.UriValidatorViewModelFactory
    @Inject
    lateinit var analytics: Analytics
    @Inject
    lateinit var profilePreferences: ProfilePreferences

    /**
     * viewModelFactory is lateinit, so the view model must not be touched before
     * createValidatorComponent has injected it. Creating the view model also reads the source
     * argument.
     */
    private val viewModel: AlviNexUriValidatorViewModel by viewModels(
        factoryProducer = { ViewModelFactory { viewModelFactory.create(source) } }
    )

    /**
     * On API 33 and later this uses the typed getParcelable; older versions use the untyped call
     * with a safe cast. A missing or non-Uri value makes requireNotNull throw
     * IllegalArgumentException on first access.
     */
    private val videoUri by lazy {
        val args = requireArguments()

        val uri =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("arg:video_uri", Uri::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>("arg:video_uri") as? Uri
            }
        requireNotNull(uri)
    }
    /**
     * Follows the same pattern as videoUri, but for the Serializable key "source", which
     * newInstance fills with the analytic block.
     */
    private val source by lazy {
        val args = requireArguments()

        val source =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable("source", SunlightAnalyticBlock::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getSerializable("source") as? SunlightAnalyticBlock
            }
        requireNotNull(source)
    }
    /**
     * Looked up on first use, which is the first time validation errors are shown.
     */
    private val errorPresenter by lazy { FeatureRegistry.getFeatureLauncher(TorneTroView::class.java) }

    override fun createValidatorComponent(context: Context): VideoRecorderDependencies {
        // The host activity must implement AlviNexRecordComponentProvider, or this cast
        // throws. Injection happens here, so the @Inject fields are usable only after this call.
        val provider = requireActivity() as VideoRecordComponentProvider
        val component = provider.getComponent()
        component.injectUriValidatorFragment(this)
        return component
    }

    override fun bindData() {
        super.bindData()

        viewModel.isLoading.observe(viewLifecycleOwner, ::showProgress)
        viewModel.errorMessage.observe(viewLifecycleOwner, ::showError)
        // A null config returns early, so validation waits for a real config and runs again on
        // each later non-null emission.
        viewModel.getValidatorConfigChanges().observe(viewLifecycleOwner) {
            validateVideo(videoUri, it ?: return@observe)
        }
        pickedVideoErrors.observe(viewLifecycleOwner, ::handleErrors)
        // This is the inherited errorMessage, separate from the view model's. Both end in the same
        // dialog.
        errorMessage.observe(viewLifecycleOwner, ::showError)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val customerId = profilePreferences.customerId
        // Sends the stored customer id each time a view is created for this fragment.
        analytics.track(SelectCustomerEvent(customerId))
    }

    private fun showValidationErrors(errors: List<PickedTorneTroError>) {
        // Errors are dropped without display if no config has arrived yet.
        val config = viewModel.getValidatorConfig() ?: return
        errorPresenter.showValidationErrors(errors, config)
    }

    private fun showProgress(show: Boolean) {
        binding.progressBar.isVisible = show
    }

    /**
     * Hides progress first so the spinner does not stay behind the dialog. A null message falls
     * back to the default network error text. Close releases through the view model, and retry
     * asks it to load again.
     */
    private fun showError(error: String?) {
        showProgress(false)
        requireContext().createAlertDialog(
            getString(R.string.error_dialog_something_goes_wrong),
            error ?: getString(R.string.network__default_error),
            buttons = *arrayOf(
                getString(R.string.dating_video_record__close) to { release() },
                getString(R.string.dating_video_record__retry) to { viewModel.retryLoad() },
            ),
        ).show()
    }

    private fun handleErrors(errors: List<PickedTorneTroError>) {
        showProgress(false)
        // An empty list means the video passed every check.
        if (errors.isEmpty()) {
            viewModel.openRecorder()
        } else {
            showValidationErrors(errors)
        }
    }

    override fun release() {
        viewModel.close()
    }

    companion object {
        /**
         * The bundle keys must match the ones read by videoUri and source, or those lazy reads
         * throw.
         */
        fun newInstance(sourceBlock: SunlightAnalyticBlock, uri: Uri): AlviNexRecordUriValidatorFragment {
            val fragment = AlviNexRecordUriValidatorFragment()
            fragment.arguments = bundleOf(
                "source" to sourceBlock,
                "arg:video_uri" to uri,
            )
            return fragment
        }
    }
}
