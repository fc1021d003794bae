/*
 * Exposes the rating boundary and offers injection into the rating bottom sheet.
 */
package app.rating.di

import app.rating.api.AppRatingBoundary
import ru.meltenex.sunlight.app_rating_impl.presentation.ui.AppRatingBottomSheet

interface AppRatingComponent : AppRatingBoundary {

    fun inject(fragment: AppRatingBottomSheet)
}
