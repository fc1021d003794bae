package app.network;

import app.banner.BannerItem;
import internal.Factory;
import internal.Preconditions;

import java.util.List;

import kotlinx.coroutines.flow.i_2;

public final class ItemsFlowFactory implements Factory<i_2<List<BannerItem>>> {

  private final NetworkModule networkModule;

  public ItemsFlowFactory(NetworkModule networkModule) {
    this.networkModule = networkModule;
  }

  public static ItemsFlowFactory create(NetworkModule networkModule) {
    return new ItemsFlowFactory(networkModule);
  }

  /**
   * Calls provideEventFlow on every get. Whether callers share one flow depends on the module, and
   * a null result is rejected.
   */
  public static i_2<List<BannerItem>> provideItems(NetworkModule networkModule) {
    return Preconditions.checkNotNullFromProvides(networkModule.provideEventFlow());
  }

  @Override
  public i_2<List<BannerItem>> get() {
    return provideItems(networkModule);
  }

}
