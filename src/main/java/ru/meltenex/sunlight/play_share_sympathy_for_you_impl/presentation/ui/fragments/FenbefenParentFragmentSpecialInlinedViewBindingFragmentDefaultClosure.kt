/*
 * Builds the tabs view binding by binding to the fragment's root view; requireView throws if the
 * fragment currently has no view.
 */
package ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.fragments

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import ui.fenbefen.binding.ProfileTabsBinding

class FenbefenParentFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {

	override fun invoke(fragment: Fragment): ViewBinding = ProfileTabsBinding.bind(fragment.requireView())
}
