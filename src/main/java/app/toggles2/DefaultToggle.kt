/*
 * Toggle built from an empty string, false and null, whose companion provides isToggleChanged.
 */
package app.toggles2

import app.toggles.ToggleRegistry
import app.toggles.ToggleRegistry.Toggle

class DefaultToggle protected constructor() : Toggle("", false, null) {
    companion object : ToggleComparator(
        ToggleRegistry.toggleManager
    )
}
