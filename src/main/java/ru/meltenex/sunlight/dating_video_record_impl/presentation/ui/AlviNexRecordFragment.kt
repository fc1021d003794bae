/*
 * Runs a camera video-recording screen on top of AbstractVideoRecorderFragment. The base class
 * drives the camera and calls back into hooks such as updateControls, setControlsEnabled and
 * showRecorderData; this fragment maps those calls onto the bound views and forwards progress and
 * finished recordings to AlviNexRecordViewModel. LiveData observed in bindData drives the duration
 * picker, timer selector, countdown, hints, error dialogs and the record button, and each
 * validator-data emission ends with a storage permission request that loads the latest gallery
 * video as a thumbnail. The fragment must be created through newInstance, and its host activity
 * must implement VideoRecordComponentProvider so that createCameraSetup can inject the fields.
 */
package ru.meltenex.sunlight.dating_video_record_impl.presentation.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Size
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import by.kirich1409.viewbindingdelegate.viewBinding

import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.isGranted

import dev.chrisbanes.insetter.applyInsetter

import dialogs.showAlertDialog

import events.PickVideoClickEvent
import events.RecordVideoClickEvent
import events.VideoRecordScreenOpenEvent

import media.LatestVideoQuery

import promo.pager.PromoPagerAdapter

import app.di.registry.FeatureRegistry

import javax.inject.Inject

import kotlinx.coroutines.launch

import app.videorecorder.TorneTroView

import app.rating.model.ProportionSpec

import videorecorder.VideoRecorderDependencies

import app.review.model.Duration2
import app.review.model.DurationItem
import app.review.model.ValidateVideoReviewData
import app.review.model.TimerItem

import dating.video.prefs.AlviNexReviewsPreferences

import app.recorder.state.RecorderCommand
import app.recorder.state.RecorderState
import app.recorder.state.SendState
import app.recorder.state.RecorderDurationState

import app.ui.screens.Releasable

import recorder.RecorderData

import ru.meltenex.analytic.Analytics
import ru.meltenex.shared.video_recorder.camera.CameraView
import ru.meltenex.shared.video_recorder.domain.validator.PickedTorneTroError
import ru.meltenex.shared.video_recorder.ui.recorder.AbstractVideoRecorderFragment
import ru.meltenex.shared.video_recorder.ui.recorder.RecorderState as RecorderViewState
import ru.meltenex.shared.video_recorder.ui.recorder.toViewState
import ru.meltenex.shared.video_recorder.view.VideoRecorderTimelineData
import ru.meltenex.shared.video_recorder.view.PermissionsAlertView
import ru.meltenex.shared.video_recorder.view.VideoRecorderTimelineView
import ru.meltenex.shared.video_recorder.view.record_button.api.VideoRecordButton
import ru.meltenex.shared.video_recorder.view.record_button.impl_small.RecordButtonSmall
import ru.meltenex.sunlight.dating_video_record_impl.R
import solvavel.VideoSolvaVel
import app.alvinex.di.VideoRecordComponentProvider
import durationlist.DurationAdapter as AlviNexRecordDurationAdapter
import ru.meltenex.sunlight.dating_video_record_impl.presentation.model.RecorderOptionsUiState
import ru.meltenex.sunlight.dating_video_record_impl.presentation.viewmodel.AlviNexRecordViewModel
import ru.meltenex.sunlight.dating_video_record_impl.presentation.views.RecorderCountDownWidget
import ru.meltenex.sunlight.extensions.dpToPixelsSystem
import ru.meltenex.sunlight.extensions.fadeVisibility
import ru.meltenex.sunlight.extensions.getWindowWidth
import ru.meltenex.sunlight.extensions.rootContext
import ru.meltenex.sunlight.extensions.setDebouncedClickListener
import ru.meltenex.sunlight.extensions.setGone
import ru.meltenex.sunlight.extensions.setPadding
import ru.meltenex.sunlight.extensions.setRoundedOutline
import ru.meltenex.sunlight.extensions.setVisible
import ru.meltenex.sunlight.extensions.smoothScrollToPositionWithSpeed
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.recycler_view.SnapScrollListener

import media.thumbnail.getVideoThumbnail

