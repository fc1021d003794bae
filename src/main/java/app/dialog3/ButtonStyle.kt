/*
 * Holds optional button look overrides; a null field leaves that property unchanged.
 */
package app.dialog3

import android.content.res.ColorStateList

class ButtonStyle(
    val buttonBackground: Int? = null,
    val textColor: ColorStateList? = null,
)
