/*
 * Shows a campaign survey form in a full-screen dialog over a blurred, tinted snapshot of the
 * current activity. It forwards show, hide, close and scroll reset to that dialog. All setup runs
 * in the constructor, and only when the activity holder returns an activity. The base layout is
 * inflated and passed to `initBaseView` before its parts are registered. The popup box is set
 * before `getContentView()` is searched for the card, and that content view becomes the dialog's
 * content last. `hide` and `show` share the hidden flag kept by `BaseFormDialog`.
 */
package xyz.ixrenia.screenshot

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import com.google.android.material.card.MaterialCardView
import app.resources20.LayoutIds
import app.resources20.ResourceIds
import ru.ixrenia.sdk.api.network.entities.Campaign
import app.feedback.ui.ActivityHolder
import app.feedback.ui.BaseFormDialog
import app.feedback.ui.CloseCallback
import app.feedback.ui.FeedbackDialog
import app.feedback.ui.LayerDrawableBuilder
import app.feedback.ui.SettingsStore

class SurveyPopup(
	private val dialogCloseListener: CloseCallback,
	currentActivityHelper: ActivityHolder,
	currentCampaign: Campaign,
	sdkSettings: SettingsStore
) : BaseFormDialog(currentActivityHelper, currentCampaign) {
	/**
	 * Assigned only inside `init`, and only when an activity is available.
	 */
	private lateinit var popupDialog: FeedbackDialog

	init {
		val context = currentActivityHelper.getActivity()

		if (context != null) {
			popupDialog = FeedbackDialog(context, sdkSettings).apply {
				setCanceledOnTouchOutside(false)
			}
			popupDialog.window?.setLayout(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
			)

			popupDialog.window?.setGravity(Gravity.CENTER_VERTICAL)

			// The background is applied once the blurred bitmap is delivered. Layers are added in
			// order: first the blurred snapshot, then a flat blackout colour.
			context.blurActivity(sdkSettings.popupUiBlackoutBlur) { blurredBitmap ->
				val layerDrawable = LayerDrawableBuilder().apply {
					addLayer(BitmapDrawable(context.resources, blurredBitmap))
					// `setAlphaComponent` replaces the colour's alpha with the opacity setting,
					// which must be in 0..255 or it throws.
					addLayer(ColorDrawable(ColorUtils.setAlphaComponent(sdkSettings.popupUiBlackoutColor, sdkSettings.popupUiBlackoutOpacity)))
				}.build()
				popupDialog.window?.setBackgroundDrawable(layerDrawable)
			}

			if (currentCampaign.design.lightNavigationBar)
				// On API levels above Q the insets controller is used; on Q and below the older
				// system UI flag is set on the decor view instead.
				if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q)
					popupDialog.window?.decorView?.let { decorView ->
						ViewCompat.getWindowInsetsController(decorView)?.isAppearanceLightNavigationBars = true
					}
				else
					popupDialog.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR


			val inflater = LayoutInflater.from(context)

			val dialogView = inflater.inflate(LayoutIds.ux_form_base_layout, null)

			initBaseView(dialogView)

			setContainer(dialogView.findViewById(ResourceIds.uxFormContainer))
			setTitleView(
				dialogView.tintTextView(ResourceIds.uxFormTitleTextView, currentCampaign.design.text03Color)
			)
			dialogView.setClickListenerById(ResourceIds.uxFormTitleCloseButton, createCloseClickListener())

			dialogView.findViewById<AppCompatImageView>(ResourceIds.uxFormTitleCloseButtonIcon)
				.applyImageTint(currentCampaign.design)

			dialogView.findViewById<ImageView>(ResourceIds.uxFormLogo).run {
				// Only an explicit false hides the logo, so null keeps it visible. `INVISIBLE`
				// keeps the logo's space in the layout.
				if (currentCampaign.showCopyright == false) {
					visibility = View.INVISIBLE
				}
			}

			val popupView = inflater.inflate(LayoutIds.ux_form_popup_box, null) as FrameLayout

			setPopupBox(popupView)

			// If the content view has no such card, the form content is never added, but the
			// dialog still gets its content view.
			getContentView().findViewById<MaterialCardView>(ResourceIds.uxForm)?.let { form ->
				// Corner family 0 is the rounded one
				val materialShapeDrawable =
					form.shapeAppearanceModel.toBuilder().run {
						// All four corners get the same campaign radius.
						setTopLeftCorner(
							0,
							currentCampaign.design.formBorderRadius.floatValue
						)
						setTopRightCorner(
							0,
							currentCampaign.design.formBorderRadius.floatValue
						)
						setBottomRightCorner(
							0,
							currentCampaign.design.formBorderRadius.floatValue
						)
						setBottomLeftCorner(
							0,
							currentCampaign.design.formBorderRadius.floatValue
						)
						build()
					}
				form.shapeAppearanceModel = materialShapeDrawable
				form.addView(getFormContent())
				form.setCardBackgroundColor(currentCampaign.design.bgColor.intValue)
			}

			// Only cancelling reaches the close callback; a plain dismiss does not.
			popupDialog.setOnCancelListener { dialogCloseListener.onClose() }

			popupDialog.setContentView(getContentView())
		}
	}

	override fun close() {
		// Finishing activity: cancel, so the callback fires. Destroyed activity: dismiss only.
		// Otherwise: cancel. Any exception is printed and swallowed.
		if (popupDialog.isShowing) {
			try {
				if (getActivityHolder().getActivity()?.isFinishing == true)
					popupDialog.cancel()
				else if (getActivityHolder().getActivity()?.isDestroyed == true)
					popupDialog.dismiss()
				else popupDialog.cancel()
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
	}

	override fun hide() {
		if (popupDialog.isShowing) {
			try {
				// The dialog is kept, and the hidden flag lets `show()` display it again even if
				// `isShowing` still reports true.
				popupDialog.hide()
				setHidden(true)
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
	}

	override fun resetScroll() {
		popupDialog.run {
			// `fullScroll` jumps toward the top, then `smoothScrollTo(0, 0)` settles exactly at
			// offset zero.
			findViewById<NestedScrollView>(ResourceIds.uxFormNestedScrollView).run {
				fullScroll(
					View.FOCUS_UP
				)
				smoothScrollTo(0, 0)
			}
		}
	}

	override fun show() {
		if (!popupDialog.isShowing || wasHidden()) {
			// A null activity also skips showing, because null is not equal to false.
			if (getActivityHolder().getActivity()?.isFinishing == false) {
				try {
					popupDialog.show()
					setHidden(false)
				} catch (e: Exception) {
					e.printStackTrace()
				}
			}
		}
	}

}
