/*
 * LiveData helpers: one merges two sources into a single combined value, and one delivers only the
 * next change to an observer.
 */
package ru.meltenex.sunlight.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

fun <F, S, R> LiveData<F>.combineLatest(other: LiveData<S>, onChanged: (F?, S?) -> R): MediatorLiveData<R> {
    return MediatorLiveData<R>().apply {
        // Either source changing recomputes the result from the current values of both, so a
        // source that has not emitted yet is passed as null.
        addSource(this@combineLatest, Observer { value = onChanged(this@combineLatest.value, other.value) })
        addSource(other, Observer { value = onChanged(this@combineLatest.value, other.value) })
    }
}

// Delivers the first change to the observer, then unsubscribes.
fun <T> LiveData<T>.observeOnce(
    lifecycleOwner: LifecycleOwner, observer: Observer<T>
) {
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(t: T) {
            observer.onChanged(t)
            // Removes this wrapper, not the caller's observer; if the owner is destroyed before
            // any change, LiveData removes the wrapper itself.
            removeObserver(this)
        }
    })
}
