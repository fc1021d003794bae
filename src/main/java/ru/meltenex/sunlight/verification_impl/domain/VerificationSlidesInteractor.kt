/*
 * Domain entry point that loads verification slides as view-ready items.
 */
package ru.meltenex.sunlight.verification_impl.domain

import app.slides.SlideItem
import ru.meltenex.sunlight.network.model.DataWrapper

interface VerificationSlidesInteractor {
    suspend fun getVerificationData(): DataWrapper<List<SlideItem>>
}
