/*
 * A function object that returns the fragment it was built with, unchanged, on every call.
 */
package ru.meltenex.sunlight.verification_impl.presentation.ui

import androidx.fragment.app.Fragment

class VerificationParentFragmentSpecialInlinedViewModelFactoryClosure2(
	private val fragment: Fragment,
) : () -> Fragment {

	override fun invoke(): Fragment = fragment
}
