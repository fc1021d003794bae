/*
 * Shows a bottom sheet sympathy popup built from a SympathyPopupModel passed in the arguments, in
 * one of two layouts chosen by the model's analytics popup type. In avatar mode it shows a front
 * image and a skip button; otherwise it shows a video with a preview image, which an
 * ExoPlayer-backed PlayerContainer plays while the dialog is resumed. Button clicks send
 * analytics, may hand view data to the injected DataHandler for navigation, and then dismiss.
 * Every dismissal posts a fragment result to the parent fragment manager, and tap-outside, back or
 * swipe is tracked as a separate close action.
 */
package ru.meltenex.sunlight.play_share_sympathy_impl.presentation.avatar

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import app.analytics.bottomsheet.CancelBottomsheetAnalytics
import app.analytics.bottomsheet.SwipeBlockBottomsheetAnalytics
import app.analytics.bottomsheet.ViewBottomsheetAnalytics
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.datahandling.DataHandler
import javax.inject.Inject
import mediacache.MediaCacheProvider
import app.cache.CacheDataSourceFactory
import player.ExoPlayerFactory.createExoPlayer
import androidx.appcompat.content.res.AppCompatResources
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.extensions.dpToPixels
import ru.meltenex.sunlight.extensions.loadImage
import ru.meltenex.sunlight.extensions.setGone
import ru.meltenex.sunlight.extensions.setVisible
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.play_share_sympathy_api.presentation.avatar.model.SympathyPopupAnalyticsType
import ru.meltenex.sunlight.play_share_sympathy_impl.R
import ru.meltenex.sunlight.play_share_sympathy_impl.databinding.DialogBelraTroAddAvatarBinding
import renrerel.sympathy.di.SympathyFragmentInjector as BelraTroInternalApi
import ru.meltenex.sunlight.player_holder.PlayerContainer
import sympathy2.SympathyPopupModel
import app.theme.provider.ThemeProvider
import app.ui.screens.BaseBottomSheetDialog

class BelraTroCreateAvatarDialog : BaseBottomSheetDialog() {

    /**
     * Read lazily from the arguments on first use, so it throws IllegalArgumentException if the
     * dialog was created without a model under "MODEL".
     */
    private val model: SympathyPopupModel by lazy { getModelArgument() }

    private val internalApi: BelraTroInternalApi by lazy { getInternalApiFrom() }

    /**
     * Cached once, so the layout choice in bindContent stays fixed for the dialog's lifetime.
     */
    private val avatarPopup: Boolean by lazy { checkAvatarPopupType() }

    private val binding: DialogBelraTroAddAvatarBinding by viewBinding(
        DialogBelraTroAddAvatarBinding::bind
    )

    @Inject
    lateinit var navigationHandler: DataHandler

    @Inject
    lateinit var simpleCacheProvider: MediaCacheProvider

    @Inject
    lateinit var analytics: Analytics

    /**
     * Reads the injected simpleCacheProvider when first built, so it must not be touched before
     * injection in onAttached.
     */
    private val dataSourceFactory: CacheDataSourceFactory by lazy {
        createDataSourceFactory()
    }
    /**
     * Built on first use, with a new ExoPlayer and the cached data source factory; later calls
     * reuse the same container and player.
     */
    private val playerContainer: PlayerContainer by lazy { createPlayerContainer() }

    private fun buildExoPlayer(): ExoPlayer {
        return createExoPlayer(requireContext())
    }

    private fun createDataSourceFactory(): CacheDataSourceFactory {
        return CacheDataSourceFactory(requireContext(), simpleCacheProvider.cache)
    }

    private fun getInternalApiFrom(): BelraTroInternalApi {
        return getFeatureApi(ThemeProvider::class.java) as BelraTroInternalApi
    }

    private fun createPlayerContainer(): PlayerContainer {
        return PlayerContainer(buildExoPlayer(), dataSourceFactory)
    }

