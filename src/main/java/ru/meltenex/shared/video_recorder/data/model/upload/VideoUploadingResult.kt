/*
 * Names three upload outcome states: success, failure and none.
 */
package ru.meltenex.shared.video_recorder.data.model.upload

enum class VideoUploadingResult {
    SUCCESS, FAILURE, NONE
}
