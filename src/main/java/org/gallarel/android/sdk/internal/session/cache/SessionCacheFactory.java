package org.gallarel.android.sdk.internal.session.cache;

import io.realm.RealmConfiguration;

import ne.f_2;

/**
 * Supplies the SessionCache built from the Realm configuration held by its provider.
 */
public final class SessionCacheFactory implements ne.d_2<SessionCache> {
  private final javax.inject.Provider<RealmConfiguration> realmConfigurationProvider;

  public SessionCacheFactory(javax.inject.Provider<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  public static SessionCacheFactory create(javax.inject.Provider<RealmConfiguration> realmConfigurationProvider) {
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
