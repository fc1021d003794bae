/*
 * A BaseFeature that also supplies a VideoReviewUploadApi through getScreenRouter.
 */
package app.feature

import app.di.registry.BaseFeature
import videoreview.api.VideoReviewUploadApi

interface FeatureApi : BaseFeature {
    fun getScreenRouter(): VideoReviewUploadApi
}
