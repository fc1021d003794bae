package app.feedback.ui

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import app.resources20.UxfbStrings
import app.resources20.UxfbStyles
import javax.inject.Inject
import ru.ixrenia.sdk.api.network.entities.Design
import xyz.ixrenia.screenshot.ScreenshotDialogType

/**
 * The dialog registers itself with the given ScreenView when it is built, before showDialog is
 * ever called.
 */
internal class ScreenshotMessageDialog(

	val activity: Activity,
	fieldComponent: ScreenView,

	) : Dialog(activity, UxfbStyles.UXFBMessageDialogStyle) {

	/**
	 * This is set only by showDialog. onCreate reads it, so the dialog must be shown through
	 * showDialog and not through a bare show().
	 */
	private lateinit var dialogType: ScreenshotDialogType

	/**
	 * A null action leaves the positive button closing the dialog and doing nothing else, as in
	 * showMaxScreenshotNumber.
	 */
	private var onPositiveAction: (() -> Unit)? = null

	/**
	 * This is injected from outside and must be set before onCreate, which reads it to style the
	 * card and every button.
	 */
	@Inject
	lateinit var design: Design

	init {
		fieldComponent.setScreen(this)
	}

	fun showDialog(
		dialogType: ScreenshotDialogType,
		onPositiveAction: (() -> Unit)?
	) {
		// Both fields are assigned before show(), because show() can run onCreate, and onCreate
		// reads them.
		this.dialogType = dialogType
		this.onPositiveAction = onPositiveAction
		show()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// The content view is inflated from the activity's inflater, so it picks up that
		// activity's theme.
		val binding = UxFormMessageScreenshotBinding.inflate(activity.layoutInflater)

		val cardView = binding.cardView
		setCardDesign(cardView, design)
		with(binding) {
			// Every dialog type sets a title and its buttons. NO_PERMISSION_ALLOW only restyles
			// the message view and sets no message text of its own.
			when (dialogType) {
				ScreenshotDialogType.DELETE -> {
					titleTextView.setText(UxfbStrings.uxfb_screenshots_delete_title)
					messageTextView.setText(UxfbStrings.uxfb_screenshots_delete_message)
					setButton(negativeButton, UxfbStrings.uxfb_screenshots_not_delete, design)
					setButton(positiveButton, UxfbStrings.uxfb_screenshots_delete, design)
				}
				ScreenshotDialogType.DELETE_FROM_GALLERY -> {
					titleTextView.setText(UxfbStrings.uxfb_screenshots_delete_title)
					messageTextView.setText(UxfbStrings.uxfb_screenshots_delete_from_gallery_message)
					setButton(negativeButton, UxfbStrings.uxfb_screenshots_not_delete, design)
					setButton(positiveButton, UxfbStrings.uxfb_screenshots_delete, design)
				}
				ScreenshotDialogType.NO_PERMISSION_ALLOW -> {
					titleTextView.setText(UxfbStrings.uxfb_screenshots_ext_storage_permission_title)
					setMessageStyle(messageTextView)
					setButton(negativeButton, UxfbStrings.uxfb_screenshots_close, design)
					setButton(positiveButton, UxfbStrings.uxfb_screenshots_settings, design)
				}
				ScreenshotDialogType.MAX_SCREENSHOT_NUMBER -> {
					titleTextView.setText(UxfbStrings.uxfb_screenshots_max_screenshot_number_title)
					messageTextView.setText(UxfbStrings.uxfb_screenshots_max_screenshot_number_message)
					// This type uses a single okButton in place of the negative and positive pair.
					hideView(negativeButton)
					hideView(positiveButton)
					showView(binding.okButton)
					setButton(binding.okButton, UxfbStrings.uxfb_screenshots_understand, design)
				}
			}
		}

		// Click handlers are wired in a second pass by type. Only the two-button types can run
		// onPositiveAction.
		when (dialogType) {
			ScreenshotDialogType.DELETE,
			ScreenshotDialogType.NO_PERMISSION_ALLOW,
			ScreenshotDialogType.DELETE_FROM_GALLERY -> {
				binding.negativeButton.setOnClickListener { cancel() }
				binding.positiveButton.setOnClickListener {
					// The dialog is cancelled before the action runs, so an action that opens
					// another dialog or screen starts with this one already gone.
					cancel()
					onPositiveAction?.invoke()
				}
			}
			ScreenshotDialogType.MAX_SCREENSHOT_NUMBER -> binding.okButton.setOnClickListener {
				cancel()
			}
		}

		setContentView(binding.rootLayout)
	}

	companion object {
		/**
		 * This reuses an existing dialog instance and passes no positive action, since this type
		 * has nothing to confirm.
		 */
		fun showMaxScreenshotNumber(
			dialog: ScreenshotMessageDialog
		) {
			val dialogType = ScreenshotDialogType.MAX_SCREENSHOT_NUMBER
			dialog.showDialog(dialogType, null)
		}
	}
}
