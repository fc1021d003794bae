/*
 * The factory null-checks the container manager and pairs it with a new FeatureFactory.
 * getFeatures then builds a map from api classes to providers, and every provider receives that
 * one container. A lookup goes by key class, and the provide method names do not always match
 * their keys: ThemeProvider, for instance, maps to provideSympathy. A change therefore needs the
 * key, the method and the holder's built type kept in step.
 */
package app.features;

import java.util.Map;

import app.component.container.KeyedComponentProvider;
import app.feature.manager.ScopedFeatureContainer;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

/**
 * The generated feature map: each entry keys a feature's provider by the api class that its
 * screens ask the container for (the type its holder builds), with the provider made by the
 * matching FeatureFactory method over the one container manager.
 */
public final class PusherStore implements FeatureMap {
  /**
   * Created fresh by the factory for each map instance; its provide methods turn the container
   * into keyed providers.
   */
  private final FeatureFactory featureFactory;

  /**
   * Passed to every provider in the map, including the two built directly, so all features resolve
   * their dependencies from this container.
   */
  private final ScopedFeatureContainer featureContainer;

  private PusherStore(FeatureFactory featureFactory, ScopedFeatureContainer featureContainer) {
    this.featureFactory = featureFactory;
    this.featureContainer = featureContainer;
  }

  public static FeatureMap.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements FeatureMap.Factory {
    @Override
    public FeatureMap create(ScopedFeatureContainer featureContainerManager) {
      // A null container fails here at creation rather than later, when a provider first reads it.
      Preconditions.checkNotNull(featureContainerManager);
      return new PusherStore(new FeatureFactory(), featureContainerManager);
    }
  }

  /**
   * Builds every provider anew on each call; the builders with dependencies resolve them right
   * away (see FeatureFactory).
   */
  @Override
  public Map<Class<?>, KeyedComponentProvider<?>> getFeatures() {
    // The argument to newMapBuilder is only the expected size of the backing map; the chain adds
    // thirty-three entries. Several key classes share a simple name (FeatureApi and
    // DatingFeatureApi each come from several packages), but they are distinct classes, so no put
    // replaces another. The last two providers are constructed directly over the container instead
    // of through FeatureFactory.
    return MapBuilder.<Class<?>, KeyedComponentProvider<?>>newMapBuilder(30)
          .put(app.contract2.ServiceContract.class, featureFactory.provideAvatar(featureContainer))
          .put(app.base.FeatureApi.class, featureFactory.provideFeatureProvider(featureContainer))
          .put(app.theme.provider.ThemeProvider.class, featureFactory.provideSympathy(featureContainer))
          .put(apiservers.ApiServersFeatureApi.class, featureFactory.provideApiServers(featureContainer))
          .put(userprofile.api.UserProfileApi.class, featureFactory.provideUserProfile(featureContainer))
          .put(app.dating.api.DatingFeatureApi.class, featureFactory.provideChatList(featureContainer))
          .put(app.userprofile.block.UserBlockHost.class, featureFactory.provideVideoChat(featureContainer))
          .put(profile.data.ProfileDataSource.class, featureFactory.provideWelreVia(featureContainer))
          .put(verificationapi.VerificationStep.class, featureFactory.providePrivoFen(featureContainer))
          .put(app.resources23.BradaTroContract.class, featureFactory.provideAlveRioCode(featureContainer))
          .put(ui.base.ScreenView.class, featureFactory.provideDeactivateAccount(featureContainer))
          .put(app.rating.di.AppRatingComponent.class, featureFactory.provideAppRating(featureContainer))
          .put(view.contract.AppUpdatePopupDependencies.class, featureFactory.provideAppUpdatePopup(featureContainer))
          .put(feature.api.DatingFeatureApi.class, featureFactory.provideReport(featureContainer))
          .put(app.contracts.FeatureContract.class, featureFactory.provideVideoChatFeature(featureContainer))
          .put(app.feature.FeatureApi.class, featureFactory.provideDorsaTo(featureContainer))
          .put(app.videorecorder.VideoRecorderScreen.class, featureFactory.provideTorneTro(featureContainer))
          .put(dating.publishvideo.DatingPublishVideoApi.class, featureFactory.provideDatingPublishVideo(featureContainer))
          .put(app.feature.api.FeatureApi.class, featureFactory.provideDalviRiaSelect(featureContainer))
          .put(app.splash.di.DatingFeatureApi.class, featureFactory.provideDating(featureContainer))
          .put(feature.component.ComponentProvider.class, featureFactory.provideDatingApi(featureContainer))
          .put(app.contract3.RecordingContract.class, featureFactory.provideVerification(featureContainer))
          .put(app.contract.PrimaryContract.class, featureFactory.provideMainFeature(featureContainer))
          .put(app.contract.SecondaryContract.class, featureFactory.provideAuthFeature(featureContainer))
          .put(app.contract.TertiaryContract.class, featureFactory.provideServiceMenuFeature(featureContainer))
          .put(app.contract.QuaternaryContract.class, featureFactory.provideWebFeature(featureContainer))
          .put(app.feature3.FeatureComponent.class, featureFactory.provideFeatureComponent(featureContainer))
          .put(renrerel.RenreRelRouter.class, featureFactory.provideRenreRel(featureContainer))
          .put(screen.ScreenComponent.class, featureFactory.provideScreen(featureContainer))
          .put(app.base.contract.BaseFeatureContract.class, featureFactory.provideObreLixSearch(featureContainer))
          .put(privofen.PrivoFenEngineApi.class, featureFactory.providePrivoFenComponent(featureContainer))
          .put(feature.web.di.FeatureApi.class, new feature.web.di.FeatureComponentProvider(featureContainer))
          .put(ru.galrenix.appdating.servicemenu.di.DatingServiceMenuApi.class, new ru.galrenix.appdating.servicemenu.di.DatingServiceMenuComponentBuilder(featureContainer))
          .build();
  }
}
