package dating.tornetro.feature

import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import dagger.Component

/**
 * Dagger component of the video validation errors feature; its factory takes the two apis that
 * the holder passes.
 */
@Component(dependencies = [CoreNavigationApi::class, CoreDependencies::class])
interface TorneTroFeatureComponent : TorneTroFeatureApi {

    @Component.Factory
    interface Factory : TorneTroFeatureApi.TorneTroFeatureFactory

    companion object {
        fun factory(): TorneTroFeatureApi.TorneTroFeatureFactory = DaggerTorneTroFeatureComponent.factory()
    }
}
