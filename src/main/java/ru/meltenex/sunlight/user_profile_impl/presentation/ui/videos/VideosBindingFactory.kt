/*
 * Binds VideosSwipeRefreshBinding to a fragment's existing root view; requireView throws if that
 * view isn't created yet.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.videos

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.profile.binding.VideosSwipeRefreshBinding

class VideosBindingFactory : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding = VideosSwipeRefreshBinding.bind(fragment.requireView())
}
