/*
 * Lists the two upload kinds: RECORDED_FILES and USER_FILE.
 */
package ru.meltenex.shared.video_recorder.dictionary

enum class UploadType {
    RECORDED_FILES, USER_FILE
}
