/*
 * Dagger factory whose get() asks NetworkModule.provideEventFlow for a MutableSharedFlow of
 * BannerItem lists, with no input besides the module. It keeps no instance, so each get() returns
 * whatever the module returns at that call.
 */
package app.network;

import app.banner.BannerItem;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ItemsFlowFactory implements Factory<MutableSharedFlow<List<BannerItem>>> {

  private final NetworkModule networkModule;

  public ItemsFlowFactory(NetworkModule networkModule) {
    this.networkModule = networkModule;
  }

  public static ItemsFlowFactory create(NetworkModule networkModule) {
    return new ItemsFlowFactory(networkModule);
  }

  public static MutableSharedFlow<List<BannerItem>> provideItems(NetworkModule networkModule) {
    return Preconditions.checkNotNullFromProvides(networkModule.provideEventFlow());
  }

  @Override
  public MutableSharedFlow<List<BannerItem>> get() {
    return provideItems(networkModule);
  }

}
