/*
 * Base screen for recording a camera video or picking one from the gallery, driven by
 * VideoRecorderViewModel. Subclasses supply the layout, the camera dependencies and the abstract
 * display hooks. injectDependencies fills a factory holder, and the lazily created view model is
 * built from that holder. bindData observes the view model's effect, state, camera-ready and
 * timeline streams, and handleEffect turns each effect into camera calls, button states, dialogs
 * or navigation. Taps and touch gestures go back to the view model, and at most one dialog is
 * tracked: each new one replaces it, and onPause cancels it.
 */
package ru.meltenex.shared.video_recorder.ui.recorder

import picker.VideoPickerContract
import logging.Logger2
import app.ext.hasPermissions
import app.ext.openAppSettings
import app.livedata.observe
import app.videorecorder.res.StringResources
import app.videorecorder.res.StyleResources
import android.Manifest
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import camera.config.CameraConfig
import permissionbuilder.PermissionRequestBuilder
import permissionrequest.PermissionRequest
import java.io.File
import recorder.RecorderData
import permission.PermissionState
import permission.allGranted
import permission.anyDenied
import permission.anyPermanentlyDenied
import ru.meltenex.shared.core.mvvm.base.BaseFragment
import ru.meltenex.shared.video_recorder.domain.validator.PickedTorneTroError
import ru.meltenex.shared.video_recorder.view.record_button.api.VideoRecordButtonState
import videorecorder.VideoRecorderComponent
import videorecorder.VideoRecorderDependencies

