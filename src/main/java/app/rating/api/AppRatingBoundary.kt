package app.rating.api

import app.di.registry.BaseFeature

/**
 * The rating popup's feature api, as the feature registry hands it out.
 */
interface AppRatingBoundary : BaseFeature
