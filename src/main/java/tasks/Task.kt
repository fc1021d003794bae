package tasks

import android.app.Activity

/**
 * A result that arrives later, from whichever mobile services the device has; listeners hear of
 * its success or failure.
 */
interface Task<out TResult> {
    fun getResult(): TResult

    fun addOnFailureListener(activity: Activity, listener: OnFailureListener?): Task<TResult>

    fun addOnSuccessListener(listener: OnSuccessListener<in TResult>?): Task<TResult>
}
