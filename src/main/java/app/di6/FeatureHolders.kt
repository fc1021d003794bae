/*
 * Creates one ComponentProvider per feature slot over a given ScopedFeatureContainer. Most methods
 * go through createHolder, whose anonymous ComponentHolder answers every buildComponent call with
 * whatever DatingApp.getAppComponent() returns at that moment. The rest hand the container to
 * dedicated builders such as RegionComponentBuilder, NavigationComponentBuilder or
 * PreferencesComponentManager. The app component is fetched only when buildComponent runs, not
 * when a holder is created, so it must be available by then. No state is kept between calls.
 */
package app.di6

import app.component.container.ComponentHolder
import app.component.container.ComponentProvider
import app.di10.PreferencesComponentManager
import app.di7.NavigationComponentBuilder
import app.feature.manager.ScopedFeatureContainer
import app.feature2.FeatureComponentProvider
import app.onboarding.di.WelreViaComponentHolder
import app.regionselect.RegionSelectComponentBuilder2
import dating.onboarding.WelreViaComponentProvider
import dating.session.DatingSessionComponentBuilder
import zenvalia.RegionComponentBuilder
import ru.galrenix.appdating.app.DatingApp
import ru.meltenex.sunlight.interactors.ConfigProvider2
import ru.meltenex.sunlight.network.cookie.di.CookieFacadeApi
import ru.meltenex.sunlight.network.di.CoreNetworkApi

/**
 * Has no fields, so every method call returns a new holder, and two calls for the same slot give
 * two separate holder instances.
 */
class FeatureHolders {

    // Холдер, компонент которого берётся из компонента приложения
    private fun <T> createHolder(scopedComponent: ScopedFeatureContainer,block: (ComponentHolder<T>) -> T): ComponentHolder<T> {
        // The anonymous subclass passes the container to the ComponentHolder constructor and hands
        // itself to the block as the holder argument; none of the blocks here use that argument.
        return object : ComponentHolder<T>(scopedComponent) {
            /**
             * The identifier is ignored, so every identifier gets the block's result, and the
             * block runs again on each buildComponent call.
             */
            override fun buildComponent(identifier: String): T = block(this)
        }
    }

