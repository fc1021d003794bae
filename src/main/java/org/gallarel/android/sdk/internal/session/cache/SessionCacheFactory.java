package org.gallarel.android.sdk.internal.session.cache;

import io.realm.RealmConfiguration;

import ne.f_2;

/**
 * Supplies the SessionCache built from the Realm configuration held by its provider.
 */
public final class SessionCacheFactory implements ne.d_2<SessionCache> {
  private final Ne.a_2<RealmConfiguration> realmConfigurationProvider;

  public SessionCacheFactory(Ne.a_2<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  public static SessionCacheFactory create(Ne.a_2<RealmConfiguration> realmConfigurationProvider) {
    return new SessionCacheFactory(realmConfigurationProvider);
  }

  public static SessionCache provideSessionCache(RealmConfiguration realmConfiguration) {
    // As in the other module-backed factories, the module result goes through f_2.e before it is
    // handed out.
    return f_2.e(CacheModule.providesSessionCache(realmConfiguration));
  }

  @Override
  public SessionCache get() {
    return provideSessionCache(realmConfigurationProvider.get());
  }
}
