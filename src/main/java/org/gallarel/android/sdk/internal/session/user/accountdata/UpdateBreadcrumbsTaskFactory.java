/*
 * Builds DefaultUpdateBreadcrumbsTask instances from a BreadcrumbsApi, an AccountDataManager and a
 * ke.c_2 value, all held as providers until get() resolves them. newInstance takes the three
 * values in the same order and calls the task constructor, so each get() yields a new task.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdateBreadcrumbsTaskFactory
    implements Factory<DefaultUpdateBreadcrumbsTask> {
  private final Provider<BreadcrumbsApi> apiProvider;

  /**
   * Despite the field name, this provider returns the AccountDataManager that becomes the second
   * constructor argument.
   */
  private final Provider<AccountDataManager> storeProvider;

  private final Provider<ke.c_2> realmProvider;

  public UpdateBreadcrumbsTaskFactory(
      Provider<BreadcrumbsApi> apiProvider,
      Provider<AccountDataManager> storeProvider,
      Provider<ke.c_2> realmProvider) {
    this.apiProvider = apiProvider;
    this.storeProvider = storeProvider;
    this.realmProvider = realmProvider;
  }

  public static UpdateBreadcrumbsTaskFactory create(
      Provider<BreadcrumbsApi> apiProvider,
      Provider<AccountDataManager> storeProvider,
      Provider<ke.c_2> realmProvider) {
    return new UpdateBreadcrumbsTaskFactory(apiProvider, storeProvider, realmProvider);
  }

  public static DefaultUpdateBreadcrumbsTask newInstance(
      BreadcrumbsApi api, AccountDataManager accountDataManager, ke.c_2 realm) {
    return new DefaultUpdateBreadcrumbsTask(api, accountDataManager, realm);
  }

  @Override
  public DefaultUpdateBreadcrumbsTask get() {
    return newInstance(apiProvider.get(), storeProvider.get(), realmProvider.get());
  }
}