class AlviNexRecordFragment : AbstractVideoRecorderFragment(R.layout.dating_video_record__fragment_video_record), Releasable {

    @Inject
    lateinit var preferences: AlviNexReviewsPreferences

    @Inject
    lateinit var viewModelFactory: AlviNexRecordViewModel.RecordViewModelFactory

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var profilePreferences: ProfilePreferences

    /**
     * The view model is built lazily by createViewModel, which reads the "source" argument, so it
     * can only be touched once the arguments bundle is in place.
     */
    private val viewModel: AlviNexRecordViewModel by createViewModelLazy(
        AlviNexRecordViewModel::class,
        AlviNexRecordFragmentSpecialInlinedViewModelFactoryClosure3(
            AlviNexRecordFragmentSpecialInlinedViewModelFactoryClosure2(this)
        ),
        factoryProducer = AlviNexRecordFragmentSpecialInlinedViewModelFactoryClosure { createViewModel() }
    )
    /**
     * Set by showCameraPreparing and read by setControlsEnabled; while it is still 0 the elapsed
     * time is huge, so the progress overlay is updated at once.
     */
    private var recordingStartTime: Long = 0
    internal val binding: VideoSolvaVel by viewBinding(
        AlviNexRecordFragmentSpecialInlinedViewBindingFragmentDefaultClosure(),
        emptyVbCallback()
    )
    /**
     * Starts true so the progress overlay stays up if controls are enabled before the view model
     * has reported a loading state; showLoading keeps it in sync.
     */
    internal var isLoading = true
    /**
     * Edge length in pixels of the square thumbnail requested in loadLastVideoThumbnail.
     */
    private var thumbnailSize: Int = 40.dpToPixelsSystem()
    /**
     * Ensures the record-button touch is sent to analytics at most once per fragment instance.
     */
    private var isTouchLogged = false
    /**
     * Fetched from FeatureRegistry on first use, which happens in showValidationErrors.
     */
    private val permissionHelper by lazy { createPermissionHelper() }
    override val timelineView: VideoRecorderTimelineView
        get() = binding.viewTimeline

    /**
     * Releasable entry point, also reached from the back button through onBackClick; it delegates
     * to the base class cancel handling.
     */
    override fun release() {
        onCancelPressed()
    }

    /**
     * Recorder state in the view model is reset every time the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        viewModel.resetRecorderState()
    }

    /**
     * Finished recordings produced by the base class are passed straight to the view model for
     * submission.
     */
    override fun showRecorderData(recorderData: RecorderData) {
        viewModel.submitRecording(recorderData)
    }

    override fun createCameraSetup(context: Context): VideoRecorderDependencies {
        val component = (requireActivity() as VideoRecordComponentProvider)
            .getComponent()
        component.injectVideoRecorderFragment(this)
        return component
    }

    /**
     * The base setup runs first, then the saved camera facing is applied and window insets are
     * attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startCameraPreview()
        applyInsets()
    }

    override fun setControlsEnabled(isReady: Boolean) {
        // Keeps the progress overlay visible for at least 500 ms after preparing started
        val timeDelta = System.currentTimeMillis() - recordingStartTime - 500L
        // Example: if preparing started 700 ms ago, timeDelta is 200 and the overlay follows
        // isLoading immediately; if it started 200 ms ago, timeDelta is -300.
        if (timeDelta > 0) {
            binding.layoutProgress.isVisible = isLoading
        } else {
            // In the short case the overlay update is handed to a coroutine on the fragment
            // lifecycle scope together with the negative delta.
            lifecycleScope.launch(block = AlviNexRecordFragmentOnCameraPreparedClosure(timeDelta, this))
        }
        super.setControlsEnabled(isReady)
    }

    /**
     * Timestamp, overlay and view model reset are all set before the base class starts preparing,
     * so setControlsEnabled can measure from this moment.
     */
    override fun showCameraPreparing() {
        recordingStartTime = System.currentTimeMillis()
        binding.layoutProgress.setVisible()
        viewModel.resetRecorderState()
        super.showCameraPreparing()
    }

    override val flashView: View get() = pickVideoButton

    override val hintView: View get() = deleteButton

