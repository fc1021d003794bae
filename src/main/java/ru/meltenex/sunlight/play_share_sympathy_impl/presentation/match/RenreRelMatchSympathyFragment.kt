/*
 * Shows a match screen for one sympathy model read from the fragment arguments: a title line, a
 * background video or image, a verification icon, a status badge, quick-reply buttons and a
 * message input card. Injection runs in onAttached, so the view model, which is built from the
 * model and the from-profile flag, can be created before onViewCreated uses it. onViewCreated
 * prepares the player, wires clicks and subscribes to the view model's LiveData and a
 * started-state collector. Bottom sheet states from the view model swap the main content for a
 * message input sheet, which is tracked through a weak reference. A notification result sets the
 * activity result and closes the screen, and the player and fade animator are stopped in
 * onDestroyView.
 */
package ru.meltenex.sunlight.play_share_sympathy_impl.presentation.match

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import appinfo.AppInfoProvider
import navigation9.NavigationHandler as RatingDialogController
import rating.AppRatingPopup
import app.ui.screens.Releasable as SystemWindow
import app.ui.screens.BaseFragment as ViewBindingFragment
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import dev.chrisbanes.insetter.applyInsetter
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch
import mediacache.MediaCacheProvider
import sympathy.match.SympathyMatchMessageNotificationData
import ru.meltenex.sunlight.extensions.hide
import ru.meltenex.sunlight.extensions.load
import ru.meltenex.sunlight.extensions.nullIfBlank
import ru.meltenex.sunlight.extensions.nullIfEmpty
import util.ext.orFalse
import ru.meltenex.sunlight.extensions.setGone
import ru.meltenex.sunlight.extensions.setVisible
import ru.meltenex.sunlight.extensions.setVisibleOrGone
import ru.meltenex.sunlight.extensions.show
import ru.meltenex.sunlight.play_share_sympathy_impl.R
import ru.meltenex.sunlight.play_share_sympathy_impl.databinding.FragmentMatchSympathyBinding
import renrerel.sympathy.di.SympathyFragmentInjector as BelraTroInternalApi
import ru.meltenex.sunlight.play_share_sympathy_impl.presentation.match.bottomsheet.SympathyMatchMessageInputBottomSheet
import ru.meltenex.sunlight.play_share_sympathy_impl.presentation.match.model.BottomSheetUiState
import ru.meltenex.sunlight.player_holder.PlayerContainer
import app.theme.provider.ThemeProvider
import app.sympathy2.BelraTro
import renrerel.model.RenreRelUserStatus
import app.cache.CacheDataSourceFactory
import player.ExoPlayerFactory.createExoPlayer

/**
 * Extends ViewBindingFragment with the match layout. The SystemWindow side is served by release at
 * the end of the class.
 */
