/*
 * Adapts a Play services Task to the app's Task2 interface. Each listener or continuation call
 * registers on the wrapped task and returns a new wrapper around the task that call produced.
 */
package ru.meltenex.shared.xms.location.gms

import android.app.Activity
import com.google.android.gms.tasks.Task
import tasks.OnFailureListener
import tasks.OnSuccessListener
import tasks.Task2

class GmsTaskWrapper<TResult>(
    private val task: Task<TResult>
) : Task2<TResult> {

    override fun getResult(): TResult {
        return task.result
    }

    /**
     * The listener is registered scoped to the activity. A null listener still registers a
     * callback, which then does nothing.
     */
    override fun addOnFailureListener(activity: Activity, listener: OnFailureListener?): Task2<TResult> {
        val newTask = task.addOnFailureListener(activity) { exception ->
            listener?.onFailure(exception)
        }
        return GmsTaskWrapper(newTask)
    }

    override fun addOnSuccessListener(listener: OnSuccessListener<in TResult>?): Task2<TResult> {
        val newTask = task.addOnSuccessListener { result: TResult ->
            listener?.onSuccess(result)
        }

        return GmsTaskWrapper(newTask)
    }

    fun <TContinuationResult : Any> continueWith(
        callback: (Task2<TResult>) -> TContinuationResult
    ): Task2<TContinuationResult> {
        // If the source task failed, its exception is wrapped by LocationExceptionWrapper and
        // thrown. The returned task then fails instead of calling callback.
        val newTask = task.continueWith { task1: Task<TResult> ->
            val exception = task1.exception

            if (exception != null) {
                throw LocationExceptionWrapper.wrapException(exception)
            } else {
                callback.invoke(GmsTaskWrapper(task1))
            }
        }

        return GmsTaskWrapper(newTask)
    }
}
