/*
 * Producer that always returns the fragment captured at construction, which can serve as a
 * ViewModelStoreOwner.
 */
package ru.meltenex.sunlight.play_share_impl.presentation.ui.fragment

import androidx.fragment.app.Fragment

class RenreRelParentFragmentSpecialInlinedViewModelFactoryClosure2(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
