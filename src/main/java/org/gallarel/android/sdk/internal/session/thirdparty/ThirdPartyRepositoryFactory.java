/*
 * Builds ThirdPartyRepository objects from a local source and a remote source, each obtained from
 * its own provider every time get() runs.
 */
package org.gallarel.android.sdk.internal.session.thirdparty;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ThirdPartyRepositoryFactory implements Factory<ThirdPartyRepository> {
  /**
   * The first provider feeds the localSource argument and the second feeds the remoteSource
   * argument.
   */
  private final Provider<ThirdPartyLocalSource> firstProvider;

  private final Provider<ThirdPartyRemoteSource> secondProvider;

  public ThirdPartyRepositoryFactory(
      Provider<ThirdPartyLocalSource> firstProvider,
      Provider<ThirdPartyRemoteSource> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static ThirdPartyRepositoryFactory create(
      Provider<ThirdPartyLocalSource> firstProvider,
      Provider<ThirdPartyRemoteSource> secondProvider) {
    return new ThirdPartyRepositoryFactory(firstProvider, secondProvider);
  }

  public static ThirdPartyRepository newInstance(
      ThirdPartyLocalSource localSource, ThirdPartyRemoteSource remoteSource) {
    return new ThirdPartyRepository(localSource, remoteSource);
  }

  @Override
  public ThirdPartyRepository get() {
    // The local source is resolved before the remote source, following the repository
    // constructor's order, and each call creates a new repository.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
