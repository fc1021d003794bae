package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.realm.RealmConfiguration;

/**
 * Turns the RealmConfiguration from realmProvider into a ke.c_2 through PusherConfig, calling the provider on
 * each get().
 */
public final class RealmConfigFactory implements Factory<ke.c_2> {
  private final javax.inject.Provider<RealmConfiguration> realmProvider;

  public RealmConfigFactory(javax.inject.Provider<RealmConfiguration> paramProvider) {
    this.realmProvider = paramProvider;
  }

  public static RealmConfigFactory create(javax.inject.Provider<RealmConfiguration> paramProvider) {
    return new RealmConfigFactory(paramProvider);
  }

  /**
   * The Preconditions.checkNotNullFromProvides wrapper is applied to the converted value before it is returned.
   */
  public static ke.c_2 provideRealmConfig(RealmConfiguration paramRealm) {
    return Preconditions.checkNotNullFromProvides(PusherConfig.provideRealmConfig(paramRealm));
  }

  @Override
  public ke.c_2 get() {
    return provideRealmConfig(this.realmProvider.get());
  }
}
