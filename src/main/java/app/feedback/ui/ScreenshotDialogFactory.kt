package app.feedback.ui

import android.app.Activity
import xyz.ixrenia.screenshot.ScreenshotOptionType
import xyz.ixrenia.screenshot.ScreenshotPreviewDialog
import xyz.ixrenia.screenshot.TakeScreenshotDialog
import xyz.ixrenia.screenshot.TextFieldComponent

/**
 * Every dialog needs a live Activity; a missing one fails at once with a message naming the
 * factory, rather than later inside the dialog.
 */
fun createMessageScreenshotDialog(currentActivityHelper: ActivityHolder, fieldComponent: ScreenView): ScreenshotMessageDialog {
    val activity: Activity = currentActivityHelper.getActivity()
        ?: throw NullPointerException("currentActivityHelper.activity in getMessageScreenshotDialog is null")
    return ScreenshotMessageDialog(activity, fieldComponent)
}

fun createAttachScreenshotDialog(currentActivityHelper: ActivityHolder, fieldComponent: ScreenView): ScreenshotAttachDialog {
    val activity: Activity = currentActivityHelper.getActivity()
        ?: throw NullPointerException("currentActivityHelper.activity in getAttachScreenshotDialog is null")
    return ScreenshotAttachDialog(activity, fieldComponent)
}

fun createImageFinder(currentActivityHelper: ActivityHolder): ImageFinder {
    val activity: Activity = currentActivityHelper.getActivity()
        ?: throw NullPointerException("currentActivityHelper.activity in getImageFinder is null")
    return ImageFinder(activity)
}

/**
 * Returns a fresh mutable list on every call; callers never share one instance.
 */
fun createList(): ArrayList<Any?> {
    return ArrayList()
}

fun createTextFieldComponent(fieldComponent: ScreenView): TextFieldComponent {
    return TextFieldComponent(fieldComponent)
}

fun createPreviewScreenshotDialog(currentActivityHelper: ActivityHolder, fieldComponent: ScreenView): ScreenshotPreviewDialog {
    val activity: Activity = currentActivityHelper.getActivity()
        ?: throw NullPointerException("currentActivityHelper.activity in getPreviewScreenshotDialog is null")
    return ScreenshotPreviewDialog(activity, fieldComponent)
}

fun createPlainField(fieldComponent: ScreenView): ScreenshotAdapter {
    return ScreenshotAdapter(fieldComponent)
}

fun createPreviewView(fieldComponent: ScreenView): ScreenshotPreviewView {
    return ScreenshotPreviewView(fieldComponent)
}

fun createDialogController(fieldComponent: ScreenView): ScreenshotDialogController {
    return ScreenshotDialogController(fieldComponent)
}

/**
 * Take and attach options differ only in their type constant, both bound to the same screen
 * component.
 */
fun createTakeOption(fieldComponent: ScreenView): ScreenshotOption {
    return ScreenshotOption(ScreenshotOptionType.TYPE_TAKE, fieldComponent)
}

fun createAttachOption(fieldComponent: ScreenView): ScreenshotOption {
    return ScreenshotOption(ScreenshotOptionType.TYPE_ATTACH, fieldComponent)
}

/**
 * Same Activity rule as the other dialog factories: a null activity throws NullPointerException.
 */
fun createTakeScreenshotDialog(currentActivityHelper: ActivityHolder, fieldComponent: ScreenView): TakeScreenshotDialog {
    val activity: Activity = currentActivityHelper.getActivity()
        ?: throw NullPointerException("currentActivityHelper.activity in getTakeScreenshotDialog is null")
    return TakeScreenshotDialog(activity, fieldComponent)
}
