package org.gallarel.android.sdk.internal.session;

import io.realm.RealmConfiguration;

/**
 * Turns the RealmConfiguration from realmProvider into a ke.c_2 through PusherConfig, calling the provider on
 * each get().
 */
public final class RealmConfigFactory implements ne.d_2<ke.c_2> {
  private final javax.inject.Provider<RealmConfiguration> realmProvider;

  public RealmConfigFactory(javax.inject.Provider<RealmConfiguration> paramProvider) {
    this.realmProvider = paramProvider;
  }

  public static RealmConfigFactory create(javax.inject.Provider<RealmConfiguration> paramProvider) {
    return new RealmConfigFactory(paramProvider);
  }

  /**
   * The ne.f_2.e wrapper is applied to the converted value before it is returned.
   */
  public static ke.c_2 provideRealmConfig(RealmConfiguration paramRealm) {
    return ne.f_2.e(PusherConfig.provideRealmConfig(paramRealm));
  }

  @Override
  public ke.c_2 get() {
    return provideRealmConfig(this.realmProvider.get());
  }
}
