/*
 * Shows a campaign feedback form in a slide-in bottom sheet dialog over the current activity and
 * paints the activity's captured image behind it while the sheet moves. The constructor builds the
 * dialog and inflates the form only when an activity exists and is not finishing; show, hide,
 * close and resetScroll then act on that dialog. SlideCallback is registered on the sheet behavior
 * and shares backgroundBitmap with the dialog. onStateChanged fills the bitmap through
 * blurActivity when the sheet leaves the hidden state and clears it on hide, and onSlide layers
 * the bitmap under a blackout color whose alpha follows the slide offset.
 */
package xyz.ixrenia.screenshot

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import app.feedback.ui.ActivityHolder
import app.feedback.ui.BaseFormDialog
import app.feedback.ui.CloseCallback
import app.feedback.ui.LayerDrawableBuilder
import app.feedback.ui.SettingsStore
import app.feedback.ui.SlideInSheetDialog
import app.feedback.ui.UiUtils
import app.resources20.LayoutIds
import app.resources20.ResourceIds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.ixrenia.sdk.api.network.entities.Campaign

class BottomSheetFormDialog(
    dialogCloseListener: CloseCallback,
    currentActivityHelper: ActivityHolder,
    currentCampaign: Campaign,
    sdkSettings: SettingsStore,
) : BaseFormDialog(currentActivityHelper, currentCampaign) {

    private val closeListener = dialogCloseListener
    private var slideCallback =
        SlideCallback(
            activityHolder = currentActivityHelper,
            dialog = this,
            settings = sdkSettings
        )

    /**
     * Assigned only in init when an activity is present and not finishing, so every other member
     * assumes that branch ran.
     */
    private lateinit var bottomSheetDialog: SlideInSheetDialog

    /**
     * Written by SlideCallback and reset to null on STATE_HIDDEN; while it is null, onSlide draws
     * no background.
     */
    private var backgroundBitmap: Bitmap? = null

    init {
        currentActivityHelper.getActivity()?.takeIf { !it.isFinishing }?.let { activity ->
            bottomSheetDialog = SlideInSheetDialog(
                activity,
                sdkSettings
            )
            bottomSheetDialog.setCanceledOnTouchOutside(false)
            bottomSheetDialog.window?.let {
                it.navigationBarColor = currentCampaign.design.bgColor.intValue
                if (currentCampaign.design.lightNavigationBar) {
                    // Above Q the insets controller sets light navigation bar icons; older
                    // versions assign the legacy flag as the whole systemUiVisibility value.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        bottomSheetDialog.window?.decorView?.let { view ->
                            ViewCompat.getWindowInsetsController(view)?.isAppearanceLightNavigationBars = true
                        }
                    } else {
                        bottomSheetDialog.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    }
                }
            }
            // With no dimming and FLAG_NOT_TOUCH_MODAL, touches outside the dialog window pass to
            // the activity behind it, and setCanceledOnTouchOutside(false) keeps such touches from
            // cancelling.
            bottomSheetDialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            bottomSheetDialog.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            // Registered before the sheet is shown so slide and state events reach the background
            // logic.
            bottomSheetDialog.behavior.addBottomSheetCallback(slideCallback)
            bottomSheetDialog.setDismissWithAnimation(true)
            bottomSheetDialog.resetSheet()

            val inflater = LayoutInflater.from(activity)
            val baseView = inflater.inflate(LayoutIds.ux_form_base_layout, null)
            initBaseView(baseView)

            val uxFormContainer: ViewGroup = baseView.findViewById(ResourceIds.uxFormContainer)
            setContainer(uxFormContainer)

            setTitleView(
                baseView.tintTextView(
                    viewId = ResourceIds.uxFormTitleTextView,
                    colorType = currentCampaign.design.text03Color
                )
            )

            baseView.setClickListenerById(ResourceIds.uxFormTitleCloseButton, createCloseClickListener())
            val closeButton = baseView.findViewById<AppCompatImageView>(ResourceIds.uxFormTitleCloseButtonIcon)
            closeButton.applyImageTint(currentCampaign.design)

            val uxMyFeedbackLabel = baseView.findViewById<ImageView>(ResourceIds.uxFormLogo)
            // Only an explicit false hides the logo; null leaves it visible, and INVISIBLE keeps
            // its space in the layout.
            currentCampaign.showCopyright?.takeIf{!it}?.let {
                uxMyFeedbackLabel.visibility = View.INVISIBLE
            }

            val formBox = inflater.inflate(LayoutIds.ux_form_box, null) as FrameLayout
            setPopupBox(formBox)

            val uxForm = getContentView().findViewById<FrameLayout>(ResourceIds.uxForm)
            // If the content view has no uxForm, neither the shadow nor the form content is
            // attached.
            uxForm?.let {
                it.background = UiUtils.createShadowDrawable(currentCampaign.design)
                it.addView(getFormContent())
            }

            // Any cancel, including the one in close(), reports to closeListener.
            bottomSheetDialog.setOnCancelListener { closeListener.onClose() }
            bottomSheetDialog.setContentView(getContentView())
        }
    }

    /**
     * A destroyed activity gets dismiss(), which skips the cancel listener; other cases cancel,
     * and the finishing case also calls onClose directly. Exceptions are swallowed.
     */
    override fun close() {
        try {
            if (bottomSheetDialog.isShowing) {
                when {
                    getActivityHolder().getActivity()?.isFinishing == true -> {
                        bottomSheetDialog.cancel()
                        closeListener.onClose()
                    }

                    getActivityHolder().getActivity()?.isDestroyed == true -> bottomSheetDialog.dismiss()
                    else -> bottomSheetDialog.cancel()
                }
            }
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * The dialog instance is kept, and the hidden flag lets show() bring it back even if isShowing
     * still reports true.
     */
    override fun hide() {
        try {
            if (bottomSheetDialog.isShowing) {
                bottomSheetDialog.hide()
                setHidden(true)
            }
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * The !! throws if the sheet has no such scroll view; fullScroll jumps up and
     * smoothScrollTo(0,0) settles at the exact top.
     */
    override fun resetScroll() {
        val scrollView = bottomSheetDialog.findViewById<NestedScrollView>(ResourceIds.uxFormNestedScrollView)!!
        scrollView.fullScroll(View.FOCUS_UP)
        scrollView.smoothScrollTo(0,0)
    }

    override fun show() {
        // Animates child changes in the form container without also animating its parents, so the
        // sheet itself does not jump.
        getContainer().layoutTransition = LayoutTransition().apply {
            setAnimateParentHierarchy(false)
        }
        if (!bottomSheetDialog.isShowing || wasHidden()){
            getActivityHolder().getActivity()?.let {
                if (!it.isFinishing) {
                    try {
                        bottomSheetDialog.show()
                        setHidden(false)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Keeps the dialog's window background in step with the sheet: state changes capture or drop
     * the background image, and slide events repaint it.
     */
    class SlideCallback(
        private val activityHolder: ActivityHolder,
        private val dialog: BottomSheetFormDialog,
        private val settings: SettingsStore,
    ) : BottomSheetBehavior.BottomSheetCallback() {

        // Last state reported by onStateChanged
        var state = BottomSheetBehavior.STATE_HIDDEN

        /**
         * Example: blackout opacity 200 and slideOffset 0.5 give alpha 100; an offset of 1.3
         * clamps to 1 (alpha 200), and a negative offset gives alpha 0.
         */
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            activityHolder.getActivity()?.takeIf { !it.isFinishing }?.let { activity ->
                dialog.backgroundBitmap?.let { bitmap ->
                    if (state != BottomSheetBehavior.STATE_HIDDEN) {
                        // The bitmap layer is added first and the blackout color layer second, so
                        // a new layered drawable is built on every slide event.
                        val builder = LayerDrawableBuilder().addLayer(BitmapDrawable(activity.resources, bitmap))
                        val blendedColor = ColorUtils.setAlphaComponent(
                            settings.slideInUiBlackoutColor,
                            (settings.slideInUiBlackoutOpacity * when {
                                    slideOffset > 1f -> 1f
                                    slideOffset < 0f -> 0f
                                    else -> slideOffset
                                }).toInt()
                        )
                        val layerDrawable = builder.apply { addLayer(ColorDrawable(blendedColor)) }.build()
                        dialog.bottomSheetDialog.window?.setBackgroundDrawable(layerDrawable)
                    }
                }
            }
        }

        @SuppressLint("SwitchIntDef")
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            activityHolder.getActivity()?.takeIf { !it.isFinishing }?.let {
                // Stored before the branch so onSlide can skip repainting once the sheet is
                // hidden.
                state = newState
                when (newState) {

                    BottomSheetBehavior.STATE_HIDDEN -> {
                        // Clears the window background and the bitmap, so the next opening
                        // captures a fresh image.
                        dialog.bottomSheetDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                        dialog.backgroundBitmap = null
                    }
                    else -> {
                        // Captures only when slide-in blocking is enabled and no bitmap is held
                        // yet, which gives one capture per opening rather than one per state
                        // change.
                        if (settings.slideInUiBlocked && dialog.backgroundBitmap == null) {
                            it.blurActivity(settings.slideInUiBlackoutBlur) { bitmap ->
                                dialog.backgroundBitmap = bitmap
                            }
                        }
                    }
                }
            }
        }
    }
}
