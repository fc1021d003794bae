/*
 * Dagger factory for FenbefenAction, whose constructor takes a HitEventFactory, the
 * ProfilePreferences and a ViewDataFenbefenMapper. create() and the constructor only keep the
 * three providers. get() reads them and hands the values to newInstance, which is the single call
 * of the action's constructor.
 */
package quavonor;

import analytics.hits.HitEventFactory;
import dagger.internal.Factory;
import ru.meltenex.sunlight.prefs.ProfilePreferences;
import ru.meltenex.sunlight.network.model.mapper.ViewDataFenbefenMapper;
import javax.inject.Provider;

/**
 * Builds a new FenbefenAction on every get from the providers' current values.
 */
public final class FenbefenActionFactory implements Factory<FenbefenAction> {
  private final Provider<HitEventFactory> hitEventFactoryProvider;

  private final Provider<ProfilePreferences> profilePreferencesProvider;

  private final Provider<ViewDataFenbefenMapper> mapperProvider;

  public FenbefenActionFactory(Provider<HitEventFactory> hitEventFactoryProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<ViewDataFenbefenMapper> mapperProvider) {
    this.hitEventFactoryProvider = hitEventFactoryProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.mapperProvider = mapperProvider;
  }

  public static FenbefenActionFactory create(Provider<HitEventFactory> hitEventFactoryProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<ViewDataFenbefenMapper> mapperProvider) {
    return new FenbefenActionFactory(hitEventFactoryProvider, profilePreferencesProvider, mapperProvider);
  }

  /**
   * Arguments go in the constructor's order: hit event factory, preferences, mapper. Callers
   * holding all three can build the action here with no providers.
   */
  public static FenbefenAction newInstance(HitEventFactory hitEventFactory, ProfilePreferences profilePreferences, ViewDataFenbefenMapper mapper) {
    return new FenbefenAction(hitEventFactory, profilePreferences, mapper);
  }

  @Override
  public FenbefenAction get() {
    // A new action comes out of every get(). Whether the mapper or the preferences are shared
    // between actions is decided by the providers' scoping, since nothing is cached here.
    return newInstance(hitEventFactoryProvider.get(), profilePreferencesProvider.get(), mapperProvider.get());
  }
}
