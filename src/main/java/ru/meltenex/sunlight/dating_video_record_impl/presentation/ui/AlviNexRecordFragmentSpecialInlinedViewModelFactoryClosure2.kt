/*
 * Returns the same captured fragment on every call, which can serve as a view model store owner.
 */
package ru.meltenex.sunlight.dating_video_record_impl.presentation.ui

import androidx.fragment.app.Fragment

class AlviNexRecordFragmentSpecialInlinedViewModelFactoryClosure2(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
