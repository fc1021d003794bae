/*
 * Writes the seen and shown preference flags.
 */
package ru.meltenex.sunlight.play_share_impl.presentation.ui.viewmodel.delegate

interface RenreRelPrefsWriter {
    fun markSeen()
    fun clearFlags()
}
