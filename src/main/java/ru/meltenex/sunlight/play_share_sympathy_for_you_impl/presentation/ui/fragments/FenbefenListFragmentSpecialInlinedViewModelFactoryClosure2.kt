/*
 * Returns the fragment captured at construction, the same instance on every call.
 */
package ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.fragments

import androidx.fragment.app.Fragment

class FenbefenListFragmentSpecialInlinedViewModelFactoryClosure2(
    private val fragment: Fragment
): () -> Fragment {
    override fun invoke(): Fragment = fragment
}
