/*
 * Declares the injection entry point for DatingWebActivity within the feature API.
 */
package feature.web.di

import ru.galrenix.appdating.feature.web.DatingWebActivity

interface DatingWebComponent : FeatureApi {

    fun inject(activity: DatingWebActivity)
}
