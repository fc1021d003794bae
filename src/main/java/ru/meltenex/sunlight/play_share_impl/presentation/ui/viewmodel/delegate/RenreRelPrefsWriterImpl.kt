/*
 * Implements the flag writes over FeaturePreferences2.
 */
package ru.meltenex.sunlight.play_share_impl.presentation.ui.viewmodel.delegate

import ru.meltenex.sunlight.prefs.FeaturePreferences2

internal class RenreRelPrefsWriterImpl(
    private val prefs: FeaturePreferences2,
) : RenreRelPrefsWriter {

    override fun markSeen() {
        prefs.setSeen(true)
    }

    /**
     * Resets both flags, whereas markSeen only sets the seen flag.
     */
    override fun clearFlags() {
        prefs.setSeen(false)
        prefs.setShown(false)
    }
}
