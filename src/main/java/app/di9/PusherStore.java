package app.di9;

import app.analytics4.AnalyticsProvider;
import app.feature.provider.CoreDependencies;
import app.player2.PlayerController;
import dagger.internal.Preconditions;
import mediacache.MediaCacheProvider;
import ru.meltenex.sunlight.players_controller_impl.presentation.PlayersControllerImpl;

/**
 * The generated component of the players' screen feature (DependencyComponent): a players controller
 * for each screen that asks (an unscoped binding: the main screen initializes its own pool and releases
 * it when it finishes, also while its successor is open), tracking playback through the analytics api
 * and caching videos in the media cache of the core api's context.
 */
public final class PusherStore implements DependencyComponent {
  private final AnalyticsProvider analyticApi;

  private final CoreDependencies baseCoreApi;

  private PusherStore(AnalyticsProvider analyticApi, CoreDependencies baseCoreApi) {
    this.analyticApi = analyticApi;
    this.baseCoreApi = baseCoreApi;
  }

  public static DependencyComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements DependencyComponent.Factory {
    @Override
    public DependencyComponent create(AnalyticsProvider analyticApi, CoreDependencies baseCoreApi) {
      Preconditions.checkNotNull(analyticApi);
      Preconditions.checkNotNull(baseCoreApi);
      return new PusherStore(analyticApi, baseCoreApi);
    }
  }

  @Override
  public PlayerController getScreenDependencies() {
    PlayersControllerImpl controller =
        new PlayersControllerImpl(Preconditions.checkNotNullFromComponent(analyticApi.getTracker()));
    controller.simpleCacheProvider = new MediaCacheProvider(
        Preconditions.checkNotNullFromComponent(baseCoreApi.getContext()));
    return controller;
  }
}
