/*
 * Supplies the SingleEventLiveData<SympathyMatchNotificationData> from module.provideQueue().
 * get() delegates to the static provideUpdates, which calls the module anew each time and keeps no
 * copy.
 */
package app.di.module;

import app.mvvm.livedata.SingleEventLiveData;
import dagger.internal.Factory;
import sympathy.match.SympathyMatchNotificationData;
import dagger.internal.Preconditions;

public final class ProvideUpdatesFactory implements Factory<SingleEventLiveData<SympathyMatchNotificationData>> {
  private final AppModule module;

  public ProvideUpdatesFactory(AppModule module) {
    this.module = module;
  }

  public static ProvideUpdatesFactory create(AppModule module) {
    return new ProvideUpdatesFactory(module);
  }

  public static SingleEventLiveData<SympathyMatchNotificationData> provideUpdates(AppModule module) {
    // checkNotNull turns a null module result into a NullPointerException at this point.
    return Preconditions.checkNotNull(module.provideQueue());
  }

  @Override
  public SingleEventLiveData<SympathyMatchNotificationData> get() {
    return provideUpdates(module);
  }
}
