package org.gallarel.android.sdk.internal.session;

import io.realm.F0_2;

/**
 * Turns the F0_2 from realmProvider into a ke.c_2 through PusherConfig, calling the provider on
 * each get().
 */
public final class RealmConfigFactory implements ne.d_2<ke.c_2> {
  private final Ne.a_2<F0_2> realmProvider;

  public RealmConfigFactory(Ne.a_2<F0_2> paramProvider) {
    this.realmProvider = paramProvider;
  }

  public static RealmConfigFactory create(Ne.a_2<F0_2> paramProvider) {
    return new RealmConfigFactory(paramProvider);
  }

  /**
   * The ne.f_2.e wrapper is applied to the converted value before it is returned.
   */
  public static ke.c_2 provideRealmConfig(F0_2 paramRealm) {
    return ne.f_2.e(PusherConfig.provideRealmConfig(paramRealm));
  }

  @Override
  public ke.c_2 get() {
    return provideRealmConfig(this.realmProvider.get());
  }
}
