/*
 * A BaseFeature that exposes one AddressApi and one FiasApi.
 */
package app.feature.api

import app.address.AddressApi
import app.address.FiasApi
import app.di.registry.BaseFeature

interface FeatureApi : BaseFeature {
    val navigationApi: AddressApi
    val launcherApi: FiasApi
}
