/*
 * Shows a styled message dialog for screenshot actions, in one of four variants chosen by
 * ScreenshotDialogType. showDialog records the type and an optional positive action, then calls
 * show(). Android then runs onCreate, which fills in the title, message and buttons for that type
 * and wires the clicks. Because onCreate reads dialogType, the dialog must be opened through
 * showDialog or the companion helper rather than a bare show().
 */
package app.feedback.ui

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import app.resources20.UxfbStrings
import app.resources20.UxfbStyles
import javax.inject.Inject
import ru.ixrenia.sdk.api.network.entities.Design
import xyz.ixrenia.screenshot.ScreenshotDialogType

class ScreenshotMessageDialog(

	val activity: Activity,
	fieldComponent: ScreenView,

	) : Dialog(activity, UxfbStyles.UXFBMessageDialogStyle) {

	private lateinit var dialogType: ScreenshotDialogType

	/**
	 * Null means the positive button only closes the dialog.
	 */
	private var onPositiveAction: (() -> Unit)? = null

	/**
	 * Read in onCreate to style the card and the buttons, so it must be set before the first show.
	 */
	@Inject
	lateinit var design: Design

	init {
		// The dialog hands itself to fieldComponent while it is still being constructed.
		fieldComponent.setScreen(this)
	}

	fun showDialog(
		dialogType: ScreenshotDialogType,
		onPositiveAction: (() -> Unit)?
	) {
		this.dialogType = dialogType
		this.onPositiveAction = onPositiveAction
		show()
	}

	/**
	 * A Dialog runs onCreate once, on its first show. A later showDialog with another type keeps
	 * the first layout, but the positive click reads onPositiveAction at click time, so it uses
	 * the newest action.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		val binding = UxFormMessageScreenshotBinding.inflate(activity.layoutInflater)

		val cardView = binding.uxFormMessageScreenshotLayout
		cardView.applyCardDesign(design)
		with(binding) {
			// DELETE and DELETE_FROM_GALLERY differ only in their message text.
			when (dialogType) {
				ScreenshotDialogType.DELETE -> {
					uxFormMessageScreenshotLayoutTitleTextView.setText(UxfbStrings.uxfb_screenshots_delete_title)
					uxFormMessageScreenshotLayoutMessageTextView.setText(UxfbStrings.uxfb_screenshots_delete_message)
					uxFormMessageScreenshotLayoutNegativeButton.styleButton(UxfbStrings.uxfb_screenshots_not_delete, design)
					uxFormMessageScreenshotLayoutPositiveButton.styleButton(UxfbStrings.uxfb_screenshots_delete, design)
				}
				ScreenshotDialogType.DELETE_FROM_GALLERY -> {
					uxFormMessageScreenshotLayoutTitleTextView.setText(UxfbStrings.uxfb_screenshots_delete_title)
					uxFormMessageScreenshotLayoutMessageTextView.setText(UxfbStrings.uxfb_screenshots_delete_from_gallery_message)
					uxFormMessageScreenshotLayoutNegativeButton.styleButton(UxfbStrings.uxfb_screenshots_not_delete, design)
					uxFormMessageScreenshotLayoutPositiveButton.styleButton(UxfbStrings.uxfb_screenshots_delete, design)
				}
				ScreenshotDialogType.NO_PERMISSION_ALLOW -> {
					uxFormMessageScreenshotLayoutTitleTextView.setText(UxfbStrings.uxfb_screenshots_ext_storage_permission_title)
					// The permission variant shows a title with no message line.
					uxFormMessageScreenshotLayoutMessageTextView.makeGone()
					uxFormMessageScreenshotLayoutNegativeButton.styleButton(UxfbStrings.uxfb_screenshots_close, design)
					uxFormMessageScreenshotLayoutPositiveButton.styleButton(UxfbStrings.uxfb_screenshots_settings, design)
				}
				ScreenshotDialogType.MAX_SCREENSHOT_NUMBER -> {
					uxFormMessageScreenshotLayoutTitleTextView.setText(UxfbStrings.uxfb_screenshots_max_screenshot_number_title)
					uxFormMessageScreenshotLayoutMessageTextView.setText(UxfbStrings.uxfb_screenshots_max_screenshot_number_message)
					// This type uses a single uxFormMessageScreenshotLayoutOKButton in place of the negative and positive pair.
					uxFormMessageScreenshotLayoutNegativeButton.makeGone()
					uxFormMessageScreenshotLayoutPositiveButton.makeGone()
					binding.uxFormMessageScreenshotLayoutOKButton.makeVisible()
					binding.uxFormMessageScreenshotLayoutOKButton.styleButton(UxfbStrings.uxfb_screenshots_understand, design)
				}
			}
		}

		// Click wiring is split by the same types: three of them use the negative and positive
		// pair, and MAX_SCREENSHOT_NUMBER uses only the OK button.
		when (dialogType) {
			ScreenshotDialogType.DELETE,
			ScreenshotDialogType.NO_PERMISSION_ALLOW,
			ScreenshotDialogType.DELETE_FROM_GALLERY -> {
				binding.uxFormMessageScreenshotLayoutNegativeButton.setOnClickListener { cancel() }
				binding.uxFormMessageScreenshotLayoutPositiveButton.setOnClickListener {
					// The dialog is cancelled before the action runs, while the negative button
					// cancels without running it.
					cancel()
					onPositiveAction?.invoke()
				}
			}
			ScreenshotDialogType.MAX_SCREENSHOT_NUMBER -> binding.uxFormMessageScreenshotLayoutOKButton.setOnClickListener {
				cancel()
			}
		}

		setContentView(binding.rootLayout)
	}

	companion object {
		/**
		 * No action is passed, because the OK button only cancels.
		 */
		fun showMaxScreenshotNumber(
			dialog: ScreenshotMessageDialog
		) {
			val dialogType = ScreenshotDialogType.MAX_SCREENSHOT_NUMBER
			dialog.showDialog(dialogType, null)
		}
	}
}
