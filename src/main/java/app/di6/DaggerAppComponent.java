/*
 * Assembles the application's map from feature API classes to ComponentProvider holders. factory()
 * hands out a factory whose create() checks its two arguments and builds an AppComponent; that
 * constructor wires 26 cached providers, each backed by one FeatureHolders method and the same
 * scoped feature container. No holder is built during construction: each is created the first time
 * its provider is asked, which getHolders() does for all of them at once, packing the results into
 * an immutable map keyed by class.
 */
package app.di6;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import app.abtest.AbTestComponent;
import app.analytics4.AnalyticsProvider;
import appinfo.SettingsProvider;
import component.CoreComponent;
import app.config.di.ConfigComponent;
import app.component.container.ComponentProvider;
import app.contract.RouterProvider;
import app.cookie.component.CookieComponentApi;
import app.cookies.CookieDependencies;
import app.datahandling.HandlerProvider;
import app.deeplink2.DeeplinkHandlerProvider;
import component2.FeatureDependencies;
import app.component.factory.DependencyProvider;
import app.feature.api2.FeatureApi;
import app.gson.GsonProvider;
import javax.inject.Provider;
import lists.StringListProvider;
import app.feature.manager.ScopedFeatureContainer;
import app.navigation2.CoreNavigationApi;
import app.di10.PreferencesProvider;
import app.feature.provider.CoreDependencies;
import zenvalia.ComponentsHolder;
import activities.service.ServiceProvider2;
import app.urls.di.UrlsProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.InstanceFactory;

import ru.galrenix.appdating.app.DatingApp;
import ru.meltenex.sunlight.interactors.ConfigProvider2;
import ru.meltenex.sunlight.network.cookie.di.CookieFacadeApi;
import ru.meltenex.sunlight.network.di.CoreNetworkApi;

public final class DaggerAppComponent {
  /**
   * Returns a new, stateless factory on each call; every create() on it yields an independent
   * AppComponent with its own FeatureHolders instance and its own caches.
   */
  public static FeatureInitializer.FeatureInitializerFactory factory() {
    return new AppComponentFactory();
  }

  private static final class AppComponentFactory implements
      FeatureInitializer.FeatureInitializerFactory {
    @Override
    public FeatureInitializer create(DatingApp app, ScopedFeatureContainer featureContainer) {
      Preconditions.checkNotNull(app);
      Preconditions.checkNotNull(featureContainer);
      return new AppComponent(new FeatureHolders(), app, featureContainer);
    }
  }

  /**
   * Holds one cached provider per holder; the fields are assigned once during construction and
   * only read afterwards by getHolders.
   */
  private static final class AppComponent implements FeatureInitializer {
    private final AppComponent appComponent;

    private Provider<ComponentProvider<?>> coreDependenciesProvider;

    /**
     * Provider of the scoped feature container passed to create(); every holder factory below
     * reads the container through it.
     */
    private Provider<ScopedFeatureContainer> jsonProvider;

    private Provider<ComponentProvider<?>> coreNavigationApiProvider;

    private Provider<ComponentProvider<?>> componentsHolderProvider;

    private Provider<ComponentProvider<?>> coreNetworkApiProvider;

    private Provider<ComponentProvider<?>> cookieFacadeApiProvider;

    private Provider<ComponentProvider<?>> cookieDependenciesProvider;

    private Provider<ComponentProvider<?>> serviceProviderProvider;

    private Provider<ComponentProvider<?>> settingsProvider;

    private Provider<ComponentProvider<?>> preferencesProvider;

    private Provider<ComponentProvider<?>> configComponentProvider;

    private Provider<ComponentProvider<?>> abTestComponentProvider;

    private Provider<ComponentProvider<?>> analyticsProvider;

    private Provider<ComponentProvider<?>> handlerProvider;

    private Provider<ComponentProvider<?>> urlsProvider;

    private Provider<ComponentProvider<?>> featureApiProvider;

    /**
     * Filled from InteractorsHolderFactory and stored under ConfigProvider2 in getHolders.
     */
    private Provider<ComponentProvider<?>> configProvider;

