package ru.meltenex.sunlight.dating_onboarding_impl.data.repository.model

import R6.c_2

/**
 * Each constant is bound to the lowercase string given in its annotation.
 */
enum class SlideType {
    @c_2("intro") INTRO,
    @c_2("top_video") TOP_VIDEO;
}
