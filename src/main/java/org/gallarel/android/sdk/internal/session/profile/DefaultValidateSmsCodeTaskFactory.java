/*
 * Dagger factory for DefaultValidateSmsCodeTask, which needs a CatalogLabel, a Monarchy, an
 * IntentExtensions and a NetworkClient. The constructor and create store the four providers
 * without calling them. get resolves each once and passes the values to newInstance, which invokes
 * the task constructor with the same arguments in the same order and can be called on its own.
 */
package org.gallarel.android.sdk.internal.session.profile;

import dagger.internal.Factory;
import javax.inject.Provider;
import monarchy.Monarchy;
import org.gallarel.android.sdk.internal.network.NetworkClient;

public final class DefaultValidateSmsCodeTaskFactory implements Factory<DefaultValidateSmsCodeTask> {
  private final Provider<CatalogLabel> profileApiProvider;

  private final Provider<Monarchy> sessionParamsProvider;

  private final Provider<IntentExtensions> threePidsProvider;

  private final Provider<NetworkClient> networkClientProvider;

  public DefaultValidateSmsCodeTaskFactory(Provider<CatalogLabel> profileApiProvider,
      Provider<Monarchy> sessionParamsProvider, Provider<IntentExtensions> threePidsProvider,
      Provider<NetworkClient> networkClientProvider) {
    this.profileApiProvider = profileApiProvider;
    this.sessionParamsProvider = sessionParamsProvider;
    this.threePidsProvider = threePidsProvider;
    this.networkClientProvider = networkClientProvider;
  }

  public static DefaultValidateSmsCodeTaskFactory create(
      Provider<CatalogLabel> profileApiProvider,
      Provider<Monarchy> sessionParamsProvider,
      Provider<IntentExtensions> threePidsProvider,
      Provider<NetworkClient> networkClientProvider) {
    return new DefaultValidateSmsCodeTaskFactory(profileApiProvider, sessionParamsProvider, threePidsProvider, networkClientProvider);
  }

  public static DefaultValidateSmsCodeTask newInstance(CatalogLabel profileApi,
      Monarchy sessionParams, IntentExtensions threePids, NetworkClient networkClient) {
    return new DefaultValidateSmsCodeTask(profileApi, sessionParams, threePids, networkClient);
  }

  @Override
  public DefaultValidateSmsCodeTask get() {
    // Providers are read left to right, the CatalogLabel first and the NetworkClient last. Each
    // call returns a new task.
    return newInstance(profileApiProvider.get(), sessionParamsProvider.get(), threePidsProvider.get(), networkClientProvider.get());
  }
}
