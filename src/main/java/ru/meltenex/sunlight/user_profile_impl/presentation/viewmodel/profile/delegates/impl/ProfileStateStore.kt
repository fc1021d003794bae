package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.profile.delegates.impl

import android.os.Parcelable

/**
 * What the profile's video row keeps while the user is away from it: the id of the video that the
 * feed came back with, and the row's scroll state by list position. Each is given out once.
 */
class ProfileStateStore {

    private var videoReviewId: String? = null
    private val states = mutableMapOf<Int, Parcelable?>()

    fun putVideoReviewId(id: String) {
        videoReviewId = id
    }

    fun removeVideoReviewId(): String? = videoReviewId.also { videoReviewId = null }

    fun putState(position: Int, state: Parcelable?) {
        states[position] = state
    }

    fun removeState(position: Int): Parcelable? = states.remove(position)
}
