/*
 * Exposes a fixed Fragment as a function that returns it on each call.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.videos

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
