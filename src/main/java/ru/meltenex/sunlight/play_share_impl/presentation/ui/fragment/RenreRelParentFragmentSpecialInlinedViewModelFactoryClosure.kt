/*
 * Factory producer that wraps the supplied view model constructor in a new ViewModelFactory each
 * time it is invoked.
 */
package ru.meltenex.sunlight.play_share_impl.presentation.ui.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.livedata.ViewModelFactory

class RenreRelParentFragmentSpecialInlinedViewModelFactoryClosure(
    private val factory: () -> ViewModel
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return ViewModelFactory(factory)
    }
}
