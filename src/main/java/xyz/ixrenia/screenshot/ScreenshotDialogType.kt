package xyz.ixrenia.screenshot

/**
 * What the screenshot message dialog asks or tells: delete a screenshot, delete one taken from the
 * gallery, allow a permission, or that no more screenshots fit.
 */
enum class ScreenshotDialogType {
    DELETE,
    DELETE_FROM_GALLERY,
    NO_PERMISSION_ALLOW,
    MAX_SCREENSHOT_NUMBER
}