    private Provider<ComponentProvider<?>> deeplinkHandlerProvider;

    private Provider<ComponentProvider<?>> cookieComponentApiProvider;

    private Provider<ComponentProvider<?>> remoteConfigComponentProvider;

    private Provider<ComponentProvider<?>> coreComponentProvider;

    /**
     * Filled from ComponentHolderFactory and stored under RouterProvider in getHolders.
     */
    private Provider<ComponentProvider<?>> routerProvider;

    private Provider<ComponentProvider<?>> featureDependenciesProvider;

    private Provider<ComponentProvider<?>> stringListProvider;

    private Provider<ComponentProvider<?>> dependencyProvider;

    private Provider<ComponentProvider<?>> gsonProvider;

    private Provider<ComponentProvider<?>> ixreNiaProvider;

    private AppComponent(FeatureHolders holders, DatingApp app,
        ScopedFeatureContainer featureContainer) {
      this.appComponent = this;
      // initFirst must run before initSecond because it assigns jsonProvider; the factories in
      // initSecond capture that field's value when they are created.
      initFirst(holders, app, featureContainer);
      initSecond(holders, app, featureContainer);
    }

    /**
     * Wires 24 of the 26 providers, in the same order getHolders puts them. DoubleCheck.provider
     * builds the holder on the first get() and returns that same instance afterwards, locking so
     * that concurrent first calls still build only one; the trailing ::get adapts the result to
     * javax.inject.Provider.
     */
    private void initFirst(FeatureHolders holders, DatingApp app,
        ScopedFeatureContainer featureContainer) {
      // jsonProvider is assigned inside this first statement, wrapping the container in an
      // InstanceFactory. It must stay first, because each later create() call captures the field's
      // current value and would otherwise capture null.
      this.coreDependenciesProvider = DoubleCheck.provider(CoreDependenciesHolderFactory.create(holders, this.jsonProvider = InstanceFactory.create(featureContainer)::get))::get;
      this.coreNavigationApiProvider = DoubleCheck.provider(NavigationHolderFactory.create(holders, this.jsonProvider))::get;
      this.componentsHolderProvider = DoubleCheck.provider(ZenvaLiaHolderFactory.create(holders, this.jsonProvider))::get;
      this.coreNetworkApiProvider = DoubleCheck.provider(CoreNetworkHolderFactory.create(holders, this.jsonProvider))::get;
      this.cookieFacadeApiProvider = DoubleCheck.provider(CookieFacadeHolderFactory.create(holders, this.jsonProvider))::get;
      this.cookieDependenciesProvider = DoubleCheck.provider(CookieDependenciesHolderFactory.create(holders, this.jsonProvider))::get;
      this.serviceProviderProvider = DoubleCheck.provider(ServiceHolderFactory.create(holders, this.jsonProvider))::get;
      this.settingsProvider = DoubleCheck.provider(SettingsHolderFactory.create(holders, this.jsonProvider))::get;
      this.preferencesProvider = DoubleCheck.provider(PreferencesHolderFactory.create(holders, this.jsonProvider))::get;
      this.configComponentProvider = DoubleCheck.provider(ConfigHolderFactory.create(holders, this.jsonProvider))::get;
      this.abTestComponentProvider = DoubleCheck.provider(AbTestHolderFactory.create(holders, this.jsonProvider))::get;
      this.analyticsProvider = DoubleCheck.provider(AnalyticsHolderFactory.create(holders, this.jsonProvider))::get;
      this.handlerProvider = DoubleCheck.provider(HandlerHolderFactory.create(holders, this.jsonProvider))::get;
      this.urlsProvider = DoubleCheck.provider(UrlsHolderFactory.create(holders, this.jsonProvider))::get;
      this.featureApiProvider = DoubleCheck.provider(FeatureApiHolderFactory.create(holders, this.jsonProvider))::get;
      this.configProvider = DoubleCheck.provider(InteractorsHolderFactory.create(holders, this.jsonProvider))::get;
      this.deeplinkHandlerProvider = DoubleCheck.provider(DeeplinkHolderFactory.create(holders, this.jsonProvider))::get;
      this.cookieComponentApiProvider = DoubleCheck.provider(CookieComponentHolderFactory.create(holders, this.jsonProvider))::get;
      this.remoteConfigComponentProvider = DoubleCheck.provider(RemoteConfigHolderFactory.create(holders, this.jsonProvider))::get;
      this.coreComponentProvider = DoubleCheck.provider(CoreComponentHolderFactory.create(holders, this.jsonProvider))::get;
      this.routerProvider = DoubleCheck.provider(ComponentHolderFactory.create(holders, this.jsonProvider))::get;
      this.featureDependenciesProvider = DoubleCheck.provider(FeatureDependenciesHolderFactory.create(holders, this.jsonProvider))::get;
      this.stringListProvider = DoubleCheck.provider(StringListHolderFactory.create(holders, this.jsonProvider))::get;
      this.dependencyProvider = DoubleCheck.provider(DependencyHolderFactory.create(holders, this.jsonProvider))::get;
    }

