/*
 * Supplies app.region2.RegionListBuilder to the graph. Unlike the builder of the same simple name
 * in region.selection2, this one takes a StringProvider and a CityRegionMapper. Each get reads
 * both providers and forwards their values through newInstance.
 */
package regionlist;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.region2.CityRegionMapper;
import app.region2.RegionListBuilder;
import app.resources16.StringProvider;

/**
 * Builds a fresh region list builder on each get(), reading the strings and the mapper then.
 */
public final class RegionListBuilderFactory implements Factory<RegionListBuilder> {
  /**
   * The wildcard lets a provider of any StringProvider subtype be passed in. Its value is then
   * used as a plain StringProvider.
   */
  private final Provider<? extends StringProvider> resourceProvider;

  private final Provider<CityRegionMapper> mapperProvider;

  public RegionListBuilderFactory(Provider<? extends StringProvider> resourceProvider,
      Provider<CityRegionMapper> mapperProvider) {
    this.resourceProvider = resourceProvider;
    this.mapperProvider = mapperProvider;
  }

  public static RegionListBuilderFactory create(Provider<? extends StringProvider> resourceProvider,
      Provider<CityRegionMapper> mapperProvider) {
    return new RegionListBuilderFactory(resourceProvider, mapperProvider);
  }

  public static RegionListBuilder newInstance(StringProvider resourceProvider, CityRegionMapper mapper) {
    return new RegionListBuilder(resourceProvider, mapper);
  }

  @Override
  public RegionListBuilder get() {
    return newInstance(resourceProvider.get(), mapperProvider.get());
  }
}
