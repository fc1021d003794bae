/*
 * Swaps the form dialog for the screenshot dialog, returning to the form on cancel. It registers
 * itself with the view on construction, and both lateinit dialogs must be assigned before
 * showScreenshotDialog runs.
 */
package app.feedback.ui

import xyz.ixrenia.screenshot.BitmapCompressCallback
import xyz.ixrenia.screenshot.TakeScreenshotDialog

class ScreenshotDialogController(
    fieldComponent: ScreenView
) {
    lateinit var takeScreenshotDialog: TakeScreenshotDialog
    lateinit var campaignDialogWrapper: BaseFormDialog

    init {
        fieldComponent.setPresenter(this)
    }

    fun showScreenshotDialog(callback: (ImageData) -> Unit){
        campaignDialogWrapper.hide()
        takeScreenshotDialog.setOnCancelListener {
            campaignDialogWrapper.show()
        }
        takeScreenshotDialog.showWithCallback(BitmapCompressCallback(callback))
    }

}