    /**
     * Wires the last two providers: gsonProvider through its factory, and ixreNiaProvider through
     * an inline lambda that reads the container from jsonProvider when it is first asked.
     */
    private void initSecond(FeatureHolders holders, DatingApp app,
        ScopedFeatureContainer featureContainer) {
      this.gsonProvider = DoubleCheck.provider(GsonHolderFactory.create(holders, this.jsonProvider))::get;
      // The cast fixes the lambda's target type as javax.inject.Provider for DoubleCheck.provider;
      // the lambda keeps the holders parameter alive for later use.
      this.ixreNiaProvider = DoubleCheck.provider((Provider<ComponentProvider<?>>) () -> holders.ixreNiaHolder(jsonProvider.get()))::get;
    }

    /**
     * Builds a new map on each call, but its values are the same cached holders every time because
     * every provider is a DoubleCheck; iteration follows insertion order. If any holder method
     * throws, the exception propagates from here and no map is returned.
     */
    @Override
    public Map<Class<?>, ComponentProvider<?>> getHolders() {
      // Forcing every provider here builds all 26 holders at once. The two ConfigComponent keys
      // are different classes from separate packages, so both entries are kept. A repeated key
      // would make the builder fail.
      return ImmutableMap.<Class<?>, ComponentProvider<?>>builderWithExpectedSize(26).put(CoreDependencies.class, coreDependenciesProvider.get()).put(CoreNavigationApi.class, coreNavigationApiProvider.get()).put(ComponentsHolder.class, componentsHolderProvider.get()).put(CoreNetworkApi.class, coreNetworkApiProvider.get()).put(CookieFacadeApi.class, cookieFacadeApiProvider.get()).put(CookieDependencies.class, cookieDependenciesProvider.get()).put(ServiceProvider2.class, serviceProviderProvider.get()).put(SettingsProvider.class, settingsProvider.get()).put(PreferencesProvider.class, preferencesProvider.get()).put(ConfigComponent.class, configComponentProvider.get()).put(AbTestComponent.class, abTestComponentProvider.get()).put(AnalyticsProvider.class, analyticsProvider.get()).put(HandlerProvider.class, handlerProvider.get()).put(UrlsProvider.class, urlsProvider.get()).put(FeatureApi.class, featureApiProvider.get()).put(ConfigProvider2.class, configProvider.get()).put(DeeplinkHandlerProvider.class, deeplinkHandlerProvider.get()).put(CookieComponentApi.class, cookieComponentApiProvider.get()).put(app.di.remoteconfig.ConfigComponent.class, remoteConfigComponentProvider.get()).put(CoreComponent.class, coreComponentProvider.get()).put(RouterProvider.class, routerProvider.get()).put(FeatureDependencies.class, featureDependenciesProvider.get()).put(StringListProvider.class, stringListProvider.get()).put(DependencyProvider.class, dependencyProvider.get()).put(GsonProvider.class, gsonProvider.get()).put(app.ixrenia.IxreNiaApi.class, ixreNiaProvider.get()).build();
    }
  }
}
