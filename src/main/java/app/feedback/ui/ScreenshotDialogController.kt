package app.feedback.ui

import xyz.ixrenia.screenshot.BitmapCompressCallback
import xyz.ixrenia.screenshot.ScreenshotCallback
import xyz.ixrenia.screenshot.TakeScreenshotDialog

/**
 * Coordinates handing off from the campaign form to the screenshot dialog and back; both dialogs
 * must be injected before showScreenshotDialog is called.
 */
class ScreenshotDialogController(
    fieldComponent: ScreenView
) {
    lateinit var takeScreenshotDialog: TakeScreenshotDialog
    lateinit var campaignDialogWrapper: BaseFormDialog

    init {
        fieldComponent.inject(this)
    }

    fun showScreenshotDialog(callback: ScreenshotCallback){
        campaignDialogWrapper.hideDialog()
        // Cancelling the screenshot dialog restores the hidden form, so the user is never left
        // with neither dialog shown.
        takeScreenshotDialog.setOnCancelListener {
            campaignDialogWrapper.showDialog()
        }
        takeScreenshotDialog.showWithCallback(BitmapCompressCallback(callback))
    }

}
