/*
 * Deletes recording directories from user file storage. The two prepare and recorded-clip recorder
 * data kinds clear only "user"; any other value, including the default null, clears all four
 * directories.
 */
package ru.meltenex.shared.video_recorder.domain.interactor

import recorder.RecorderData
import app.storage.UserFileStorage

class ClearVideoFilesByRecorderDataInteractor(
    private val videoFilesRepository: UserFileStorage
) {
    fun deleteRecorderFiles(recorderData: RecorderData? = null) {
        val dirNames = when (recorderData) {
            is RecorderData.PrepareUserFileRecorderData,
            is RecorderData.RecordedClipsRecorderData -> listOf("user")
            else -> listOf("user", "clips",  "videos", "intermediates")
        }
        // A directory that storage returns as null is skipped.
        dirNames.forEach { dirName ->
            videoFilesRepository.getDirectory(dirName)?.deleteRecursively()
        }
    }
}
