/*
 * Observes LiveData tied to the fragment's view lifecycle, not the fragment's own.
 */
package app.livedata

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

fun <T> Fragment.observe(liveData: LiveData<T>, onChanged: (T) -> Unit) {
    liveData.observe(viewLifecycleOwner, ChangeObserver(onChanged))
}
