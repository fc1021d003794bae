/*
 * Function0 that returns the same fragment given at construction on every call.
 */
package ru.meltenex.sunlight.dating_publish_video_impl.presentation.ui.fragments

import androidx.fragment.app.Fragment

class DatingPublishVideoFragmentSpecialInlinedViewModelFactoryClosure2(
    private val fragment: Fragment
) : Function0<Fragment> {

    override fun invoke(): Fragment = fragment
}
