package xyz.ixrenia.screenshot

/** Which button of a screenshot field an option drives: taking a screenshot or attaching one from the gallery. */
enum class ScreenshotOptionType {
    TYPE_TAKE,
    TYPE_ATTACH
}
