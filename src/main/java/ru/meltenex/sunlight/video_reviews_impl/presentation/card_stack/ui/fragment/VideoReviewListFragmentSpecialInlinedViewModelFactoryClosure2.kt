/*
 * Returns the fragment it was built with, acting as a fixed producer wherever a function yielding
 * a fragment is expected.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment

import androidx.fragment.app.Fragment

class VideoReviewListFragmentSpecialInlinedViewModelFactoryClosure2(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
