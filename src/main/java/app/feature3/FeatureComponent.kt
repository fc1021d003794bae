package app.feature3

import app.di.registry.BaseFeature
import app.permission.ActivityPermissionRequester
import app.permission.FragmentPermissionHandler
import customer.data.CustomerRepository
import customer.data.LocationTracker

/**
 * The geo feature as other features see it: the location tracker that the screens read the
 * user's position from.
 */
interface FeatureComponent : BaseFeature {
    fun getSearchStorage(): LocationTracker

    /** The distance to another user (the dating and chat screens). */
    fun getCatalogStorage(): CustomerRepository

    /** Asks the user to turn the location settings on. */
    fun getCatalogCache(): ActivityPermissionRequester

    /** The location permission flow of a screen. */
    fun getSearchCache(): FragmentPermissionHandler
}
