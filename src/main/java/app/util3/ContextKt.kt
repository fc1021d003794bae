/*
 * Walks a Context's chain of ContextWrapper base contexts until it reaches an Activity, and
 * returns null if the chain ends at a non-wrapper first.
 */
package app.util3

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

fun Context.findActivity(): Activity? {
    var context = this

    do {
        if (context is Activity) {
            break
        } else if (context !is ContextWrapper) {
            break
        } else {
            context = context.baseContext
        }
    } while (true)

    return if (context is Activity) context else null
}
