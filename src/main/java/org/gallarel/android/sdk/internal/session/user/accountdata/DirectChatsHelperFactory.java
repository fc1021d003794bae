/*
 * Creates DirectChatsHelper objects from the RealmConfiguration its provider returns, resolving
 * the provider anew on every get() call. newInstance builds the same helper from a configuration
 * the caller already has.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata;

import dagger.internal.Factory;
import io.realm.RealmConfiguration;
import javax.inject.Provider;

/**
 * This factory depends on io.realm.RealmConfiguration, unlike the sibling factories that take ke.c_2.
 */
public final class DirectChatsHelperFactory implements Factory<DirectChatsHelper> {
  private final Provider<RealmConfiguration> realmProvider;

  public DirectChatsHelperFactory(Provider<RealmConfiguration> realmProvider) {
    this.realmProvider = realmProvider;
  }

  public static DirectChatsHelperFactory create(Provider<RealmConfiguration> realmProvider) {
    return new DirectChatsHelperFactory(realmProvider);
  }

  /**
   * The parameter named realm holds a RealmConfiguration, which is what the helper's constructor
   * receives.
   */
  public static DirectChatsHelper newInstance(RealmConfiguration realm) {
    return new DirectChatsHelper(realm);
  }

  @Override
  public DirectChatsHelper get() {
    return newInstance(realmProvider.get());
  }
}
