/*
 * Dagger factory for DorsaToAction, whose constructor takes a HitEventFactory, the
 * ProfilePreferences and a ViewDataDorsaToMapper. The public constructor and create() only store
 * the three providers. get() reads each one and passes the values to newInstance, the single call
 * of the action's constructor.
 */
package quavonor;

import analytics.hits.HitEventFactory;
import dagger.internal.Factory;
import ru.meltenex.sunlight.prefs.ProfilePreferences;
import ru.meltenex.sunlight.network.model.mapper.ViewDataDorsaToMapper;
import javax.inject.Provider;

/**
 * Builds a new DorsaToAction on every get from the providers' current values.
 */
public final class DorsaToActionFactory implements Factory<DorsaToAction> {
  private final Provider<HitEventFactory> hitEventFactoryProvider;

  private final Provider<ProfilePreferences> profilePreferencesProvider;

  private final Provider<ViewDataDorsaToMapper> mapperProvider;

  public DorsaToActionFactory(Provider<HitEventFactory> hitEventFactoryProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<ViewDataDorsaToMapper> mapperProvider) {
    this.hitEventFactoryProvider = hitEventFactoryProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.mapperProvider = mapperProvider;
  }

  public static DorsaToActionFactory create(Provider<HitEventFactory> hitEventFactoryProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<ViewDataDorsaToMapper> mapperProvider) {
    return new DorsaToActionFactory(hitEventFactoryProvider, profilePreferencesProvider, mapperProvider);
  }

  /**
   * The argument order must match the constructor's: hit event factory, then preferences, then the
   * mapper. A caller that already holds all three can build the action here without providers.
   */
  public static DorsaToAction newInstance(HitEventFactory hitEventFactory, ProfilePreferences profilePreferences, ViewDataDorsaToMapper mapper) {
    return new DorsaToAction(hitEventFactory, profilePreferences, mapper);
  }

  @Override
  public DorsaToAction get() {
    // Each get() reads all three providers again and returns a new action. Any sharing of the
    // mapper or preferences comes from the providers' scoping, not from this class.
    return newInstance(hitEventFactoryProvider.get(), profilePreferencesProvider.get(), mapperProvider.get());
  }
}
