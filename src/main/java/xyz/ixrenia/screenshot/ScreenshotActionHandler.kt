package xyz.ixrenia.screenshot

import Bz.ImageData
import Bz.ItemListener
import Bz.ScreenshotFieldWidget

/**
 * Routes image list actions to a confirm dialog or to the widget's item handler.
 */
class ScreenshotActionHandler constructor(
    private val screen1: ScreenshotFieldWidget
) : ItemListener {

    override fun onItemAdded(item: ImageData) {
        item.actionType.let { action_delete ->

            screen1.confirmDialog.get().show(
                when (action_delete) {
                    PhotoPickerObject.DELETE_SCREENSHOT -> RenreRelNavigation.DELETE_FROM_GALLERY
                    PhotoPickerObject.DELETE_FROM_GALLERY -> RenreRelNavigation.DELETE_SCREENSHOT
                }
            ) {
                screen1.imageStore.remove(item)
                screen1.refresh()
            }
        }
    }

    override fun onItemRemoved(item: ImageData) {
        screen1.itemHandler.handle(item)
    }
}
