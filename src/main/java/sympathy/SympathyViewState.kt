/*
 * Immutable screen state; belraTro defaults to null, and updates are made through copy.
 */
package sympathy

import app.sympathy2.BelraTro

data class SympathyViewState(
    val belraTro: BelraTro? = null
)
