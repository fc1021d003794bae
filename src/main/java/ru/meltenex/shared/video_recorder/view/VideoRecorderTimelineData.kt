/*
 * Holds a timeline's total recorded length and the length of each finished clip.
 */
package ru.meltenex.shared.video_recorder.view

data class VideoRecorderTimelineData(val totalLength: Int, val clips: List<Int>)