class RenreRelMatchSympathyFragment :
    ViewBindingFragment(R.layout.fragment_match_sympathy),
    SystemWindow {

    /**
     * Set by injectMatchFragment in onAttached; the view model factory reads it lazily, so it must
     * be injected before viewModel is first accessed.
     */
    @Inject
    lateinit var viewModelProvider: RenreRelMatchSympathyViewModel.RenreRelMatchSympathyViewModelProvider

    /**
     * Created on first access. The store owner comes from the closures wrapping this fragment, and
     * the factory calls viewModelProvider.create with sympathyModel and fromProfile, so the
     * arguments and injection must both be in place by then.
     */
    val viewModel: RenreRelMatchSympathyViewModel by createViewModelLazy(
        RenreRelMatchSympathyViewModel::class,
        RenreRelMatchSympathyFragmentSpecialInlinedViewModelFactoryClosure3(
            RenreRelMatchSympathyFragmentSpecialInlinedViewModelFactoryClosure2(this)
        ),
        factoryProducer = RenreRelMatchSympathyFragmentSpecialInlinedViewModelFactoryClosure {
            viewModelProvider.create(sympathyModel, fromProfile)
        }
    )

    @Inject
    lateinit var simpleCacheProvider: MediaCacheProvider

    @Inject
    lateinit var appInfoProvider: AppInfoProvider

    /**
     * Looked up under the ThemeProvider class key and cast to BelraTroInternalApi; onFinishing
     * releases the same key.
     */
    val internalApi by lazy {
        getFeatureApi(ThemeProvider::class.java) as BelraTroInternalApi
    }

    /**
     * The key must match newInstance. From API 33 the typed getParcelable is used; older versions
     * use the deprecated untyped call with a safe cast. requireNotNull throws
     * IllegalArgumentException when the entry is missing or has another type.
     */
    private val sympathyModel: BelraTro by lazy {
        val bundle = requireArguments()
        val parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("SYMPATHY_MODEL", BelraTro::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>("SYMPATHY_MODEL") as? BelraTro
        }
        requireNotNull(parcelable)
    }

    /**
     * Bundle.getBoolean returns false when the key is absent.
     */
    private val fromProfile by lazy { requireArguments().getBoolean("key_from_profile") }

    /**
     * Built once from the injected media cache and handed to the player container as its data
     * source factory.
     */
    private val mediaSourceFactory by lazy {
        CacheDataSourceFactory(
            requireContext(),
            simpleCacheProvider.cache
        )
    }

    /**
     * The first access creates a fresh ExoPlayer. onPlayerError and bindMedia can release the
     * container, so initPlayer checks isReleased and installs a new player for a recreated view.
     */
    private val playerContainer by lazy {
        PlayerContainer(
            createExoPlayer(requireContext()),
            dataSourceFactory = mediaSourceFactory,
            mediaSourceType = PlayerContainer.MediaSourceType.HLS
        )
    }

    /**
     * After a playback error the video view is hidden and the container released. A background
     * image that bindMedia loaded next to the video stays on screen.
     */
    private val playerListener = object : Player.Listener {
        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            binding.playerView.setGone()
            playerContainer.release()
        }
    }

    private val binding: FragmentMatchSympathyBinding
            by viewBinding(RenreRelMatchSympathyFragmentSpecialInlinedViewBindingFragmentDefaultClosure(), emptyVbCallback())

    private val ratingDialogController by lazy { getFeatureInterface(RatingDialogController::class.java) }

    /**
     * Null when newInstance was given no popup; showRatingPopup then does nothing.
     */
    @Suppress("DEPRECATION")
    private val appRatingPopup by lazy { requireArguments().getParcelable<AppRatingPopup>("APP_RATING_POPUP") }

    /**
     * Holds the current fade so that fadeInImage and onDestroyView can cancel it; each fade
     * replaces it with a new animator.
     */
    private var animator = ValueAnimator()

    /**
     * Starts empty. Being weak, get() can return null once the sheet is gone, which
     * applyBottomSheetState treats as "not expanded".
     */
    private var bottomSheetRef: WeakReference<SympathyMatchMessageInputBottomSheet?> = WeakReference(null)

    /**
     * Injection must happen here, before onViewCreated touches viewModel or the injected
     * providers.
     */
    override fun onAttached() {
        super.onAttached()
        internalApi.injectMatchFragment(this)
    }

    /**
     * Releases the feature API that internalApi obtained under the same class key.
     */
    override fun onFinishing() {
        releaseFeatureApi(ThemeProvider::class.java)
    }

    /**
     * Order matters: the player is prepared and its error listener attached before any observer or
     * collector is registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyInsets()
        initPlayer()
        setClickListeners()
        initObservers()
        showRatingPopup()
    }

    /**
     * The logo is pushed below the status bar; the action button and the animation are lifted
     * above the navigation bar with bottom margins.
     */
    private fun applyInsets() = with(binding) {
        imageViewLogo.applyInsetter {
            type(statusBars = true) {
                margin(top = true)
            }
        }
        buttonCommunicate.applyInsetter {
            type(navigationBars = true) {
                margin(bottom = true)
            }
        }
        lottieAnimationView.applyInsetter {
            type(navigationBars = true) {
                margin(bottom = true)
            }
        }
    }

    /**
     * Each tap is routed to the view model; tapping the input card calls open instead of accepting
     * text directly.
     */
    private fun setClickListeners() {
        with(binding) {
            btnMessageClose.setOnClickListener { viewModel.close() }
            buttonCommunicate.setOnClickListener { viewModel.onActionClick() }
        }
        binding.llCard.cardViewDefaultMessageInputEdit.setOnClickListener { viewModel.open() }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed, while
     * the fragment itself can outlive it.
     */
    private fun initObservers() {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // repeatOnLifecycle runs the closure each time the view reaches STARTED and
                // cancels it when the view falls below that state.
                viewLifecycleOwner.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    RenreRelMatchSympathyFragmentInitObserversClosure1x1(this@RenreRelMatchSympathyFragment)
                )
            }
            viewModel.userStatus.observe(this) { status ->
                bindUserStatus(status)
            }
            viewModel.getState().observe(this) { state ->
                applyBottomSheetState(state)
            }
            viewModel.message.observe(this) { message ->
                setInputText(message)
            }
            viewModel.errorMessage().observe(this) { errorMessage ->
                showErrorMessage(errorMessage)
            }
            // Room errors show the fixed description dialog; a notification result ends the screen
            // through finishWithResult.
            viewModel.roomError.observe(this) { showErrorAlert() }
            viewModel.notification.observe(this) { result -> finishWithResult(result) }
            viewModel.inProgress.observe(this) { isLoading -> setProgressVisible(isLoading) }
        }
    }

    /**
     * The default messages are handled first through setDefaultMessagesVisible, which keeps them
     * gone when the model has none.
     */
    private fun setContentVisible(isVisible: Boolean) = with(binding) {
        setDefaultMessagesVisible(isVisible)
        if (isVisible) {
            lottieAnimationView.show(true)
            layoutInfo.show(true)
            llCard.root.show(true)
            buttonCommunicate.show(true)
        } else {
            lottieAnimationView.hide(true)
            layoutInfo.hide(true)
            llCard.root.hide(true)
            buttonCommunicate.hide(true)
        }
    }

    private fun setDefaultMessagesVisible(isVisible: Boolean) = with(binding) {
        // With no default messages the row stays gone whatever isVisible is, so restoring content
        // never shows an empty row.
        if (sympathyModel?.defaultMessagesList.isNullOrEmpty()) {
            layoutDefaultMessages.setGone()
            return@with
        }
        if (isVisible) {
            layoutDefaultMessages.show(true)
        } else {
            layoutDefaultMessages.hide(true)
        }
    }

    /**
     * A container released earlier gets a new player. The listener added here is removed in
     * releasePlayer during onDestroyView.
     */
    private fun initPlayer() {
        if (playerContainer.isReleased) {
            playerContainer.setPlayer(createExoPlayer(requireContext()))
        }
        playerContainer.player.addListener(playerListener)
    }

    /**
     * A null model is ignored. A null message falls back to the sympathy__message string, and the
     * title is built before media, verification, default messages and hint are bound.
     */
    internal fun renderSympathy(sympathy: BelraTro?) = with(binding) {
        sympathy ?: return@with
        val timeOnSite = sympathy.userAge
        val message: String = sympathy.message ?: resources.getString(R.string.sympathy__message)
        textViewTitle.bindTitle(
            message = message,
            userInfo = sympathy.userName,
            userAge = timeOnSite
        )
        buttonCommunicate.text = sympathy.sympathyButton.label
        bindMedia(sympathy)
        bindVerification(sympathy)
        bindDefaultMessages(sympathy)
        bindHint(sympathy)
    }

    /**
     * Joins the parts with spaces. For example, message "Hi", userInfo "User" and userAge "25"
     * give "Hi User 25", while a blank or null age gives "Hi User".
     */
    private fun TextView.bindTitle(
        message: String,
        userInfo: String,
        userAge: String?
    ) {
        val builder = StringBuilder("$message $userInfo")
        userAge.nullIfBlank()?.let { timeOnSite ->
            builder.append(" $timeOnSite")
        }
        text = builder.toString()
    }

    /**
     * Three cases. A non-blank video URL shows the player and also loads the image when its URL is
     * non-null. With only an image URL, the player is hidden and the image is loaded. With
     * neither, both views are hidden and the player is released.
     */
    private fun bindMedia(sympathy: BelraTro) = with(binding) {
        val videoUrl = sympathy.videoUrl
        val backgroundImageUrl = sympathy.backgroundImageUrl
        if (!videoUrl.isNullOrBlank()) {
            backgroundImageUrl?.let { loadImage(it) }
            playerView.setVisible()
            playVideo(videoUrl)
        } else if (!backgroundImageUrl.isNullOrBlank()) {
            playerView.setGone()
            loadImage(backgroundImageUrl)
        } else {
            imageViewStubBack.setGone()
            playerView.setGone()
            playerContainer.release()
        }
    }

    private fun bindVerification(sympathy: BelraTro) {
        val verificationImageUrl = sympathy.verificationImageUrl
        binding.imageViewVerification.loadVerificationIcon(verificationImageUrl)
    }

    /**
     * A null URL hides the icon; any other value makes it visible and loads it.
     */
    private fun ImageView.loadVerificationIcon(imageUrl: String?) {
        if (imageUrl != null) {
            setVisible()
            load(imageUrl)
        } else {
            setGone()
        }
    }

    private fun setInputText(text: String) {
        binding.llCard.cardViewDefaultMessageInputEdit.setText(text)
    }

    /**
     * OPEN while a sheet is already visible does nothing, which prevents a second sheet. Otherwise
     * OPEN creates a sheet with the model's hint, shows it under a fixed tag, keeps a weak
     * reference and hides the content. CLOSE restores the content and dismisses the sheet if it is
     * still referenced. DISMISSED only restores the content.
     */
    private fun applyBottomSheetState(state: BottomSheetUiState) {
        val bottomSheet = bottomSheetRef.get()
        // orFalse turns a missing or collected sheet into false.
        val isExpanded = bottomSheet?.isVisible.orFalse()
        if (state == BottomSheetUiState.OPEN && !isExpanded) {
            val newBottomSheet = SympathyMatchMessageInputBottomSheet.newInstance(sympathyModel?.messageHint)
            newBottomSheet.show(childFragmentManager, "SympathyMatchMessageInputBottomSheet")
            bottomSheetRef = WeakReference(newBottomSheet)
            setContentVisible(isVisible = false)
        } else if (state == BottomSheetUiState.CLOSE) {
            setContentVisible(isVisible = true)
            bottomSheetRef.get()?.dismiss()
        } else if (state == BottomSheetUiState.DISMISSED) {
            setContentVisible(isVisible = true)
        }
    }

    private fun setProgressVisible(isVisible: Boolean) = with(binding) {
        progressContainer.setVisibleOrGone(isVisible)
    }

    /**
     * A null or blank hint leaves the hint from the layout unchanged.
     */
    private fun bindHint(sympathy: BelraTro) {
        val messageHint: String? = sympathy.messageHint.nullIfBlank()
        messageHint ?: return
        binding.llCard.cardViewDefaultMessageInputEdit.hint = messageHint
    }

    private fun showErrorAlert() {
        AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
            .setMessage(getString(R.string.sympathy__error_description))
            .setPositiveButton(R.string.sympathy__error_ok) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * With no color the badge is gone and its background cleared. Otherwise the status drawable is
     * wrapped, so DrawableCompat.setTint applies the color int on every API level, and then set as
     * the background.
     */
    private fun bindUserStatus(status: RenreRelUserStatus?) = with(binding) {
        val colorInt = status?.colorHexCode
        imageViewStatus.setVisibleOrGone(colorInt != null)
        if (colorInt == null) {
            imageViewStatus.background = null
            return@with
        }
        val drawable = AppCompatResources
            .getDrawable(requireContext(), R.drawable.sympathy__ic_status)
            ?.let { DrawableCompat.wrap(it) }
        drawable?.let { DrawableCompat.setTint(it, colorInt) }
        imageViewStatus.background = drawable
    }

    /**
     * Only an empty message falls back to the generic description; a whitespace-only message is
     * shown as it is.
     */
    private fun showErrorMessage(errorMessage: String) {
        AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
            .setMessage(errorMessage.ifEmpty { getString(R.string.sympathy__error_description) })
            .setPositiveButton(R.string.sympathy__error_ok) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * The result goes on the host activity under the notification key with RESULT_OK. It is set
     * before the view model closes the screen.
     */
    private fun finishWithResult(notificationData: SympathyMatchMessageNotificationData) {
        val data = Intent().putExtra("SYMPATHY_NOTIFICATION_PARAM_CODE", notificationData)
        requireActivity().setResult(Activity.RESULT_OK, data)

        viewModel.close()
    }

    /**
     * An idle player has nothing prepared (never loaded, stopped or failed), so an idle player
     * with the same URL is loaded again. A different URL always releases the container and
     * reloads.
     */
    private fun playVideo(videoUrl: String) {
        if (playerContainer.videoUrl == videoUrl &&
            playerContainer.player.playbackState != Player.STATE_IDLE
        ) {
            // same video is already loaded
            return
        }
        playerContainer.release()
        // binding.toString() serves as the holder reference; it differs for each binding instance.
        playerContainer.load(
            playerHolderReference = binding.toString(),
            playerView = binding.playerView,
            videoUrl = videoUrl
        )
    }

    /**
     * Stops playback without releasing the container, so the next view's initPlayer can keep the
     * same player when it is not released.
     */
    private fun releasePlayer() {
        playerContainer.player.removeListener(playerListener)
        playerContainer.stop()
    }

    /**
     * Playback and the fade are stopped before super clears the view, since both touch binding
     * views.
     */
    override fun onDestroyView() {
        releasePlayer()
        animator.cancel()
        super.onDestroyView()
    }

    /**
     * Alpha starts at 0, so the image appears only through the fade after a successful load; a
     * failed load leaves it invisible.
     */
    private fun loadImage(backgroundImageUrl: String) {
        with(binding.imageViewStubBack) {
            alpha = 0F
            setVisible()
            load(backgroundImageUrl) {
                addListeners(successAction = { fadeInImage() })
            }
        }
    }

    /**
     * The duration is the platform's long animation time. The previous animator is cancelled
     * first, so two fades never write alpha at the same time; the new one animates 0 to 1.
     */
    private fun fadeInImage() = with(binding.imageViewStubBack) {
        val duration: Long = resources.getInteger(android.R.integer.config_longAnimTime).toLong()
        animator.cancel()
        animator = ValueAnimator().apply {
            setFloatValues(0F, 1F)
            this.duration = duration
            addUpdateListener { animation ->
                updateImageAlpha(view = this@with, animation = animation)
            }
        }

        animator.start()
    }

    /**
     * animatedValue is typed Any; a value that is not a Float is ignored.
     */
    private fun updateImageAlpha(view: ImageView, animation: ValueAnimator) {
        val value = animation.animatedValue
        if (value is Float) {
            view.alpha = value
        }
    }

    /**
     * Shown only when the certificate enables app reviews and newInstance supplied a popup.
     */
    private fun showRatingPopup() {
        if (appInfoProvider.certificate.isEnableAppReviews()) {
            appRatingPopup?.let { appRatingPopup ->
                ratingDialogController.showSheet(childFragmentManager, appRatingPopup)
            }
        }
    }

    /**
     * Old buttons are cleared on each render. Null or empty lists hide the row. A non-empty list
     * only adds buttons and leaves visibility to setDefaultMessagesVisible.
     */
    private fun bindDefaultMessages(sympathy: BelraTro) = with(binding) {
        layoutDefaultMessages.removeAllViews()
        val messages = sympathy.defaultMessagesList?.takeIf { it.isNotEmpty() }
        if (messages != null) {
            messages.forEach { message ->
                val view = createDefaultMessageView(message)
                layoutDefaultMessages.addView(view)
            }
        } else {
            layoutDefaultMessages.setGone()
        }
    }

    /**
     * Inflated with a null parent, so layout_ attributes on the item's root are ignored and
     * addView applies default layout params.
     */
    private fun createDefaultMessageView(message: String): View {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_match_sympathy_default_message, null)

        with(view.findViewById<AppCompatButton>(R.id.button)) {
            text = message
            setOnClickListener { clickedView -> onDefaultMessageClick(btnDefaultMessage = clickedView) }
        }

        return view
    }

    /**
     * Sends only when the button text is a String; any other CharSequence makes the tap a no-op.
     */
    private fun onDefaultMessageClick(btnDefaultMessage: View?) {
        ((btnDefaultMessage as? AppCompatButton)?.text as? String)?.let { message ->
            viewModel.onSendClick(message)
        }
    }

    // Back leaves the screen (the view model's close is the message sheet's, which takes back itself while it shows).
    override fun release() {
        viewModel.onBackClick()
    }

    companion object {

        /**
         * Argument keys must match the reads in sympathyModel, fromProfile and appRatingPopup.
         */
        fun newInstance(
            belraTro: BelraTro,
            fromProfile: Boolean,
            appRatingPopup: AppRatingPopup?
        ): RenreRelMatchSympathyFragment {
            val fragment = RenreRelMatchSympathyFragment()
            fragment.arguments =
                bundleOf(
                    "SYMPATHY_MODEL" to belraTro,
                    "key_from_profile" to fromProfile,
                    "APP_RATING_POPUP" to appRatingPopup
                )
            return fragment
        }
    }
}
