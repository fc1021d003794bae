/*
 * Builds a FragmentDatingPublishVideoBinding from a fragment's root view and returns it typed as a
 * plain ViewBinding.
 */
package ru.meltenex.sunlight.dating_publish_video_impl.presentation.ui.fragments

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import ru.meltenex.sunlight.dating_publish_video_impl.databinding.FragmentDatingPublishVideoBinding

class DatingPublishVideoFragmentSpecialInlinedViewBindingFragmentDefaultClosure : Function1<Fragment, ViewBinding> {

    override fun invoke(fragment: Fragment): ViewBinding {
        // requireView throws IllegalStateException before the view is created or after it is
        // destroyed, so this must run only while the view exists.
        val view = fragment.requireView()
        return FragmentDatingPublishVideoBinding.bind(
            view
        )
    }
}
