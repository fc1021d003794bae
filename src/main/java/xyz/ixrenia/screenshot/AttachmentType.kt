package xyz.ixrenia.screenshot

/**
 * Where a screenshot attached to a form came from: taken of the screen or picked from the gallery.
 */
enum class AttachmentType {
    TAKE,
    ATTACH
}
