/*
 * Function object that always returns the fragment it was constructed with.
 */
package ru.meltenex.sunlight.verification_impl.presentation.ui

import androidx.fragment.app.Fragment

class VerificationComparingFragmentSpecialInlinedViewModelFactoryClosure2(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