abstract class AbstractVideoRecorderFragment(
    @LayoutRes layoutId: Int
) : BaseFragment(layoutId), RecorderView, ConfigProvider {

    /**
     * Display hooks that subclasses implement; handleUiEffect calls them for validation errors,
     * permission requests, loading and the finished recording.
     */
    abstract fun showValidationErrors(errors: List<PickedTorneTroError>)
    abstract fun showPermissionsRequest()
    abstract fun showLoading(isLoading: Boolean)
    abstract fun showRecorderData(recorderData: RecorderData)

    /**
     * Filled by the component in injectDependencies and read only when the view model is first
     * created.
     */
    private val viewModelFactoryHolder = ViewModelFactoryHolder()

    /**
     * The delegate is lazy, so the first access to viewModel must come after injectDependencies
     * has set the factory; otherwise reading the lateinit field throws.
     */
    private val viewModel: VideoRecorderViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactoryHolder.recorderViewModelFactory.create() as T
        }
    }

    /**
     * Called once per injection to build the camera-specific dependencies that the component is
     * created from.
     */
    abstract fun createCameraSetup(context: Context): VideoRecorderDependencies

    /**
     * Holds the last shown dialog so replaceDialog and dismissDialog can cancel it.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * AndroidX requires; the picked Uri goes to onVideoPicked.
     */
    private val pickVideoLauncher = registerForActivityResult(VideoPickerContract()) { uri ->
        onVideoPicked(uri = uri)
    }

    override fun onResume() {
        super.onResume()
        viewModel.resetTimelineConfig()
    }

    protected open fun showIdleState() {
        recordButton.setState(VideoRecordButtonState.IDLE)
    }

    /**
     * Replaces the click listener set in initControls; the touch listener still calls
     * performClick, so both a press and a release in the recording state now reach this listener.
     * It sets the length before starting, and doBeforeStart is passed through unchanged.
     */
    protected fun configureRecordButton(duration: Int, doBeforeStart: (() -> Boolean)? = null) {
        recordButton.visibility = View.VISIBLE
        recordButton.setOnClickListener {
            viewModel.onLengthChanged(length = duration)
            viewModel.startRecording(
                doBeforeStart = doBeforeStart
            )
        }
    }

    protected fun onCancelPressed() {
        viewModel.onBackClick()
    }

    protected fun onCancelRecording() {
        viewModel.onResumeClick()
    }

    /**
     * The tap opens the gallery first, then applies the stored duration.
     */
    protected fun configureDurationButton(
        durationFromStorage: Int,
    ) {
        // Replaces the flashView listener from initControls with one that also passes the stored
        // duration to the view model.
        flashView.visibility = View.VISIBLE
        flashView.setOnClickListener {
            viewModel.onCloseClick()
            viewModel.onLengthChanged(durationFromStorage)
        }
    }

    /**
     * Final so that every subclass injects through the same path: createCameraSetup feeds the
     * component, which fills viewModelFactoryHolder.
     */
    final override fun injectDependencies(context: Context) {
        VideoRecorderComponent.builder()
            .create(createCameraSetup(context))
            .injectRecorder(viewModelFactoryHolder)
    }

    override fun setupViews() {
        super.setupViews()
        // The camera is configured before the controls get their listeners and lifecycle
        // observers.
        setupCamera()
        initControls()
    }

    override fun bindData() {
        super.bindData()
        with(viewModel) {
            // Every effect goes through handleEffect; the state stream drives visibility, and
            // camera readiness enables or disables the controls.
            observe(effectLive, ::handleEffect)
            observe(stateLive, ::updateControls)
            observe(cameraReadyLive, ::setControlsEnabled)
            observe(timelineConfigLive, timelineView::setConfig)
        }
    }

    protected fun onExitConfirmed() {
        viewModel.onCancelClick()
    }

    protected fun setRecordDuration(duration: Int) {
        viewModel.onLengthChanged(duration)
    }

    protected open fun showCameraPreparing() {
        recordButton.setState(VideoRecordButtonState.CAMERA_PREPARE)
    }

    /**
     * Until the camera reports ready, the record button and the close button ignore taps.
     */
    protected open fun setControlsEnabled(isReady: Boolean) {
        with(recordButton) {
            this.isEnabled = isReady
        }
        closeView.isEnabled = isReady
    }

    protected open fun startPreview() {
        cameraView.startPreview()
    }

    /**
     * Close is visible whenever not recording, flash only when idle and the hint only in the
     * default state; the timeline gets the state's view form.
     */
    protected open fun updateControls(state: RecorderState) {
        closeView.isVisible = state.isNotRecording()
        flashView.isVisible = state.isIdle()
        hintView.isVisible = state.isDefault()
        state.toViewState().let(timelineView::setTimeline)
    }

    protected open fun showExitConfirmation() {
        val message = StringResources.video_recorder__exit_confirmation_dialog_message
        val positive = StringResources.video_recorder__exit_confirmation_dialog_button_ok
        val negative = StringResources.video_recorder__exit_confirmation_dialog_button_cancel
        val builder = AlertDialog.Builder(requireActivity(), StyleResources.VideoRecorder_AlertDialog)
            .setMessage(message)
            .setPositiveButton(positive) { _, _ -> onExitConfirmed() }
            .setNegativeButton(negative, null)
        val dialog = builder.create()
        dialog.show()
        // The new dialog is already showing when the previous one is cancelled.
        replaceDialog(dialog)
    }

    /**
     * The camera and any open dialog are released before the superclass pause runs.
     */
    override fun onPause() {
        cameraView.onPause()
        dismissDialog()
        super.onPause()
    }

    /**
     * Cancels any dialog still tracked before storing the new one, or null, so only one is kept.
     */
    private fun replaceDialog(dialog: AlertDialog?) {
        alertDialog?.cancel()
        alertDialog = dialog
    }

    private fun showMessageDialog(title: String?, message: String) {
        val builder = AlertDialog.Builder(requireActivity(), StyleResources.VideoRecorder_AlertDialog)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(StringResources.video_recorder__common_ok, null)
        val dialog = builder.create()
        dialog.show()
        replaceDialog(dialog)
    }

    private fun showCleanupDialog() {
        // Not cancelable, so the user must pick one of the two buttons. Confirm calls
        // openFilePicker and decline calls onPickFileClick.
        val builder = AlertDialog.Builder(requireActivity(), StyleResources.VideoRecorder_AlertDialog)
            .setCancelable(false)
            .setTitle(StringResources.video_recorder__cleanup_title)
            .setMessage(StringResources.video_recorder__cleanup_message)
            .setPositiveButton(StringResources.video_recorder__cleanup_button_confirm) { _, _ ->
                viewModel.openFilePicker()
            }
            .setNegativeButton(StringResources.video_recorder__cleanup_button_decline) { _, _ ->
                viewModel.onPickFileClick()
            }
        val dialog = builder.create()
        dialog.show()
        replaceDialog(dialog)
    }

    private fun showPermissionDenied(permanentlyDenied: Boolean) {
        // Not cancelable, so the user has to choose either to retry or go to settings, or to leave
        // through onBackClick.
        val builder = AlertDialog.Builder(requireActivity(), StyleResources.VideoRecorder_AlertDialog)
            .setCancelable(false)
        if (permanentlyDenied) {
            builder
                .setTitle(StringResources.video_recorder__permissions_denied_title)
                .setMessage(StringResources.video_recorder__permissions_denied_completely_message)
        } else {
            // In the non-permanent case the title string is shown as the message, and there is no
            // title.
            builder.setMessage(StringResources.video_recorder__permissions_denied_title)
        }
        val positiveText = if (permanentlyDenied) {
            StringResources.video_recorder__permissions_denied_button_settings
        } else {
            StringResources.video_recorder__permissions_denied_button_grant
        }
        builder
            .setPositiveButton(positiveText) { _, _ ->
                if (permanentlyDenied) {
                    builder.context.openAppSettings()
                } else {
                    // Only re-reads the permission state and updates the alert view. It makes no
                    // new system request.
                    updatePermissionState()
                }
            }
            .setNegativeButton(StringResources.video_recorder__permissions_denied_button_cancel) { _, _ -> viewModel.onBackClick() }
        val dialog = builder.create()
        dialog.show()
        replaceDialog(dialog)
    }

    private fun showToast(error: String) =
        Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()

    /**
     * The button shows RECORDING_PREPARE until the RecordingStarted view effect switches it to
     * RECORDING.
     */
    private fun startRecording(file: File, duration: Int) {
        cameraView.startRecording(file, duration)
        recordButton.setState(VideoRecordButtonState.RECORDING_PREPARE)
    }

    private fun onRecordingStarted() {
        timelineView.startProgressAnimation()
        recordButton.setState(VideoRecordButtonState.RECORDING)
    }

    private fun dismissDialog() {
        alertDialog?.cancel()
        // Clears the tracked reference after cancelling, so a later replaceDialog has nothing left
        // to cancel.
        replaceDialog(null)
    }

    private fun stopPreview() {
        cameraView.stopPreview()
    }

    private fun updatePermissionState() {
        val cameraGranted = requireContext().hasPermissions(Manifest.permission.CAMERA)
        val recordAudioGranted = requireContext().hasPermissions(Manifest.permission.RECORD_AUDIO)
        permissionsAlertView.apply {
            setCameraPermissionVisible(isVisible = !cameraGranted)
            setRecordAudioPermissionVisible(isVisible = !recordAudioGranted)
            // The alert view shows if either permission is missing, and only the rows for missing
            // ones are visible.
            isVisible = !cameraGranted || !recordAudioGranted
        }
        // The preview starts only when both camera and audio are granted.
        if (cameraGranted && recordAudioGranted) {
            cameraView.startPreview()
        }
    }

    // Visible area of the view inset by a quarter of its size on each side
    private fun getInnerTouchRect(view: View): Rect {
        val inneredRect = Rect()
        view.getLocalVisibleRect(inneredRect)

        // Offsets come from right and bottom, not from width and height. For a visible rect of
        // (0,0,200,100), left becomes 50 and right 150, while top becomes 25 and bottom 75, which
        // is the central half on each axis.
        inneredRect.left += inneredRect.right / 4
        inneredRect.right -= inneredRect.right / 4
        inneredRect.top += inneredRect.bottom / 4
        inneredRect.bottom -= inneredRect.bottom / 4

        return inneredRect
    }

    private fun handleRecorderEffect(effect: RecorderEffect.RecordingEffect) =
        when (effect) {
            RecorderEffect.RecordingEffect.DiscardRecording -> showIdleState()
            RecorderEffect.RecordingEffect.CancelRecording -> recordButton.setState(VideoRecordButtonState.CAMERA_PREPARE)
            RecorderEffect.RecordingEffect.PauseRecording -> stopPreview()
            RecorderEffect.RecordingEffect.StopRecording -> updatePermissionState()
            RecorderEffect.RecordingEffect.ResumeRecording -> cameraView.stopRecording()
            is RecorderEffect.RecordingEffect.StartRecording -> startRecording(
                file = effect.file,
                duration = effect.duration
            )
            RecorderEffect.RecordingEffect.FinishRecording -> timelineView.cancelProgressAnimation()
            RecorderEffect.RecordingEffect.ResetRecording -> showCameraPreparing()
        }

    /**
     * Each when is an expression over the sealed effect types, so every subtype must have a branch
     * or the code does not compile.
     */
    private fun handleEffect(effect: RecorderEffect): Unit =
        when (effect) {
            is RecorderEffect.RecordingEffect -> handleRecorderEffect(effect)
            is RecorderEffect.ViewEffect -> handleUiEffect(effect)
            is RecorderEffect.CombinedEffect -> effect
                .effects
                .forEach(::handleEffect)
        }

    private fun handleUiEffect(effect: RecorderEffect.ViewEffect) =
        when (effect) {
            RecorderEffect.ViewEffect.RequestPermissions -> showPermissionsRequest()
            RecorderEffect.ViewEffect.ShowExitConfirmation -> showExitConfirmation()
            RecorderEffect.ViewEffect.ShowCleanupDialog -> showCleanupDialog()
            RecorderEffect.ViewEffect.ResetProgress -> timelineView.resetProgress()
            RecorderEffect.ViewEffect.RecordingStarted -> onRecordingStarted()
            RecorderEffect.ViewEffect.OpenGallery -> pickVideoLauncher.launch(Unit)
            is RecorderEffect.ViewEffect.ShowToastError -> showToast(effect.error)
            is RecorderEffect.ViewEffect.ShowDialogError -> showMessageDialog(
                title = effect.title,
                message = effect.message
            )
            is RecorderEffect.ViewEffect.ShowProgressLoading -> showLoading(isLoading = effect.isLoading)
            is RecorderEffect.ViewEffect.ShowPickVideoErrors -> showValidationErrors(
                errors = effect.errorList
            )
            is RecorderEffect.ViewEffect.NavigateNext -> showRecorderData(
                recorderData = effect.recorderData
            )
            RecorderEffect.ViewEffect.HideProgress -> showLoading(isLoading = false)
            RecorderEffect.ViewEffect.OpenSettings -> requireContext().openAppSettings()
            RecorderEffect.ViewEffect.ShowPermissionsAlert -> updatePermissionState()
        }

    private fun setupCamera() {
        cameraView.apply {
            // Sizes the camera from fixed values before the listener and lifecycle are attached.
            configure(CameraConfig(1080, 1920, 30, 20000000))
            // Camera events are forwarded to the view model.
            setCameraListener(VideoRecorderCameraListener(viewModel))
            observeLifecycle(lifecycle = viewLifecycleOwner.lifecycle)
        }
    }

    private fun initControls() {
        with(timelineView) {
            addLifecycleObserver(viewLifecycleOwner.lifecycle)
        }
        with(recordButton) {
            addLifecycleObserver(viewLifecycleOwner.lifecycle)
            visibility = View.VISIBLE
            setOnClickListener { viewModel.onRecordClick() }
            // A press inside the inner rect clicks at once and consumes the event. A press in the
            // outer margin returns false and is left to the view's own touch handling.
            setOnTouchListener { view, motionEvent ->
                val innerRectForTouchEvent = getInnerTouchRect(view)
                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> {
                        if (innerRectForTouchEvent.contains(motionEvent.x.toInt(), motionEvent.y.toInt())) {
                            view.performClick()
                            return@setOnTouchListener true
                        }
                        false
                    }
                    MotionEvent.ACTION_UP -> {
                        // Release is always consumed. It clicks again only while recording, so
                        // pressing and holding starts a recording and letting go stops it.
                        if (state == VideoRecordButtonState.RECORDING) view.performClick()
                        true
                    }
                    else -> false
                }
            }
        }
        with(closeView) {
            visibility = View.VISIBLE
            setOnClickListener { viewModel.onStopClick() }
        }
        with(flashView) {
            visibility = View.VISIBLE
            setOnClickListener {
                viewModel.onCloseClick()
            }
        }
        with(hintView) {
            // Hidden at first; updateControls shows it in the default state.
            visibility = View.GONE
            setOnClickListener { viewModel.onPauseClick() }
        }
        with(permissionsAlertView) {
            // Hidden until updatePermissionState finds a missing permission. Each button requests
            // just its own permission.
            visibility = View.GONE
            setCameraPermissionButtonClickListener { requestPermission(Manifest.permission.CAMERA) }
            setRecordAudioPermissionButtonClickListener { requestPermission(Manifest.permission.RECORD_AUDIO) }
        }
    }

    private fun requestPermission(permission: String) {
        val permissionRequest = PermissionRequestBuilder
            .create(requireActivity(), permission)
            .build()
        permissionRequest.apply {
            setListener(object : PermissionRequest.Listener {
                override fun onResult(permissions: List<PermissionState>) {
                    // Checks run in order: all granted, then any permanently denied, then any
                    // denied. If no branch matches, nothing is shown.
                    when {
                        permissions.allGranted() -> {
                            updatePermissionState()
                            // Logging is skipped when no log handler is registered.
                            if (Logger2.handlerCount() > 0)
                                Logger2.debug(null, "Permissions granted")
                        }
                        permissions.anyPermanentlyDenied() -> {
                            if (Logger2.handlerCount() > 0)
                                Logger2.warning(null, "Permission request denied, never ask again")
                            showPermissionDenied(true)
                        }
                        permissions.anyDenied() -> {
                            if (Logger2.handlerCount() > 0)
                                Logger2.warning(null, "Permission request denied")
                            showPermissionDenied(false)
                        }
                    }
                    // The listener removes itself after its first result, so a new request needs a
                    // new listener.
                    removeListener(this)
                }
            })
            start()
        }
    }

    /**
     * The Uri may be null. It is passed with the config from ConfigProvider to the view model,
     * which validates it.
     */
    private fun onVideoPicked(uri: Uri?) = viewModel.onVideoFileSelected(uri = uri, config = config)

    /**
     * A plain holder that the component injects into, kept outside the view model's lazy factory
     * so the factory can be set before first use.
     */
    class ViewModelFactoryHolder {
        lateinit var recorderViewModelFactory: VideoRecorderViewModel.Factory
    }

}
