/*
 * Builds the video list adapter from UserVideosDiffCallback and five delegates. One listener
 * object goes to the video, add and error delegates; the skeleton and loading delegates get no
 * listener.
 */
package app.uservideos.ui

import adapter.BaseListAdapter
import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.videos.addDelegate
import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.videos.errorDelegate
import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.videos.loadingDelegate
import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.videos.skeletonDelegate
import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.videos.videoDelegate
import video.ItemPlaceholder

/**
 * The single UserVideoItemListener must provide both listener roles, because all three delegates
 * that take a listener receive this same object.
 */
class UserVideosAdapter(
    listener: UserVideoItemListener,
) : BaseListAdapter<ItemPlaceholder>(
    UserVideosDiffCallback(),
    videoDelegate(listener),
    skeletonDelegate(),
    addDelegate(listener),
    loadingDelegate(),
    errorDelegate(listener),
)
