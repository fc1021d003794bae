/*
 * BaseScreenOptions that also carries a startActivity flag, false by default, and a requestCode
 * that callers must give.
 */
package app.ui.screens

import android.content.Context
import android.content.Intent

open class ScreenOptions(
    val startActivity: Boolean = false,
    val requestCode: Int,
    enterResId: Int? = null,
    exitResId: Int? = null,
    initializer: (Context) -> Intent
) : BaseScreenOptions(enterResId, exitResId, initializer)
