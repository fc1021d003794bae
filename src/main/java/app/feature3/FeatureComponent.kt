package app.feature3

import app.di.registry.BaseFeature
import customer.data.LocationTracker

/**
 * The geo feature as other features see it: the location tracker that the screens read the
 * user's position from.
 */
interface FeatureComponent : BaseFeature {
    fun getSearchStorage(): LocationTracker
}
