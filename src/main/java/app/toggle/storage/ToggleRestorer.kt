/*
 * Declares loading and saving one toggle, and both default to the common side rather than the user
 * side.
 */
package app.toggle.storage

import app.toggles.ToggleRegistry

interface ToggleRestorer {
    fun restore(key: String, userValue: Boolean = false): ToggleRegistry.Toggle
    fun save(toggle: ToggleRegistry.Toggle, userValue: Boolean = false): Boolean
}
