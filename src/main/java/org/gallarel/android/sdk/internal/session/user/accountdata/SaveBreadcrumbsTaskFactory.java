/*
 * Supplies DefaultSaveBreadcrumbsTask objects whose only dependency is a ke.c_2 value. get()
 * resolves the provider and hands the value to newInstance, so each call returns a separate task
 * built around whatever the provider returned.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SaveBreadcrumbsTaskFactory
    implements Factory<DefaultSaveBreadcrumbsTask> {
  private final Provider<ke.c_2> realmProvider;

  public SaveBreadcrumbsTaskFactory(Provider<ke.c_2> realmProvider) {
    this.realmProvider = realmProvider;
  }

  public static SaveBreadcrumbsTaskFactory create(Provider<ke.c_2> realmProvider) {
    return new SaveBreadcrumbsTaskFactory(realmProvider);
  }

  public static DefaultSaveBreadcrumbsTask newInstance(ke.c_2 realm) {
    return new DefaultSaveBreadcrumbsTask(realm);
  }

  @Override
  public DefaultSaveBreadcrumbsTask get() {
    return newInstance(realmProvider.get());
  }
}
