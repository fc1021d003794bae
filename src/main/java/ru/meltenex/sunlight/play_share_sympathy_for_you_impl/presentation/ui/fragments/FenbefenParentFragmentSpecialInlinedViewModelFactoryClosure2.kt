/*
 * Supplies the captured fragment as a producer, returning that same instance on every call.
 */
package ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.fragments

import androidx.fragment.app.Fragment

class FenbefenParentFragmentSpecialInlinedViewModelFactoryClosure2(private val fragment: Fragment) : () -> Fragment {
	override fun invoke(): Fragment = fragment
}
