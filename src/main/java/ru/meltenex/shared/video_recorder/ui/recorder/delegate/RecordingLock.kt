/*
 * Declares a contract to query, set and release a recording lock.
 */
package ru.meltenex.shared.video_recorder.ui.recorder.delegate

interface RecordingLock {
    fun isLocked(): Boolean
    fun lock()
    fun unlock()
}
