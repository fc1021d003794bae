/*
 * Responds to item events from the screenshot field widget. onItemAdded opens a delete-type dialog
 * chosen by the item's source, and onItemRemoved opens the preview.
 */
package xyz.ixrenia.screenshot

import app.feedback.ui.ImageData
import app.feedback.ui.ItemListener
import app.feedback.ui.ScreenshotFieldWidget

class ScreenshotActionHandler constructor(
    private val screen1: ScreenshotFieldWidget
) : ItemListener {

    override fun onItemAdded(item: ImageData) {
        item.from.let { action_delete ->

            screen1.messageScreenshotDialog.get().showDialog(
                when (action_delete) {
                    AttachmentType.TAKE -> ScreenshotDialogType.DELETE
                    AttachmentType.ATTACH -> ScreenshotDialogType.DELETE_FROM_GALLERY
                }
            ) {
                // Passed to showDialog as its callback; updateFieldValue runs after removeItem so
                // the field reflects the list without the item.
                screen1.screenshotListViewFlatAdapter.removeItem(item)
                screen1.updateFieldValue()
            }
        }
    }

    override fun onItemRemoved(item: ImageData) {
        screen1.previewScreenshotDialog.showPreview(item)
    }
}
