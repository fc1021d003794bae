/*
 * Shows a bottom sheet that lets the user record a new video review, pick an existing video, or
 * close the sheet. Launcher.show builds it with an AlviNexRecordLauncherData argument, onAttached
 * injects the view model provider, and recorderData is read lazily on the first click that needs
 * it. Recording hands off to the view model and dismisses at once. Picking starts a separate
 * activity, and the sheet closes only after onActivityResult gets a parsed video Uri and passes it
 * to the view model.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.bottomsheet

import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import verificationapi.VerificationStep
import app.ui.binding6.VideoOptionsDialogBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.privofen.di2.PrivoFenInjector
import javax.inject.Inject
import javax.inject.Provider
import app.livedata.ViewModelFactory
import picker.VideoPickerContract
import videorecord.AlviNexRecordLauncherData
import app.res.LayoutIds
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel.VideoReviewCreateSelectorViewModel
import app.ui.screens.BaseBottomSheetDialog
import app.ui.sheet.setBottomSheetCallback as configureSheet

class VideoReviewCreateSelectorBottomSheet : BaseBottomSheetDialog() {

    private val internalApi by lazy {
        getFeatureApi(VerificationStep::class.java) as PrivoFenInjector
    }

    private val binding by viewBinding(VideoOptionsDialogBinding::bind)

    /**
     * The factory reads viewModelProvider, so the view model must not be touched before onAttached
     * has run the injection.
     */
    private val viewModel: VideoReviewCreateSelectorViewModel by viewModels {
        ViewModelFactory(viewModelProvider::get)
    }

    @Inject
    lateinit var viewModelProvider: Provider<VideoReviewCreateSelectorViewModel>

    /**
     * The key here must match ArgRecorderData in Launcher. A missing argument, or one of another
     * type, throws only on first access, when Record is tapped or a picked video arrives, not when
     * the sheet opens.
     */
    private val recorderData by lazy {
        requireArguments().run {
            val extraName = "ARG_RECORDER_DATA"
            (if (Build.VERSION.SDK_INT >= 33)
                getParcelable(extraName, AlviNexRecordLauncherData::class.java)
            else {
                @Suppress("DEPRECATION")
                getParcelable(extraName) as? AlviNexRecordLauncherData
            }) ?: throw IllegalArgumentException("Required value was null.")
        }
    }

    private val videoPickerContract by lazy {
        VideoPickerContract()
    }

    /**
     * Request code 101 must match the check in onActivityResult, or picked videos are ignored.
     */
    private fun launchVideoPicker() {
        startActivityForResult(videoPickerContract.createIntent(requireContext(), Unit), 101)
    }

    private fun bindClickListeners() {
        with(binding) {
            textViewOptionCreateVideo.setOnClickListener(::onRecordClick)
            textViewOptionUploadVideo.setOnClickListener(::onPickClick)
            imageViewDialogCloseButton.setOnClickListener(::onCancelClick)
        }
    }

    private fun onRecordClick(view: View) {
        viewModel.startRecording(recorderData = recorderData)
        dismiss()
    }

    private fun onPickClick(view: View) {
        launchVideoPicker()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * skipCollapsed makes a swipe down go straight to hidden instead of stopping at the collapsed
     * height, and the sheet opens fully expanded.
     */
    private fun expandSheet(behavior: BottomSheetBehavior<*>) {
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).configureSheet(::expandSheet)
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for the picker's own request code counts. A null parse result
        // skips both the attach and the dismiss, so the sheet stays open for another choice.
        if (resultCode == RESULT_OK &&
            requestCode == 101
        ) {
            videoPickerContract
                .parseResult(resultCode, data)
                ?.let { videoFileUri -> viewModel.attachVideo(recorderData, videoFileUri) }
                ?.also { dismiss() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(LayoutIds.bottom_sheet_select_video_upload, container, false)

    /**
     * Runs the injection that fills viewModelProvider.
     */
    override fun onAttached() {
        internalApi.injectCreateSelectorBottomSheet(this)
    }

    companion object Launcher {

        fun show(
            fragmentManager: FragmentManager,
            recorderLauncherData: AlviNexRecordLauncherData
        ) {
            // A new sheet is shown only when none under Tag is already added, so rapid repeated
            // calls open just one.
            if (fragmentManager.findFragmentByTag(Tag)?.isAdded != true) {
                VideoReviewCreateSelectorBottomSheet().apply {
                    arguments = bundleOf(ArgRecorderData to recorderLauncherData)
                }.show(fragmentManager, Tag)
            }
        }

        private const val Tag = "SelectVideoUploadBottomSheet"

        private const val ArgRecorderData = "ARG_RECORDER_DATA"
    }
}
