package org.gallarel.android.sdk.internal.session.user.accountdata;

import inject.Provider;

import io.realm.F0_2;

/**
 * This factory depends on io.realm.F0_2, unlike the sibling factories that take ke.c_2.
 */
public final class DirectChatsHelperFactory implements internal.Factory<DirectChatsHelper> {
  private final Provider<F0_2> realmProvider;

  public DirectChatsHelperFactory(Provider<F0_2> realmProvider) {
    this.realmProvider = realmProvider;
  }

  public static DirectChatsHelperFactory create(Provider<F0_2> realmProvider) {
    return new DirectChatsHelperFactory(realmProvider);
  }

  public static DirectChatsHelper newInstance(F0_2 realm) {
    return new DirectChatsHelper(realm);
  }

  @Override
  public DirectChatsHelper get() {
    return newInstance(realmProvider.get());
  }
}
