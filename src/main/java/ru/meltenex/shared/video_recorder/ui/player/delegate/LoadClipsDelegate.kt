/*
 * Loads clips for the player; clear, from Clearable, stops that work.
 */
package ru.meltenex.shared.video_recorder.ui.player.delegate

import ru.meltenex.shared.core.mvvm.base.Clearable

interface LoadClipsDelegate: Clearable {
    fun load()
}
