/*
 * Builds PermalinkService2 objects for Dagger from a user id string, a ViaParameterFinder and a
 * SettingsRepository. get() takes one value from each provider, and newInstance() calls the
 * service constructor with them in that order, returning a new service each time.
 * PermalinkParserFactory takes this type as its dependency, and ViaParameterFinderFactory produces
 * the finder type it consumes.
 */
package org.gallarel.android.sdk.internal.session.permalinks;

import settings.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermalinkServiceFactory implements Factory<PermalinkService2> {
  private final Provider<String> userIdProvider;

  private final Provider<ViaParameterFinder> viaParameterFinderProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public PermalinkServiceFactory(
      Provider<String> userIdProvider,
      Provider<ViaParameterFinder> viaParameterFinderProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.userIdProvider = userIdProvider;
    this.viaParameterFinderProvider = viaParameterFinderProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public PermalinkService2 get() {
    // The user id is passed through unchecked, so a null or empty string reaches the service as it
    // is.
    return newInstance(
        userIdProvider.get(), viaParameterFinderProvider.get(), settingsRepositoryProvider.get());
  }

  public static PermalinkServiceFactory create(
      Provider<String> userIdProvider,
      Provider<ViaParameterFinder> viaParameterFinderProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new PermalinkServiceFactory(userIdProvider, viaParameterFinderProvider, settingsRepositoryProvider);
  }

  public static PermalinkService2 newInstance(
      String userId, ViaParameterFinder viaParameterFinder, SettingsRepository settingsRepository) {
    return new PermalinkService2(userId, viaParameterFinder, settingsRepository);
  }
}
