/*
 * Lets a ViewModelProvider build a ViewModel from a lambda, ignoring the requested class.
 */
package app.livedata

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory<VM : ViewModel>(private val factory: () -> VM) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked, so the lambda's type must match modelClass.
        return factory.invoke() as T
    }
}