    /**
     * Each base-class state update both redraws the controls and reports progress to the view
     * model.
     */
    override fun updateControls(state: RecorderViewState) {
        renderRecorderState(state)
        // Progress is the sum of all clip values on the timeline; for clips of 3 and 4 the view
        // model receives 7.
        viewModel.onRecordProgress(state.timeline.clips.sum())
    }

    override fun setupViews() {
        super.setupViews()
        setupTouchListeners()
    }

    /**
     * Validation of a picked video is shown through the permission helper using the current
     * validator config.
     */
    override fun showValidationErrors(errors: List<PickedTorneTroError>) {
        permissionHelper.showValidationErrors(errors, config)
    }

    /**
     * In this screen a permission request closes it through the view model instead of showing a
     * prompt.
     */
    override fun showPermissionsRequest() {
        viewModel.close()
    }

    override val config: ProportionSpec
        get() = viewModel.pickedVideoValidatorConfig

    /**
     * All observers are bound to the view lifecycle, so they are removed in onDestroyView and
     * added again if the view is recreated.
     */
    override fun bindData() {
        super.bindData()
        binding.widgetCountDown.bindLifecycle(viewLifecycleOwner)

        with(viewModel) {
            // Each LiveData is routed to one handler: errors to a dialog, loading to the overlay,
            // validator data to the full screen setup, duration state to the picker, actions to
            // the record button and limit state to the countdown.
            errorMessage.observe(viewLifecycleOwner, ::showErrorDialog)
            isLoading.observe(viewLifecycleOwner, ::showLoading)
            validatorData.observe(viewLifecycleOwner, ::handleDataState)
            recorderState.observe(viewLifecycleOwner, ::handleVideoState)
            actions.observe(viewLifecycleOwner, ::handleRecordState)
            limitReached.observe(viewLifecycleOwner, ::handleDeleteState)
        }
    }

    /**
     * Cancel does nothing; only the OK button calls onExitConfirmed.
     */
    override fun showExitConfirmation() {
        requireContext().showAlertDialog(
            title = getString(R.string.dating_video_record__exit_confirmation_dialog_title),
            message = getString(R.string.dating_video_record__exit_confirmation_dialog_description),
            buttons = arrayOf(
                getString(R.string.dating_video_record__exit_confirmation_dialog_button_cancel) to ::noop,
                getString(R.string.dating_video_record__exit_confirmation_dialog_button_ok) to ::onExitConfirmed
            )
        ).show()
    }

    /**
     * A null message falls back to the generic network error text; Close ends the screen through
     * the view model and Retry asks it to repeat the check.
     */
    internal fun showErrorDialog(error: String?) {
        requireContext().showAlertDialog(
            title = getString(R.string.dating_video_record__dialog_title),
            message = error ?: getString(R.string.network__default_error),
            buttons = arrayOf(
                getString(R.string.dating_video_record__close) to ::onCloseDialog,
                getString(R.string.dating_video_record__retry) to ::onRetryClick
            )
        ).show()
    }

    private fun renderHints(data: ValidateVideoReviewData) {
        // Without hint slides the hint container is left untouched and no listener is attached.
        val hints = data.hintSlides ?: return
        with(binding) {
            pagerHint.adapter = PromoPagerAdapter(hints)
            pagerIndicatorHint.attachToPager(pagerHint)
            buttonActionHint.text = data.hintButtonLabel
            buttonActionHint.setVisible()
            // The hint fades out over 200 ms; the view model is told when the fade starts and the
            // container is set to gone only once it has finished.
            buttonActionHint.setOnClickListener {
                containerHint.animate()
                    .alpha(0f)
                    .setDuration(200)
                    .withStartAction { viewModel.onHintActionClick() }
                    .withEndAction { containerHint.setGone() }
                    .start()
            }
            // The hint is only shown when camera permissions are granted and the stored timestamp
            // is old enough.
            if (shouldShowHint()) showHintIfNeeded()
        }
    }

    /**
     * If any storage permission is already held the thumbnail loads right away; otherwise a
     * request is sent and its result goes to ResultCallback.
     */
    internal fun requestStoragePermission() {
        if (!hasAnyPermission(storagePermissions)) {
            // The builder takes the first permission separately and the rest as varargs; on older
            // SDKs the array has one entry, so the rest is empty.
            val request = permissionsBuilder(
                storagePermissions[0],
                *storagePermissions.copyOfRange(1, storagePermissions.size)
            ).build()
            request.addListener(ResultCallback(request, this))
            request.send()
        } else {
            loadLastVideoThumbnail()
        }
    }

