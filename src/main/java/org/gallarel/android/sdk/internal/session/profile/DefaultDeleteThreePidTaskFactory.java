/*
 * Dagger factory for DefaultDeleteThreePidTask. create stores a CatalogLabel provider and a
 * NetworkClient provider. get reads one value from each and passes them to newInstance, which
 * calls the task constructor.
 */
package org.gallarel.android.sdk.internal.session.profile;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.NetworkClient;

public final class DefaultDeleteThreePidTaskFactory implements Factory<DefaultDeleteThreePidTask> {
  private final Provider<CatalogLabel> profileApiProvider;

  private final Provider<NetworkClient> networkClientProvider;

  public DefaultDeleteThreePidTaskFactory(Provider<CatalogLabel> profileApiProvider,
      Provider<NetworkClient> networkClientProvider) {
    this.profileApiProvider = profileApiProvider;
    this.networkClientProvider = networkClientProvider;
  }

  public static DefaultDeleteThreePidTaskFactory create(
      Provider<CatalogLabel> profileApiProvider,
      Provider<NetworkClient> networkClientProvider) {
    return new DefaultDeleteThreePidTaskFactory(profileApiProvider, networkClientProvider);
  }

  public static DefaultDeleteThreePidTask newInstance(CatalogLabel profileApi,
      NetworkClient networkClient) {
    return new DefaultDeleteThreePidTask(profileApi, networkClient);
  }

  @Override
  public DefaultDeleteThreePidTask get() {
    // No caching happens here. Every get builds a separate task from whatever the two providers
    // return at that moment, reading the CatalogLabel provider first.
    return newInstance(profileApiProvider.get(), networkClientProvider.get());
  }
}
