/*
 * Dagger factory for PrivoFenRenreRelHandler, built from a PrivoFenDataMapper, a HitEventFactory
 * and the ProfilePreferences. The constructor and create() only store the three providers. get()
 * reads them and passes the values to newInstance, the one place the handler's constructor is
 * called.
 */
package quavonor;

import app.di.mapper.PrivoFenDataMapper;
import analytics.hits.HitEventFactory;
import dagger.internal.Factory;
import ru.meltenex.sunlight.prefs.ProfilePreferences;
import javax.inject.Provider;

/**
 * Builds a new PrivoFenRenreRelHandler on every get from the providers' current values.
 */
public final class PrivoFenRenreRelHandlerFactory implements Factory<PrivoFenRenreRelHandler> {
  /**
   * The data mapper comes first here, ahead of the hit event factory and preferences. That order
   * is kept the same in the constructor, create(), newInstance and get(), and it matches the
   * handler's constructor.
   */
  private final Provider<PrivoFenDataMapper> privoFenDataMapperProvider;

  private final Provider<HitEventFactory> hitEventFactoryProvider;

  private final Provider<ProfilePreferences> profilePreferencesProvider;

  public PrivoFenRenreRelHandlerFactory(Provider<PrivoFenDataMapper> privoFenDataMapperProvider, Provider<HitEventFactory> hitEventFactoryProvider, Provider<ProfilePreferences> profilePreferencesProvider) {
    this.privoFenDataMapperProvider = privoFenDataMapperProvider;
    this.hitEventFactoryProvider = hitEventFactoryProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
  }

  public static PrivoFenRenreRelHandlerFactory create(Provider<PrivoFenDataMapper> privoFenDataMapperProvider, Provider<HitEventFactory> hitEventFactoryProvider, Provider<ProfilePreferences> profilePreferencesProvider) {
    return new PrivoFenRenreRelHandlerFactory(privoFenDataMapperProvider, hitEventFactoryProvider, profilePreferencesProvider);
  }

  /**
   * Lets a caller with the mapper, hit event factory and preferences in hand build the handler
   * without providers, in that argument order.
   */
  public static PrivoFenRenreRelHandler newInstance(PrivoFenDataMapper privoFenDataMapper, HitEventFactory hitEventFactory, ProfilePreferences profilePreferences) {
    return new PrivoFenRenreRelHandler(privoFenDataMapper, hitEventFactory, profilePreferences);
  }

  @Override
  public PrivoFenRenreRelHandler get() {
    // No handler is cached, so each get() reads all three providers again and builds a new handler
    // from their current values.
    return newInstance(privoFenDataMapperProvider.get(), hitEventFactoryProvider.get(), profilePreferencesProvider.get());
  }
}
