/*
 * Creates the screenshot field's helpers, each a new instance bound to the given ScreenView, with
 * nothing cached. Instance methods build the controller and the two options, which differ only in
 * ScreenshotOptionType. The static companion methods serve Java callers. Those that need an
 * Activity take it from ActivityHolder and fail with NullPointerException when it holds none.
 */
package app.feedback.ui

import android.app.Activity
import xyz.ixrenia.screenshot.ScreenshotOptionType
import xyz.ixrenia.screenshot.ScreenshotPreviewDialog
import xyz.ixrenia.screenshot.TakeScreenshotDialog
import xyz.ixrenia.screenshot.ScreenshotAdapter as AttachListAdapter

/** The field scope's module: builds the screenshot field's dialogs, buttons and lists. */
class ScreenshotDialogFactory {
    fun createDialogController(fieldComponent: ScreenView): ScreenshotDialogController {
        return ScreenshotDialogController(fieldComponent)
    }

    fun createTakeOption(fieldComponent: ScreenView): ScreenshotOption {
        return ScreenshotOption(ScreenshotOptionType.TYPE_TAKE, fieldComponent)
    }

    fun createAttachOption(fieldComponent: ScreenView): ScreenshotOption {
        return ScreenshotOption(ScreenshotOptionType.TYPE_ATTACH, fieldComponent)
    }

    companion object {
        @JvmStatic
        fun createMessageScreenshotDialog(currentActivityHelper: ActivityHolder, fieldComponent: ScreenView): ScreenshotMessageDialog {
            // A missing Activity throws at once rather than passing null to the dialog
            // constructor, and the same check guards every Activity-based factory here.
            val activity: Activity = currentActivityHelper.getActivity()
                ?: throw NullPointerException("currentActivityHelper.activity in getMessageScreenshotDialog is null")
            return ScreenshotMessageDialog(activity, fieldComponent)
        }

        @JvmStatic
        fun createAttachScreenshotDialog(currentActivityHelper: ActivityHolder, fieldComponent: ScreenView): ScreenshotAttachDialog {
            val activity: Activity = currentActivityHelper.getActivity()
                ?: throw NullPointerException("currentActivityHelper.activity in getAttachScreenshotDialog is null")
            return ScreenshotAttachDialog(activity, fieldComponent)
        }

        @JvmStatic
        fun createImageFinder(currentActivityHelper: ActivityHolder): GalleryImageLoader {
            val activity: Activity = currentActivityHelper.getActivity()
                ?: throw NullPointerException("currentActivityHelper.activity in getImageFinder is null")
            return GalleryImageLoader(activity)
        }

        /**
         * Each call returns a new, empty list, so callers never share one.
         */
        @JvmStatic
        fun createList(): ArrayList<ImageData> {
            return ArrayList()
        }

        @JvmStatic
        fun createTextFieldComponent(fieldComponent: ScreenView): AttachListAdapter {
            return AttachListAdapter(fieldComponent)
        }

        @JvmStatic
        fun createPreviewScreenshotDialog(currentActivityHelper: ActivityHolder, fieldComponent: ScreenView): ScreenshotPreviewDialog {
            val activity: Activity = currentActivityHelper.getActivity()
                ?: throw NullPointerException("currentActivityHelper.activity in getPreviewScreenshotDialog is null")
            return ScreenshotPreviewDialog(activity, fieldComponent)
        }

        @JvmStatic
        fun createPlainField(fieldComponent: ScreenView): ScreenshotAdapter {
            return ScreenshotAdapter(fieldComponent)
        }

        @JvmStatic
        fun createPreviewView(fieldComponent: ScreenView): ScreenshotPreviewView {
            return ScreenshotPreviewView(fieldComponent)
        }

        /**
         * TakeScreenshotDialog and ScreenshotPreviewDialog come from xyz.ixrenia.screenshot, while
         * the other dialogs use this package's classes.
         */
        @JvmStatic
        fun createTakeScreenshotDialog(currentActivityHelper: ActivityHolder, fieldComponent: ScreenView): TakeScreenshotDialog {
            val activity: Activity = currentActivityHelper.getActivity()
                ?: throw NullPointerException("currentActivityHelper.activity in getTakeScreenshotDialog is null")
            return TakeScreenshotDialog(activity, fieldComponent)
        }
    }
}
