/*
 * Dagger factory for DefaultFinalizeAddingThreePidTask, whose constructor takes a CatalogLabel, a
 * Monarchy, an IntentExtensions and a NetworkClient in that order. The constructor and create only
 * keep the providers. get resolves them and hands the values to newInstance, which performs the
 * direct constructor call and can also be used without providers.
 */
package org.gallarel.android.sdk.internal.session.profile;

import dagger.internal.Factory;
import javax.inject.Provider;
import monarchy.Monarchy;
import org.gallarel.android.sdk.internal.network.NetworkClient;

public final class DefaultFinalizeAddingThreePidTaskFactory implements Factory<DefaultFinalizeAddingThreePidTask> {
  private final Provider<CatalogLabel> profileApiProvider;

  private final Provider<Monarchy> sessionParamsProvider;

  private final Provider<IntentExtensions> threePidsProvider;

  private final Provider<NetworkClient> networkClientProvider;

  public DefaultFinalizeAddingThreePidTaskFactory(
      Provider<CatalogLabel> profileApiProvider,
      Provider<Monarchy> sessionParamsProvider,
      Provider<IntentExtensions> threePidsProvider,
      Provider<NetworkClient> networkClientProvider) {
    // Fields are only assigned here and the providers are not called until get, so constructing
    // this factory never triggers the creation of a dependency.
    this.profileApiProvider = profileApiProvider;
    this.sessionParamsProvider = sessionParamsProvider;
    this.threePidsProvider = threePidsProvider;
    this.networkClientProvider = networkClientProvider;
  }

  public static DefaultFinalizeAddingThreePidTaskFactory create(
      Provider<CatalogLabel> profileApiProvider,
      Provider<Monarchy> sessionParamsProvider,
      Provider<IntentExtensions> threePidsProvider,
      Provider<NetworkClient> networkClientProvider) {
    return new DefaultFinalizeAddingThreePidTaskFactory(profileApiProvider, sessionParamsProvider, threePidsProvider, networkClientProvider);
  }

  public static DefaultFinalizeAddingThreePidTask newInstance(CatalogLabel profileApi,
      Monarchy sessionParams, IntentExtensions threePids, NetworkClient networkClient) {
    return new DefaultFinalizeAddingThreePidTask(profileApi, sessionParams, threePids, networkClient);
  }

  @Override
  public DefaultFinalizeAddingThreePidTask get() {
    // The argument order matches the parameters of newInstance: CatalogLabel, Monarchy,
    // IntentExtensions, NetworkClient. Each call yields a new task.
    return newInstance(profileApiProvider.get(), sessionParamsProvider.get(), threePidsProvider.get(), networkClientProvider.get());
  }
}
