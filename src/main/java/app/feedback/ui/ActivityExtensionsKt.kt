/*
 * Reports whether the activity's window root view is currently shown, using View.isShown.
 */
package app.feedback.ui

import android.app.Activity

fun Activity.isWindowShown(): Boolean {
    return window.decorView.rootView.isShown
}
