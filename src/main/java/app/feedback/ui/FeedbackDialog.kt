/*
 * Dialog on the given activity using the popup dialog style, exposing the passed settings as
 * mSettings.
 */
package app.feedback.ui

import android.app.Activity
import android.app.Dialog

import app.resources20.R

import ru.ixrenia.pub.sdk.UXFbSettings

class FeedbackDialog(activity: Activity, val mSettings: UXFbSettings) :
    Dialog(activity, R.style.UXFBPopupDialogStyle)
