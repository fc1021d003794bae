/*
 * Makes LiveData deliver each set value once per observer. Every observer is wrapped with a
 * pending flag; setValue raises the flag on all wrappers before LiveData dispatches, and a wrapper
 * forwards a value only while the flag is set, clearing it. Wrappers sit in an ArraySet so
 * setValue can reach them.
 */
package app.mvvm.livedata

import androidx.collection.ArraySet
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * Observers get only the values set after they subscribed, each value once.
 */
class SingleEventLiveData<T> : MutableLiveData<T>() {
    /**
     * Holds wrappers, not caller observers; observing the same observer twice adds two wrappers.
     */
    private val observers: ArraySet<ObserverWrapper<T>> = ArraySet()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        ObserverWrapper(observer).run {
            observers.add(this)
            super.observe(owner, this)
        }
    }

    override fun observeForever(observer: Observer<in T>) {
        ObserverWrapper(observer).run {
            observers.add(this)
            super.observeForever(this)
        }
    }

    override fun removeObserver(observer: Observer<in T>) {
        val removed = observers.remove(ObserverWrapper(observer))

        if (removed) {
            super.removeObserver(observer)
        } else {
            // Fallback: unregisters the first wrapper that wraps the given observer or is that
            // object itself.
            val observerIterator = observers.iterator()
            while(observerIterator.hasNext()) {
                val observerWrapper = observerIterator.next()
                if (observerWrapper.getObserver() == observer || observerWrapper == observer) {
                    observerIterator.remove()
                    super.removeObserver(observerWrapper)
                    break
                }
            }
        }
    }

    public override fun setValue(t: T?) {
        val observerIterator = observers.iterator()

        while (observerIterator.hasNext()) {
            observerIterator.next().allowDispatch()
        }

        super.setValue(t)
    }

    private class ObserverWrapper<T>(private val observer: Observer<in T>) : Observer<T> {
        private var pending: Boolean = false

        fun getObserver(): Observer<in T> = observer

        fun allowDispatch() {
            pending = true
        }

        override fun onChanged(t: T) {
            // A wrapper created after the last setValue starts unflagged, so LiveData's initial
            // delivery of the current value is dropped here, as is redelivery on reactivation.
            if (pending) {
                pending = false
                observer.onChanged(t)
            }
        }
    }
}
