package regionlist;

import app.region2.PopularRegionMapper;
import dagger.internal.Factory;

/**
 * Builds the mapper that turns a region search answer into list rows; it holds no state.
 */
public final class RegionItemFactory implements Factory<PopularRegionMapper> {
  private static final RegionItemFactory INSTANCE = new RegionItemFactory();

  public static RegionItemFactory create() {
    return INSTANCE;
  }

  public static PopularRegionMapper newInstance() {
    return new PopularRegionMapper();
  }

  @Override
  public PopularRegionMapper get() {
    return newInstance();
  }
}
