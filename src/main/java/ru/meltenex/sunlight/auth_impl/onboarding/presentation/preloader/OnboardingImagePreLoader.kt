/*
 * Suspend contract to fetch an image by URL early and later read its bitmap.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.presentation.preloader

import android.graphics.Bitmap

interface OnboardingImagePreLoader {
    suspend fun preload2(imageUrl: String?)

    suspend fun getFromCache(imageUrl: String?): Bitmap?
}
