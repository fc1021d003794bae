/*
 * Builds the card stack view binding for a fragment by binding to the fragment's already created
 * root view.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ui.binding6.PrivoFenCardStackBinding

class VideoReviewListFragmentSpecialInlinedViewBindingFragmentDefaultClosure: (Fragment) -> ViewBinding {

    override fun invoke(fragment: Fragment): ViewBinding {
        // requireView throws IllegalStateException when the fragment has no view yet or its view
        // was destroyed.
        return PrivoFenCardStackBinding.bind(fragment.requireView())
    }
}
