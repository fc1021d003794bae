/*
 * Builds a dependency graph that produces a single settings object from two externally supplied
 * sources. The factory null-checks both sources, and the component wraps them in thin providers:
 * the context and color resolver come from CoreDependencies, and the preferences come from
 * PreferencesProvider. These providers feed AppInfoProviderFactory. Only the settings provider is
 * scoped, so getSettings() builds its object at most once and returns that same instance for the
 * component's lifetime.
 */
package app.core.component;

import android.content.Context;

import app.feature.provider.CoreDependencies;
import app.info.AppInfoProvider;
import info.AppInfoProviderFactory;
import app.sydalor.ContextCacheFactory;
import app.sydalor.PushPreferences;
import app.resources16.ColorResolver;
import appinfo.Settings2;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di10.PreferencesProvider;
import javax.inject.Provider;
import ru.meltenex.sunlight.prefs.AppPreferences2;

public final class DaggerCoreComponent {
  /**
   * Each create call on the returned factory builds an independent component, so scoped settings
   * are never shared between two components.
   */
  public static CoreComponent.CoreComponentFactory builder() {
    return new CoreComponentFactoryImpl();
  }

  private static final class CoreComponentFactoryImpl implements CoreComponent.CoreComponentFactory {
    @Override
    public CoreComponent create(CoreDependencies dependencies, PreferencesProvider moduleDependencies) {
      // Both arguments are rejected here with a NullPointerException, so the wrapper providers
      // below can dereference their source objects without further checks.
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(moduleDependencies);
      return new CoreComponentImpl(dependencies, moduleDependencies);
    }
  }

  private static final class CoreComponentImpl implements CoreComponent {
    private final CoreComponentImpl coreComponentImpl = this;
    private Provider<Context> contextProvider;
    private Provider<ColorResolver> resourceProvider;
    private Provider<AppPreferences2> appPreferencesProvider;
    private javax.inject.Provider<PushPreferences> analyticsTrackerProvider;
    private Provider<AppInfoProvider> settingsProvider;

    private CoreComponentImpl(CoreDependencies dependencies, PreferencesProvider moduleDependencies) {
      initialize(dependencies, moduleDependencies);
    }


    @SuppressWarnings("unchecked")
    private void initialize(final CoreDependencies dependencies, final PreferencesProvider moduleDependencies) {
      // Order matters because each provider is passed by value to the factories below. A provider
      // must be assigned before the line that uses it, or that factory would capture null.
      this.contextProvider = new ContextProvider(dependencies);
      this.resourceProvider = new DependencyProvider(dependencies);
      this.appPreferencesProvider = new AppPreferencesProvider(moduleDependencies);
      this.analyticsTrackerProvider = ContextCacheFactory.create(contextProvider);
      // DoubleCheck caches the first successful result, and ::get adapts it back to
      // javax.inject.Provider. Every later getSettings() call reuses that object.
      this.settingsProvider = DoubleCheck.provider(AppInfoProviderFactory.create(contextProvider, resourceProvider, appPreferencesProvider, analyticsTrackerProvider))::get;
    }

    @Override
    public Settings2 getSettings() {
      return settingsProvider.get();
    }

    private static final class ContextProvider implements Provider<Context> {
      private final CoreDependencies dependencies;

      ContextProvider(CoreDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public Context get() {
        // Re-reads the context on every call. A null from CoreDependencies becomes a
        // NullPointerException here instead of spreading into the graph.
        return Preconditions.checkNotNull(dependencies.getContext());
      }
    }

    private static final class DependencyProvider implements Provider<ColorResolver> {
      private final CoreDependencies dependencies;

      DependencyProvider(CoreDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ColorResolver get() {
        return Preconditions.checkNotNull(dependencies.getResourceProvider());
      }
    }

    private static final class AppPreferencesProvider implements Provider<AppPreferences2> {
      private final PreferencesProvider moduleDependencies;

      AppPreferencesProvider(PreferencesProvider moduleDependencies) {
        this.moduleDependencies = moduleDependencies;
      }

      @Override
      public AppPreferences2 get() {
        return Preconditions.checkNotNull(moduleDependencies.appPreferences());
      }
    }
  }
}
