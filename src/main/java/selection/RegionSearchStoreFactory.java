/*
 * Builds a RegionSearchStore from a RegionListBuilder, a PopularRegionMapper and a
 * UserProfileSource. Each of the three is taken from its provider only when get() runs, so the
 * factory can be built before its dependencies are ready.
 */
package selection;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.region2.PopularRegionMapper;
import app.region2.RegionListBuilder;
import app.regions.data.UserProfileSource;
import region.selection3.RegionSearchStore;

/**
 * Builds a region search store on each get(); the component scopes it as the screen's state.
 */
public final class RegionSearchStoreFactory implements Factory<RegionSearchStore> {
  private final Provider<RegionListBuilder> listBuilderProvider;

  private final Provider<PopularRegionMapper> popularMapperProvider;

  /**
   * The wildcard accepts a provider of any UserProfileSource subtype. Its get() still yields a
   * UserProfileSource, which is what newInstance accepts.
   */
  private final Provider<? extends UserProfileSource> userProfileSourceProvider;

  public RegionSearchStoreFactory(Provider<RegionListBuilder> listBuilderProvider,
      Provider<PopularRegionMapper> popularMapperProvider,
      Provider<? extends UserProfileSource> userProfileSourceProvider) {
    this.listBuilderProvider = listBuilderProvider;
    this.popularMapperProvider = popularMapperProvider;
    this.userProfileSourceProvider = userProfileSourceProvider;
  }

  public static RegionSearchStoreFactory create(Provider<RegionListBuilder> listBuilderProvider,
      Provider<PopularRegionMapper> popularMapperProvider,
      Provider<? extends UserProfileSource> userProfileSourceProvider) {
    return new RegionSearchStoreFactory(listBuilderProvider, popularMapperProvider, userProfileSourceProvider);
  }

  /**
   * Takes the three dependencies directly, for callers that already hold them.
   */
  public static RegionSearchStore newInstance(RegionListBuilder listBuilder,
      PopularRegionMapper popularMapper, UserProfileSource userProfileSource) {
    return new RegionSearchStore(listBuilder, popularMapper, userProfileSource);
  }

  @Override
  public RegionSearchStore get() {
    // The providers are read in constructor-argument order on every call, and each call makes a
    // new store. Whether the dependencies are fresh or shared is up to each provider.
    return newInstance(listBuilderProvider.get(), popularMapperProvider.get(), userProfileSourceProvider.get());
  }
}
