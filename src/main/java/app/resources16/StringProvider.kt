/*
 * Resolves string resource ids, either as is or formatted with arguments.
 */
package app.resources16

import androidx.annotation.StringRes

interface StringProvider {
    fun getFormattedString(@StringRes resId: Int, vararg objects: Any): String
    fun getString(@StringRes resId: Int): String
}