    /**
     * Where T is not given explicitly, it is inferred from the return of DatingApp.getAppComponent(),
     * so these holders all return the application component.
     */
    fun coreDependenciesHolder(featureContainerManager: ScopedFeatureContainer): ComponentProvider<*> = createHolder(featureContainerManager) { holder ->
        DatingApp.getAppComponent()
    }
    fun cookieDependenciesHolder(featureContainerManager: ScopedFeatureContainer): ComponentProvider<*> = createHolder(featureContainerManager) { holder ->
        DatingApp.getAppComponent()
    }
    fun settingsHolder(featureContainerManager: ScopedFeatureContainer): ComponentProvider<*> = createHolder(featureContainerManager) { holder ->
        DatingApp.getAppComponent()
    }
    /**
     * Unlike the createHolder slots, this one works per identifier: whenever the lambda runs, it
     * creates a fresh WelreViaComponentProvider over the same container and forwards the
     * identifier to its buildComponent.
     */
    fun componentHolder(featureContainerManager: ScopedFeatureContainer): ComponentProvider<*> = WelreViaComponentHolder(featureContainerManager) { identifier ->
        WelreViaComponentProvider(featureContainerManager).buildComponent(identifier)
    }
    fun configHolder(mgr: ScopedFeatureContainer): ComponentProvider<*> = createHolder(mgr) { holder ->
        DatingApp.getAppComponent()
    }
    /**
     * The explicit type argument requires DatingApp.getAppComponent() to be usable as
     * CookieFacadeApi.
     */
    fun cookieFacadeHolder(featureContainerManager: ScopedFeatureContainer): ComponentProvider<*> = createHolder<CookieFacadeApi>(featureContainerManager) { holder ->
        DatingApp.getAppComponent()
    }
    /**
     * Fixes T to ConfigProvider2, so the app component must be usable as ConfigProvider2 for this
     * to compile.
     */
    fun interactorsHolder(featureContainerManager: ScopedFeatureContainer): ComponentProvider<*> = createHolder<ConfigProvider2>(featureContainerManager) { holder ->
        DatingApp.getAppComponent()
    }
    /**
     * Returns a RegionComponentBuilder, while NavigationComponentBuilder is what zenvaLiaHolder
     * returns; go by the builder, not the method name.
     */
    fun navigationHolder(mgr: ScopedFeatureContainer): ComponentProvider<*> = RegionComponentBuilder(mgr)
    /**
     * Fixes T to CoreNetworkApi, so the app component must be usable as that API for this to
     * compile.
     */
    fun coreNetworkHolder(mgr: ScopedFeatureContainer): ComponentProvider<*> = createHolder<CoreNetworkApi>(mgr) { holder ->
        DatingApp.getAppComponent()
    }
    fun abTestHolder(featureContainerManager: ScopedFeatureContainer): ComponentProvider<*> = createHolder(featureContainerManager) { holder ->
        DatingApp.getAppComponent()
    }
    fun analyticsHolder(featureContainerManager: ScopedFeatureContainer): ComponentProvider<*> = createHolder(featureContainerManager) { holder ->
        DatingApp.getAppComponent()
    }
    fun handlerHolder(featureContainerManager: ScopedFeatureContainer): ComponentProvider<*> = createHolder(featureContainerManager) { holder ->
        DatingApp.getAppComponent()
    }
    fun urlsHolder(featureContainerManager: ScopedFeatureContainer): ComponentProvider<*> = createHolder(featureContainerManager) { holder ->
        DatingApp.getAppComponent()
    }
    fun deeplinkHolder(featureContainerManager: ScopedFeatureContainer): ComponentProvider<*> = createHolder(featureContainerManager) { holder ->
        DatingApp.getAppComponent()
    }
    fun zenvaLiaHolder(mgr: ScopedFeatureContainer): ComponentProvider<*> = NavigationComponentBuilder(mgr)
    fun cookieComponentHolder(featureContainerManager: ScopedFeatureContainer): ComponentProvider<*> = createHolder(featureContainerManager) { holder ->
        DatingApp.getAppComponent()
    }
    /**
     * Delegates to DatingSessionComponentBuilder, which receives the container and decides how its
     * component is built.
     */
    fun serviceHolder(featureContainerManager: ScopedFeatureContainer): ComponentProvider<*> = DatingSessionComponentBuilder(featureContainerManager)
    fun preferencesHolder(featureContainerManager: ScopedFeatureContainer): ComponentProvider<*> = PreferencesComponentManager(featureContainerManager)
    /**
     * Hands the container to RegionSelectComponentBuilder2, a different builder from the
     * RegionComponentBuilder used by navigationHolder.
     */
    fun featureDependenciesHolder(featureContainerManager: ScopedFeatureContainer): ComponentProvider<*> = RegionSelectComponentBuilder2(featureContainerManager)
    fun remoteConfigHolder(featureContainerManager: ScopedFeatureContainer): ComponentProvider<*> = createHolder(featureContainerManager) { holder ->
        DatingApp.getAppComponent()
    }
    fun coreComponentHolder(featureContainerManager: ScopedFeatureContainer): ComponentProvider<*> = createHolder(featureContainerManager) { holder ->
        DatingApp.getAppComponent()
    }
    /**
     * Wraps the container in FeatureComponentProvider directly rather than going through
     * createHolder.
     */
    fun featureApiHolder(featureContainerManager: ScopedFeatureContainer): ComponentProvider<*> = FeatureComponentProvider(featureContainerManager)
    fun stringListHolder(featureContainerManager: ScopedFeatureContainer): ComponentProvider<*> = createHolder(featureContainerManager) { holder ->
        DatingApp.getAppComponent()
    }
    fun dependencyHolder(featureContainerManager: ScopedFeatureContainer): ComponentProvider<*> = createHolder(featureContainerManager) { holder ->
        DatingApp.getAppComponent()
    }
    fun gsonHolder(featureContainerManager: ScopedFeatureContainer): ComponentProvider<*> = createHolder(featureContainerManager) { holder ->
        DatingApp.getAppComponent()
    }
    fun ixreNiaHolder(featureContainerManager: ScopedFeatureContainer): ComponentProvider<*> = createHolder(featureContainerManager) { holder ->
        DatingApp.getAppComponent()
    }

}
