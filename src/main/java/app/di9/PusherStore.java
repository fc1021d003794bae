package app.di9;

import app.analytics4.AnalyticsProvider;
import app.feature.provider.CoreDependencies;
import app.player2.PlayerController;
import dagger.internal.Preconditions;
import mediacache.MediaCacheProvider;
import ru.meltenex.sunlight.players_controller_impl.presentation.PlayersControllerImpl;

/**
 * The generated component of the players' screen feature (DependencyComponent): one players
 * controller for all the screens that share the component, tracking playback through the analytics
 * api and caching videos in the media cache of the core api's context.
 */
public final class PusherStore implements DependencyComponent {
  private final AnalyticsProvider analyticApi;

  private final CoreDependencies baseCoreApi;

  private PlayerController playerController;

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
  public synchronized PlayerController getScreenDependencies() {
    if (playerController == null) {
      PlayersControllerImpl controller =
          new PlayersControllerImpl(Preconditions.checkNotNullFromComponent(analyticApi.getTracker()));
      controller.simpleCacheProvider = new MediaCacheProvider(
          Preconditions.checkNotNullFromComponent(baseCoreApi.getContext()));
      playerController = controller;
    }
    return playerController;
  }
}
