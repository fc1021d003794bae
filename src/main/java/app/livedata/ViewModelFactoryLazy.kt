package app.livedata

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel

/**
 * The fragment's view model, kept in its own store and made by the given lambda on first use.
 */
inline fun <reified VM : ViewModel> Fragment.viewModelFactory(noinline create: () -> VM): Lazy<VM> =
    viewModels { ViewModelFactory(create) }
