/*
 * Declares a task yielding a TResult; both listener adders return the task, so calls chain.
 */
package tasks

import android.app.Activity

interface AppTask<TResult> {
    fun getResult(): TResult

    fun addOnFailureListener(activity: Activity, listener: OnFailureListener?): AppTask<TResult>
    fun addOnSuccessListener(listener: OnSuccessListener<in TResult>?): AppTask<TResult>
}
