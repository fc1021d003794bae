package regionlist;

import app.region2.CityRegionMapper;
import dagger.internal.Factory;

/**
 * Builds the mapper that turns the server's cities into list rows; it holds no state.
 */
public final class RegionMapperFactory implements Factory<CityRegionMapper> {
  private static final RegionMapperFactory INSTANCE = new RegionMapperFactory();

  public static RegionMapperFactory create() {
    return INSTANCE;
  }

  public static CityRegionMapper newInstance() {
    return new CityRegionMapper();
  }

  @Override
  public CityRegionMapper get() {
    return newInstance();
  }
}
