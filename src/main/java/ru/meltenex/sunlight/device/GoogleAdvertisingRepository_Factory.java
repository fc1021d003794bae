/*
 * Builds GoogleAdvertisingRepository objects for Dagger from three injected providers. Each get()
 * call asks the context, preferences and dispatcher providers for one value apiece, in that order,
 * and passes them to newInstance, which calls the constructor. The factory keeps no instance of
 * its own, so every get() yields a new repository unless an outer binding caches it.
 */
package ru.meltenex.sunlight.device;

import android.content.Context;

import dagger.internal.Factory;
import dispatchers.DispatchersProvider;

import javax.inject.Provider;
import ru.meltenex.sunlight.prefs.ProfilePreferences;

public final class GoogleAdvertisingRepository_Factory implements Factory<GoogleAdvertisingRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ProfilePreferences> prefsProvider;

  private final Provider<DispatchersProvider> handlerProvider;

  public GoogleAdvertisingRepository_Factory(Provider<Context> contextProvider,
      Provider<ProfilePreferences> prefsProvider, Provider<DispatchersProvider> handlerProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public GoogleAdvertisingRepository get() {
    // The provider order matches the constructor's parameter order: context, then preferences,
    // then dispatchers.
    return newInstance(contextProvider.get(), prefsProvider.get(), handlerProvider.get());
  }

  /**
   * Only wraps the given providers; none of them is read until get() runs.
   */
  public static GoogleAdvertisingRepository_Factory create(Provider<Context> contextProvider,
      Provider<ProfilePreferences> prefsProvider, Provider<DispatchersProvider> handlerProvider) {
    return new GoogleAdvertisingRepository_Factory(contextProvider, prefsProvider, handlerProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a repository without going through
   * providers.
   */
  public static GoogleAdvertisingRepository newInstance(Context context,
      ProfilePreferences prefs, DispatchersProvider scope) {
    return new GoogleAdvertisingRepository(context, prefs, scope);
  }
}
