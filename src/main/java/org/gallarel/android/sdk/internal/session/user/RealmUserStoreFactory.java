/*
 * Creates a RealmUserStore from the single ke.c_2 value its provider returns, building a new store
 * on every get() call; newInstance does the same from a value the caller already holds.
 */
package org.gallarel.android.sdk.internal.session.user;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RealmUserStoreFactory implements Factory<RealmUserStore> {
  private final Provider<ke.c_2> realmProvider;

  public RealmUserStoreFactory(Provider<ke.c_2> realmProvider) {
    this.realmProvider = realmProvider;
  }

  public static RealmUserStoreFactory create(Provider<ke.c_2> realmProvider) {
    return new RealmUserStoreFactory(realmProvider);
  }

  public static RealmUserStore newInstance(ke.c_2 realm) {
    return new RealmUserStore(realm);
  }

  @Override
  public RealmUserStore get() {
    return newInstance(realmProvider.get());
  }
}
