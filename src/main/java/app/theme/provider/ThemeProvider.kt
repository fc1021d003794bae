/*
 * A BaseFeature that exposes a ReviewRepository under the name colorProvider.
 */
package app.theme.provider

import app.di.registry.BaseFeature
import review.data.ReviewRepository

interface ThemeProvider : BaseFeature {
    val colorProvider: ReviewRepository
}
