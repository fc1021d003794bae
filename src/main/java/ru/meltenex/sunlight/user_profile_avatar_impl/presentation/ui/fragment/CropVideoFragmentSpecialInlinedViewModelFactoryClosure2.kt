package ru.meltenex.sunlight.user_profile_avatar_impl.presentation.ui.fragment

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the view-model store owner.
class CropVideoFragmentSpecialInlinedViewModelFactoryClosure2(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Each call returns the same fragment, so view-models are scoped to its lifecycle.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
