/*
 * Builds the object graph that injects AlveRioCodePopupFragment from six parent dependencies.
 * Callers get a factory from builder(), pass all six dependencies to create, and get back a
 * component whose inject method sets four fragment fields. The component keeps four of the
 * dependencies and reads from them again at each injection, so nothing is cached between
 * fragments. The media cache provider is built new each time from the context of the core
 * dependencies.
 */
package app.alverio;

import app.analytics4.AnalyticsProvider;
import appinfo.SettingsProvider;
import dagger.internal.Preconditions;
import app.datahandling.HandlerProvider;
import app.feature.provider.CoreDependencies;
import mediacache.MediaCacheProvider;
import app.navigation2.CoreNavigationApi;
import ru.meltenex.sunlight.dating_promocode_impl.presentation.AlveRioCodePopupFragment;
import ru.meltenex.sunlight.dating_promocode_impl.presentation.AlveRioCodePopupFragmentInjector;
import ru.meltenex.sunlight.network.di.CoreNetworkApi;

public final class AlveRioCodeComponentFactory {
  /**
   * Each call returns a new Builder; it holds no state, so one builder can create many components.
   */
  public static AlveRioCodeComponent2.Factory builder() {
    return new Builder();
  }

  private static final class Builder implements AlveRioCodeComponent2.Factory {
    @Override
    public AlveRioCodeComponent2 create(CoreDependencies userComponent,
        CoreNetworkApi networkComponent, CoreNavigationApi navApiComponent,
        SettingsProvider profileComponent, HandlerProvider sharedComponent,
        AnalyticsProvider analyticsProvider) {
      // All six arguments are checked before any component is built, so a null dependency throws
      // NullPointerException here rather than during a later injection.
      Preconditions.checkNotNull(userComponent);
      Preconditions.checkNotNull(networkComponent);
      Preconditions.checkNotNull(navApiComponent);
      Preconditions.checkNotNull(profileComponent);
      Preconditions.checkNotNull(sharedComponent);
      Preconditions.checkNotNull(analyticsProvider);
      return new ComponentImpl(userComponent, networkComponent, navApiComponent, profileComponent, sharedComponent, analyticsProvider);
    }
  }

  private static final class ComponentImpl implements AlveRioCodeComponent2 {
    private final CoreDependencies userComponent;

    private final HandlerProvider sharedComponent;

    private final SettingsProvider profileComponent;

    /**
     * Despite its name, this field holds the AnalyticsProvider argument; injectAnalytics reads its
     * tracker.
     */
    private final AnalyticsProvider networkComponent;

    private final ComponentImpl self = this;

    private ComponentImpl(CoreDependencies userComponent, CoreNetworkApi networkComponent,
        CoreNavigationApi navApiComponent, SettingsProvider profileComponent,
        HandlerProvider sharedComponent, AnalyticsProvider analyticsProvider) {
      this.sharedComponent = sharedComponent;
      this.userComponent = userComponent;
      this.profileComponent = profileComponent;
      this.networkComponent = analyticsProvider;
    }

    @Override
    public void inject(AlveRioCodePopupFragment fragment) {
      injectAlveRioCodePopupFragment(fragment);
    }

    private AlveRioCodePopupFragment injectAlveRioCodePopupFragment(
        AlveRioCodePopupFragment instance) {
      // Each injection reads the handler, settings and tracker from the parents again;
      // checkNotNullFromComponent throws NullPointerException if a parent returns null, so the
      // fragment never receives null for these three.
      AlveRioCodePopupFragmentInjector.injectNavigationHandler(instance, Preconditions.checkNotNullFromComponent(sharedComponent.getHandler()));
      AlveRioCodePopupFragmentInjector.injectSimpleCacheProvider(instance, createPromoCodeViewModel());
      AlveRioCodePopupFragmentInjector.injectAppInfoProvider(instance, Preconditions.checkNotNullFromComponent(profileComponent.getSettings()));
      AlveRioCodePopupFragmentInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(networkComponent.getTracker()));
      return instance;
    }

    private MediaCacheProvider createPromoCodeViewModel() {
      // A new MediaCacheProvider is built from the core context for every injected fragment, so
      // two fragments do not share one instance.
      return new MediaCacheProvider(Preconditions.checkNotNullFromComponent(userComponent.getContext()));
    }
  }
}
