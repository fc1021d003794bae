/*
 * Four GlUiState variants, each wrapping a GlUiHolder; Empty always holds a holder built entirely
 * from defaults.
 */
package gl.ui

import state.GlUiState

sealed class GlUiStateHolder private constructor(
    val uiHolder: GlUiHolder
) : GlUiState {
    class Empty : GlUiStateHolder(GlUiHolder())

    class Attached(uiHolder: GlUiHolder) : GlUiStateHolder(uiHolder)

    class Detached(uiHolder: GlUiHolder) : GlUiStateHolder(uiHolder)

    class Holding(uiHolder: GlUiHolder) : GlUiStateHolder(uiHolder)
}
