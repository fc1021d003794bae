/*
 * Adapts a plain Kotlin lambda to the LiveData Observer interface.
 */
package app.livedata

import androidx.lifecycle.Observer

internal class ChangeObserver<T>(private val callback: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        callback.invoke(value)
    }
}