    /**
     * Before API 33 only READ_EXTERNAL_STORAGE is requested; from API 33 on, video access and
     * user-selected visual access are requested together.
     */
    private val storagePermissions =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            arrayOf(
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
            )
        }

    /**
     * Runs action at most once, as soon as one branch finds a granted permission; if none of the
     * three is granted nothing happens.
     */
    internal fun handlePermissionResult(permissions: List<PermissionStatus>, action: () -> Unit) {
        val sdkInt = Build.VERSION.SDK_INT
        // Example: on API 34 with only partial access granted, this check fails, the next one
        // succeeds and action runs.
        if (sdkInt >= 33 && hasPermissionGranted(permissions, Manifest.permission.READ_MEDIA_VIDEO)) {
            action()
        } else if (sdkInt >= 34 && hasPermissionGranted(permissions, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)) {
            action()
        } else if (hasPermissionGranted(permissions, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            action()
        }
    }

    /**
     * The timeline is padded below the status bar, while the hint, bottom buttons and countdown
     * are lifted above the navigation bar with bottom margins.
     */
    private fun applyInsets() {
        binding.viewTimeline.applyInsetter {
            type(statusBars = true) { padding(top = true) }
        }
        binding.containerHint.applyInsetter {
            type(navigationBars = true) { margin(bottom = true) }
        }
        binding.containerBottomButtons.root.applyInsetter {
            type(navigationBars = true) { margin(bottom = true) }
        }
        binding.widgetCountDown.getViewForInset().applyInsetter {
            type(navigationBars = true) { margin(bottom = true) }
        }
    }

    /**
     * Each flag drives one group with a fade: top controls the timeline and back button, side the
     * timer selector and side buttons, bottom the bottom button row.
     */
    private fun applyOptionsState(state: RecorderOptionsUiState) {
        with(binding) {
            viewTimeline.fadeVisibility(state.top)
            buttonBack.fadeVisibility(state.top)
            widgetTimerSelector.fadeVisibility(state.side)
            containerSideButtons.root.fadeVisibility(state.side)
            containerBottomButtons.root.fadeVisibility(state.bottom)
        }
    }

    /**
     * Full redraw for one recorder state: views are reset first, then shown or hidden by state.
     */
    private fun renderRecorderState(state: RecorderViewState) {
        // Running fades are cancelled and every group is made visible at full alpha, so an earlier
        // applyOptionsState fade cannot leave a view hidden or half transparent.
        resetViews()

        with(binding) {
            viewTimeline.setTimeline(state.toViewState())
            // While recording, the back button, timer selector and side buttons are hidden.
            buttonBack.isVisible = state !is RecorderViewState.Recording
            widgetTimerSelector.isVisible = state !is RecorderViewState.Recording
            containerSideButtons.root.isVisible = state !is RecorderViewState.Recording
        }

        // The duration picker appears only in the Default state, and only if camera permissions
        // are held.
        setDurationVisible(state is RecorderViewState.Default)

        // Picking a video is offered only in Default; deleting a clip and finishing are offered
        // only in Idle.
        pickVideoButton.isVisible = state is RecorderViewState.Default
        deleteButton.isVisible = state is RecorderViewState.Idle
        doneButton.isVisible = state is RecorderViewState.Idle

        // Each state change rechecks the hint interval, so the hint can show up during normal use
        // once it has expired.
        if (shouldShowHint()) showHintIfNeeded()
    }

    /**
     * Makes every view that applyOptionsState can fade fully visible again.
     */
    private fun resetViews() {
        cancelAnimations()
        with(binding) {
            showView(viewTimeline)
            showView(buttonBack)
            showView(widgetTimerSelector)
            showView(containerSideButtons.root)
            showView(containerBottomButtons.root)
        }
    }

    private fun showView(view: View) {
        view.setVisible()
        view.alpha = 1f
    }

    /**
     * optionsView is cancelled here too, although resetViews does not make it visible again.
     */
    private fun cancelAnimations() = with(binding) {
        optionsView.animate().cancel()
        viewTimeline.animate().cancel()
        buttonBack.animate().cancel()
        widgetTimerSelector.animate().cancel()
        containerSideButtons.root.animate().cancel()
        containerBottomButtons.root.animate().cancel()
    }

    /**
     * The pager returns to its first page without animation and the container fades in from 0 to 1
     * over 200 ms.
     */
    private fun showHintIfNeeded() = with(binding) {
        pagerHint.setCurrentItem(0, false)
        containerHint.alpha = 0f
        containerHint.setVisible()
        containerHint.animate()
            .alpha(1f)
            .setDuration(200)
            .start()
        // Saving the show time makes shouldShowHint return false until the interval has passed
        // again.
        preferences.timeHintRecorder = System.currentTimeMillis()
    }

    /**
     * With no saved time (0) the difference is the full current time, so the first check passes
     * once permissions are granted.
     */
    private fun shouldShowHint(): Boolean {
        // The hint is shown again only after 14 days
        return hasCameraPermissions() &&
                System.currentTimeMillis() - preferences.timeHintRecorder > 1209600000L
    }

    /**
     * Both the caller's flag and the camera plus audio permissions are required for the duration
     * container to be visible.
     */
    private fun setDurationVisible(isVisible: Boolean) {
        binding.containerBottomButtons.containerDuration.isVisible = isVisible && hasCameraPermissions()
    }

    /**
     * Opened by the onboarding hint button and closed by tapping the overlay; the timer selector
     * is told so it can react to the overlay.
     */
    private fun setOptionsVisible(isVisible: Boolean) {
        optionsView.fadeVisibility(isVisible)
        binding.widgetTimerSelector.setOptionHide(isVisible)
    }

    /**
     * The dialog can be dismissed; only Confirm calls onDeleteConfirmed.
     */
    private fun showDeleteDialog() {
        requireContext().showAlertDialog(
            title = getString(R.string.dating_video_record__dialog_title),
            message = getString(R.string.dating_video_record__dialog_description),
            cancelable = true,
            buttons = arrayOf(
                getString(R.string.dating_video_record__dialog_cancel) to ::noop,
                getString(R.string.dating_video_record__dialog_confirm) to ::onDeleteConfirmed
            )
        ).show()
    }

    /**
     * Maps each view model action onto the record button: Idle fades it out, Ordinary sets the
     * duration only, and Action sets the duration along with the action.
     */
    internal fun handleRecordState(state: RecorderState) {
        when (state) {
            is RecorderState.IdleState -> recordVideoButton.fadeVisibility(false)
            is RecorderState.OrdinaryState -> configureRecordButton(state.duration)
            is RecorderState.ActionState -> configureRecordButton(state.duration, state.action)
        }

        // The timer icon on the record button is shown only for ActionState.
        setTimerIconVisible(state is RecorderState.ActionState)
    }

    /**
     * Applies the chosen duration, then scrolls the picker to the rule whose value matches it.
     */
    internal fun handleVideoState(state: RecorderDurationState) {
        setRecordDuration(state.time)
        // indexOfFirst returns -1 when no rule matches, and no scroll is made in that case.
        val index = viewModel.videoReviewRules.indexOfFirst { it.value == state.time }
        if (index >= 0) {
            // Any exception thrown by the scroll is swallowed, so a failed scroll does not break
            // the observer.
            runCatching {
                durationRecycler.smoothScrollToPositionWithSpeed(index, 100f)
            }
        }
    }

    /**
     * Only SendStart is acted on: it starts the countdown with the given number of seconds; any
     * other SendState is ignored.
     */
    internal fun handleDeleteState(state: SendState) {
        when (state) {
            is SendState.SendStart -> binding.widgetCountDown.startCountdown(state.seconds)
        }
    }

    /**
     * Runs on every validator emission, so buttons and listeners are set again each time; the
     * storage request comes last and may load the thumbnail.
     */
    internal fun handleDataState(data: ValidateVideoReviewData) {
        setupButtons()
        renderHints(data)
        renderClipData(data.duration)
        renderTimerOptions(data.timerItems)
        requestStoragePermission()
    }

    /**
     * When timer items are null or empty the selector is gone and no countdown listener is
     * registered.
     */
    private fun renderTimerOptions(items: List<TimerItem>?) {
        if (!items.isNullOrEmpty()) {
            with(binding) {
                // The selector starts from the period currently stored in the view model.
                widgetTimerSelector.setData(items, viewModel.recordPeriodSeconds)
                widgetTimerSelector.setListener(::handleTimerAction)
                widgetTimerSelector.setVisible()
                // Countdown state changes are only handled when timer items exist.
                widgetCountDown.setListener(::handleCountDownState)
            }
        } else {
            binding.widgetTimerSelector.setGone()
        }
    }

    /**
     * Start clears the stored period and Set stores a new one, and both return the controls to the
     * idle layout; Stop opens the timer selector layout.
     */
    private fun handleTimerAction(command: RecorderCommand) {
        when (command) {
            RecorderCommand.StartCommand -> {
                viewModel.resetRecordingPeriod()
                applyOptionsState(RecorderOptionsUiState.IDLE)
            }
            RecorderCommand.StopCommand -> applyOptionsState(RecorderOptionsUiState.TIMER_SELECTOR)
            is RecorderCommand.Set -> {
                viewModel.setRecordPeriod(command.value)
                applyOptionsState(RecorderOptionsUiState.IDLE)
            }
        }
    }

    /**
     * Opening the countdown switches to its layout, cancelling restores the idle layout, and
     * finishing switches to recording.
     */
    private fun handleCountDownState(state: RecorderCountDownWidget.State) {
        when (state) {
            RecorderCountDownWidget.State.OPENED ->
                applyOptionsState(RecorderOptionsUiState.COUNT_DOWN)
            RecorderCountDownWidget.State.CANCELLED ->
                applyOptionsState(RecorderOptionsUiState.IDLE)
            RecorderCountDownWidget.State.FINISHED -> {
                // The recording layout is drawn at once with an empty timeline, before the base
                // class reports real clips, and then the view model refreshes its recording state.
                renderRecorderState(RecorderViewState.Recording(VideoRecorderTimelineData(0, emptyList())))
                viewModel.refreshRecordingState()
            }
        }
    }

    /**
     * Both CAMERA and RECORD_AUDIO must be granted; it is checked live each time, not cached.
     */
    private fun hasCameraPermissions(): Boolean {
        return ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
    }

    override val cameraView: CameraView
        get() = binding.viewCamera

    override val closeView: View
        get() = changeCameraButton

    override val recordButton: VideoRecordButton
        get() = recordVideoButton
    override val permissionsAlertView: PermissionsAlertView
        get() = binding.permissionsAlertView

    private val changeCameraButton: AppCompatImageButton
        get() = binding.containerSideButtons.buttonChangeCamera

    private val deleteButton: AppCompatImageButton
        get() = binding.containerBottomButtons.buttonDeleteClip

    private val doneButton: AppCompatImageButton
        get() = binding.containerBottomButtons.buttonDone

    private val onboardingHintButton: AppCompatImageButton
        get() = binding.containerSideButtons.buttonOnboardingHint

    private val pickVideoButton: ImageView
        get() = binding.containerBottomButtons.buttonPickVideo

    private val recordVideoButton: RecordButtonSmall
        get() = binding.containerBottomButtons.buttonRecordVideo

    private val optionsView: FrameLayout
        get() = binding.containerOnboardingHint.root

    private val durationRecycler: RecyclerView
        get() = binding.containerBottomButtons.recyclerViewDurationOptions

    private val deleteDialogView: View
        get() = binding.containerBottomButtons.viewShowDialogDeleteClip

    /**
     * Reads the "source" argument that newInstance stores; a missing or wrongly typed value makes
     * the cast throw.
     */
    private fun createViewModel(): AlviNexRecordViewModel {
        return viewModelFactory.create(requireArguments().getSerializable("source") as SunlightAnalyticBlock)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.sendEvent(VideoRecordScreenOpenEvent())
    }

    /**
     * The adapter is detached and animations are stopped before the base teardown, so nothing
     * keeps or animates views that are being destroyed.
     */
    override fun onDestroyView() {
        // Because the adapter is cleared here, setupDurationRecycler installs a fresh one after
        // the view is recreated.
        durationRecycler.adapter = null
        cancelAnimations()
        super.onDestroyView()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouchListeners() {
        // Returning false leaves the touch unconsumed, so the button still gets its normal press
        // and click handling.
        recordVideoButton.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN && !isTouchLogged) {
                analytics.sendEvent(RecordVideoClickEvent(profilePreferences.getProfileId()))
                isTouchLogged = true
            }
            return@setOnTouchListener false
        }

        // Unlike the record button, every ACTION_DOWN on the pick button sends an event.
        pickVideoButton.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) analytics.sendEvent(PickVideoClickEvent(profilePreferences.getProfileId()))
            return@setOnTouchListener false
        }
    }

    private fun isFrontCameraOpenValue(): Boolean = isFrontCameraOpenLazy

    /**
     * The front-camera flag is read from the arguments once and then reused.
     */
    private val isFrontCameraOpenLazy by lazy {
        requireArguments().getBoolean(ARG_IS_FRONT_CAMERA_OPEN)
    }

    /**
     * When the flag is set, the camera facing is toggled once, as soon as the view exists.
     */
    private fun startCameraPreview() {
        if (isFrontCameraOpenValue()) {
            binding.viewCamera.toggleFacing()
        }
    }

    /**
     * These listeners are set again on each validator emission; done, back and delete are
     * debounced, while the options toggles are not.
     */
    private fun setupButtons() {
        doneButton.setDebouncedClickListener { onDoneClick() }
        binding.buttonBack.setDebouncedClickListener { onBackClick() }
        deleteDialogView.setDebouncedClickListener { onDeleteClipClick() }
        onboardingHintButton.setOnClickListener { setOptionsVisible(true) }
        optionsView.setOnClickListener { setOptionsVisible(false) }
    }

    /**
     * Shows the custom check-mark toast, then runs the delete button's click listener, so the
     * deletion goes through the same path as a direct tap.
     */
    private fun onDeleteConfirmed() {
        showToast(
            context = requireContext(),
            message = resources.getString(R.string.dating_video_record__fragment_deleted)
        )
        deleteButton.callOnClick()
    }

    /**
     * Builds or updates the duration picker from the given items, centred on the selected one, and
     * selects whichever item the snap lands on.
     */
    private fun setupDurationRecycler(durationItems: List<DurationItem>) {
        val selectedItem = durationItems.firstOrNull { it.isSelected }
        // selectedIndex is null when no item is marked as selected.
        val selectedIndex = selectedItem?.let { durationItems.indexOf(it) }?.takeIf { it >= 0 }

        durationRecycler.apply {
            // A new adapter is only installed when none is attached; later calls reuse the
            // existing one and just replace its items.
            val durationAdapter = AlviNexRecordDurationAdapter { viewModel.selectRecordItem(it) }
            if (adapter == null) {
                adapter = durationAdapter
            }

            (adapter as AlviNexRecordDurationAdapter).setItems(durationItems) {
                // Padding centres the snapped item: for a 1080 px window and 72 dp of 216 px at
                // density 3, each side gets (1080 - 216) / 2 = 432 px.
                val sidePadding = (requireContext().getWindowWidth() - 72.dpToPixelsSystem()) / 2

                durationRecycler.setPadding(
                    left = sidePadding,
                    right = sidePadding
                )
                // The selected position is applied only after the adapter has taken the new items.
                selectedIndex?.let(durationRecycler::scrollToPosition)
                selectedItem?.let { setRecordDuration(it.value) }
            }

            // The snap helper and scroll listener of an earlier call are dropped first, as a
            // second snap helper cannot attach while a fling listener is set.
            onFlingListener = null
            clearOnScrollListeners()
            val linearSnapHelper: SnapHelper = LinearSnapHelper().also { it.attachToRecyclerView(this) }

            // The listener reports only when scrolling has stopped; a null position or one outside
            // the list is ignored.
            val scrollListener = SnapScrollListener(
                linearSnapHelper,
                SnapScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE
            ) { position ->
                if (position != null) {
                    durationItems.getOrNull(position)?.let { viewModel.selectRecordItem(it) }
                }
            }

            addOnScrollListener(scrollListener)
        }
    }

    /**
     * Returns without change when no latest video is found or no thumbnail can be made, so the
     * pick button keeps its default image.
     */
    private fun loadLastVideoThumbnail() {
        val latestVideo = LatestVideoQuery.queryLatestVideo(requireContext()) ?: return
        val thumbnail = getVideoThumbnail(
            binding.rootContext,
            latestVideo.first,
            latestVideo.second,
            Size(thumbnailSize, thumbnailSize)
        )
        // Center crop together with the rounded outline fits the square bitmap into the button's
        // rounded corners.
        if (thumbnail != null) {
            pickVideoButton.apply {
                val corners = resources.getDimension(R.dimen.dating_video_record__pick_video_button_corners)
                scaleType = ImageView.ScaleType.CENTER_CROP
                setRoundedOutline(corners)
                setImageBitmap(thumbnail)
            }
        }
    }

    private fun setTimerIconVisible(isVisible: Boolean) {
        binding.containerBottomButtons.iconTimerButtonRecordVideo.isVisible = isVisible
    }

    /**
     * Shows a centred short toast with a custom check-mark layout and the given message.
     */
    private fun showToast(context: Context, message: String) {
        // The context must be an Activity; any other context makes this cast throw.
        val hostActivity = context as Activity
        val hostInflater = hostActivity.layoutInflater
        val layout = hostInflater.inflate(
            R.layout.dating_video_record__alert_check_mark,
            hostActivity.findViewById(R.id.root)
        )

        val text = layout.findViewById<View>(R.id.message) as TextView
        text.text = message

        val toast = Toast(context)
        toast.setDuration(Toast.LENGTH_SHORT)
        toast.view = layout
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    /**
     * True if any one of the permissions is granted, so on newer SDKs partial user-selected access
     * is enough to skip the request.
     */
    private fun hasAnyPermission(permissions: Array<String>): Boolean {
        return permissions.any {
            ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Matches only a status whose permission name equals the argument and which is granted.
     */
    private fun hasPermissionGranted(
        permissions: List<PermissionStatus>,
        permission: String
    ): Boolean {
        return permissions.any { it.permission == permission && it.isGranted() }
    }

    private fun noop() { }

    /**
     * Obtained from FeatureRegistry by class.
     */
    private fun createPermissionHelper(): TorneTroView {
        return FeatureRegistry.getFeatureLauncher(TorneTroView::class.java)
    }

    /**
     * The flag is stored so setControlsEnabled can later restore the overlay to the latest loading
     * state.
     */
    override fun showLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        binding.layoutProgress.isVisible = isLoading
    }

    /**
     * With duration items the picker is built and shown; without them the default duration goes to
     * the timer and record button and the picker is hidden.
     */
    private fun renderClipData(clip: Duration2) {
        val durationItems = clip.items
        if (!durationItems.isNullOrEmpty()) {
            setupDurationRecycler(durationItems)
            setDurationVisible(true)
        } else {
            setRecordDuration(clip.defaultDuration)
            configureRecordButton(clip.defaultDuration)
            setDurationVisible(false)
        }
        // The stored duration is applied to the duration button in both branches.
        configureDurationButton(clip.durationFromStorage)
    }

    /**
     * Closing the error dialog goes through showPermissionsRequest, which closes the screen
     * through the view model.
     */
    private fun onCloseDialog() = showPermissionsRequest()

    private fun onRetryClick() = viewModel.retryCheck()

    private fun onDoneClick() = onCancelRecording()

    private fun onBackClick() = release()

    private fun onDeleteClipClick() = showDeleteDialog()


    companion object {

        private const val ARG_IS_FRONT_CAMERA_OPEN = "arg_is_front_camera_open"

        // The "source" key must match the key read in createViewModel; the front-camera flag is
        // read once by isFrontCameraOpenLazy.
        fun newInstance(sourceBlock: SunlightAnalyticBlock, isFrontCameraOpen: Boolean): AlviNexRecordFragment {
            return AlviNexRecordFragment().apply {
                arguments = bundleOf(
                    "source" to sourceBlock,
                    ARG_IS_FRONT_CAMERA_OPEN to isFrontCameraOpen
                )
            }
        }
    }

}