    /**
     * On API 33 and above the typed getParcelable is used; on older versions the untyped result is
     * safe-cast, so a value of another type also yields null and the exception.
     */
    @Suppress("DEPRECATION")
    private fun getModelArgument(): SympathyPopupModel {
        return requireArguments().let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("MODEL", SympathyPopupModel::class.java)
            } else {
                (it.getParcelable<Parcelable>("MODEL") as? SympathyPopupModel)
            }
        } ?: throw IllegalArgumentException("Required value was null.")
    }

    /**
     * Avatar layout: the secondary button is hidden and the skip button acts as cancel, which
     * tracks CANCEL before dismissing.
     */
    private fun bindFrontAvatar() {
        binding.imageViewFront.loadImage(model.frontImageUrl)
        binding.buttonSecondary.setGone()
        binding.buttonSkip.run {
            text = model.skipButtonLabel
            setOnClickListener { onCancelClick(it) }
        }
    }

    /**
     * Cancel is reported before dismiss so the analytics event is sent while the dialog is still
     * attached.
     */
    private fun onCancelClick(view: View) {
        trackCloseAction(CloseAction.CANCEL)
        dismiss()
    }

    /**
     * Keeps the preview image in place until real video is on screen, and swaps back to it if
     * playback fails.
     */
    private val playerListener = object : Player.Listener {
        override fun onRenderedFirstFrame() {
            super.onRenderedFirstFrame()
            // The preview is hidden only when playback is meant to run, so a frame rendered while
            // paused leaves the preview visible.
            if (playerContainer.isPlayWhenReady) {
                binding.imageViewPreview.setGone()
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            binding.imageViewPreview.setVisible()
            binding.playerView.setGone()
        }
    }

    /**
     * Removing before adding means repeated calls leave exactly one registration of this listener.
     */
    private fun registerPlayerListener() {
        playerContainer.player.run {
            removeListener(playerListener)
            addListener(playerListener)
        }
    }

    /**
     * Video layout: removes root padding, shows the drag handle and bottom view, swaps
     * backgrounds, fixes the top view at 190dp, and replaces the skip button with the secondary
     * button.
     */
    private fun bindVideoView() {
        binding.rootContainer.setPadding(0, 0, 0, 0)
        binding.viewDrag.setVisible()
        binding.bottomView.setVisible()
        binding.addVideoView.background =
            AppCompatResources.getDrawable(requireContext(), R.drawable.sympathy__background_floating_dialog_add_video)
        binding.topView.background =
            AppCompatResources.getDrawable(requireContext(), R.drawable.sympathy__background_floating_dialog_top)
        binding.topView.layoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, requireContext().dpToPixels(190f))
        binding.imageViewFront.setGone()
        binding.buttonSkip.setGone()

        binding.buttonSecondary.run {
            setVisible()
            text = model.secondButtonLabel
            setOnClickListener { onAvatarSubmitClick(it) }
        }

        // The preview is shown first and covers the player until the listener hides it on the
        // first rendered frame.
        binding.imageViewPreview.run {
            loadImage(model.videoPreview?.url)
            setVisible()
        }

        // Sizing needs the preview's measured width; if layout is already done it is applied now,
        // otherwise once on the next layout pass.
        if (binding.rootContainer.isLaidOut && !binding.rootContainer.isLayoutRequested) {
            model.videoPreview?.let { imageParam ->
                val height = imageParam.height.toFloat() / imageParam.width
                val rawHeight = (binding.imageViewPreview.width * height).toInt()
                val width = binding.imageViewPreview.width
                binding.playerView.setLayoutParams(FrameLayout.LayoutParams(width, rawHeight))
                binding.imageViewPreview.setLayoutParams(FrameLayout.LayoutParams(width, rawHeight))
            }
        } else {
            binding.rootContainer.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself so the sizing runs only on the first layout
                    // change.
                    v.removeOnLayoutChangeListener(this)
                    model.videoPreview?.let { imageParam ->
                        val height =
                            imageParam.height.toFloat() / imageParam.width
                        val rawHeight = (binding.imageViewPreview.width * height).toInt()
                        val width = binding.imageViewPreview.width
                        binding.playerView.setLayoutParams(
                            FrameLayout.LayoutParams(
                                width, rawHeight
                            )
                        )
                        binding.imageViewPreview.setLayoutParams(
                            FrameLayout.LayoutParams(
                                width, rawHeight
                            )
                        )
                    }
                }
            })
        }

        binding.playerView.setVisible()
        // The player view's string form is passed as the key, a missing video URL becomes an empty
        // string, and the video plays once without repeating.
        playerContainer.load(
            binding.playerView.toString(),
            binding.playerView,
            model.videoUrl ?: "",
            repeatMode = Player.REPEAT_MODE_OFF
        )
    }

    /**
     * Analytics are sent with the secondary label (empty if absent), navigation happens only when
     * secondViewData is present, and the dialog is dismissed either way.
     */
    private fun onAvatarSubmitClick(view: View) {
        sendSympathyAnalytics(model.secondButtonLabel ?: "")
        model.secondViewData?.let { data ->
            navigationHandler.handleData(
                requireActivity(),
                data, SunlightAnalyticBlock.SYMPATHY
            )
        }
        dismiss()
    }

    private fun bindContent() {
        // The common views below are bound in both modes after the mode-specific ones.
        if (isAvatarMode()) bindFrontAvatar()
        else bindVideoView()

        // common views
        binding.closeButton.setOnClickListener { onCloseClick(it) }
        binding.titleView.text = model.title
        binding.subTitleView.text = model.subTitle
        binding.primaryButton.run {
            text = model.buttonLabel
            setOnClickListener { onShareClick(it) }
        }
    }

    /**
     * The close button is tracked as CLOSE before dismissing, separate from the cancel path in
     * onCancel.
     */
    private fun onCloseClick(view: View) {
        trackCloseAction(CloseAction.CLOSE)
        dismiss()
    }

    /**
     * Tracks the primary label, hands the model's viewData to the navigation handler under the
     * SYMPATHY block, then dismisses.
     */
    private fun onShareClick(view: View) {
        sendSympathyAnalytics(model.buttonLabel)
        navigationHandler.handleData(requireActivity(), model.viewData, SunlightAnalyticBlock.SYMPATHY)
        dismiss()
    }

    private fun isAvatarMode(): Boolean = avatarPopup

    private fun checkAvatarPopupType(): Boolean =
        model.analyticsModel.popupType == SympathyPopupAnalyticsType.AVATAR

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_play_share_sympathy_add_avatar, container, false)
    }

    /**
     * Releases the feature API obtained lazily in getInternalApiFrom with the same key class.
     */
    override fun onFinishing() {
        releaseFeatureApi(ThemeProvider::class.java)
    }

    /**
     * Injection fills the lateinit navigationHandler, simpleCacheProvider and analytics fields
     * used by the click handlers and the player setup.
     */
    override fun onAttached() {
        internalApi.injectCreateAvatarDialog(this)
    }

    override fun getTheme(): Int = R.style.TransparentBottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Expansion waits for the show callback because the bottom sheet behavior belongs to the
        // shown BottomSheetDialog.
        dialog.setOnShowListener { dialogInterface ->
            expandBottomSheet(dialogInterface)
        }
        return dialog
    }

    private fun expandBottomSheet(di: DialogInterface) {
        val behavior = (di as BottomSheetDialog).behavior
        // With skipCollapsed, dragging the expanded sheet down hides it instead of stopping at a
        // collapsed height.
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Playback resumes here and pauses in onPause, following the host's visibility.
     */
    override fun onResume() {
        super.onResume()
        playerContainer.play()
    }

    override fun onPause() {
        playerContainer.pause()
        super.onPause()
    }

    /**
     * The listener is detached before stopping, since its callbacks touch binding views that are
     * going away.
     */
    override fun onDestroyView() {
        playerContainer.player.removeListener(playerListener)
        playerContainer.stop()

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Content is bound before the listener is registered and before the open event is tracked.
        bindContent()
        registerPlayerListener()
        trackScreenOpened()
    }

    /**
     * The source action joins the source block and the button label, e.g. block "Feed" and label
     * "Share" give "Feed, Share".
     */
    private fun sendSympathyAnalytics(title: String) {
        val analyticsModel = model.analyticsModel
        val realAction = "${analyticsModel.sourceBlock}, $title"
        analytics.track(
            SwipeBlockBottomsheetAnalytics(
                analyticsModel = analyticsModel,
                sourceAction = realAction
            )
        )
    }

    private fun trackScreenOpened() {
        analytics.track(ViewBottomsheetAnalytics(model.analyticsModel))
    }

    /**
     * Each close action appends its own fixed label to the source block, so the three exits are
     * reported as distinct source actions in CancelBottomsheetAnalytics.
     */
    private fun trackCloseAction(action: CloseAction) {
        val analyticsModel = model.analyticsModel
        val baseAction = analyticsModel.sourceBlock
        val realAction = when (action) {
            CloseAction.CLOSE -> "$baseAction, кнопка “Крестик”"
            CloseAction.CANCEL -> "$baseAction, кнопка “Отмена”"
            CloseAction.SWIPE -> "$baseAction, закрыто тапом или свайпом"
        }
        analytics.track(
            CancelBottomsheetAnalytics(
                analyticsModel = analyticsModel,
                sourceAction = realAction
            )
        )
    }

    /**
     * Cancel covers tap-outside, back and swipe; explicit buttons call dismiss directly and are tracked
     * in their own handlers.
     */
    override fun onCancel(dialog: DialogInterface) {
        trackCloseAction(CloseAction.SWIPE)
        super.onCancel(dialog)
    }

    /**
     * Runs for every exit path, buttons and cancel alike, and posts an empty bundle under a fixed
     * key so the parent can react to the popup closing.
     */
    override fun onDismiss(dialog: DialogInterface) {
        parentFragmentManager.setFragmentResult(
            "SYMPATHY_BLOCKED_DIALOG_DISMISSED",
            bundleOf()
        )
        super.onDismiss(dialog)
    }

    /**
     * Close paths reported by trackCloseAction: the cross button, the skip button, and
     * tap-outside, back or swipe.
     */
    private enum class CloseAction {

        CLOSE,

        CANCEL,

        SWIPE
    }

    companion object {

        /**
         * Stores the model under the same "MODEL" key that getModelArgument reads back.
         */
        fun newInstance(
            model: SympathyPopupModel
        ): BelraTroCreateAvatarDialog =
            BelraTroCreateAvatarDialog().apply {
                arguments = bundleOf("MODEL" to model)
            }
    }
}
