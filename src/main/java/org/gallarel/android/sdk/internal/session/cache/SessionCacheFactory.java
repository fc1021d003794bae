/*
 * Supplies the SessionCache by passing a Realm configuration from its provider to
 * CacheModule.providesSessionCache. The factories that call a constructor directly make a new
 * object on each get(), but here the module method builds the instance. Whether get() returns a
 * new or a shared cache therefore depends on that method.
 */
package org.gallarel.android.sdk.internal.session.cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.realm.RealmConfiguration;

public final class SessionCacheFactory implements Factory<SessionCache> {
  private final javax.inject.Provider<RealmConfiguration> realmConfigurationProvider;

  public SessionCacheFactory(javax.inject.Provider<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  public static SessionCacheFactory create(javax.inject.Provider<RealmConfiguration> realmConfigurationProvider) {
    return new SessionCacheFactory(realmConfigurationProvider);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws a NullPointerException instead of
   * returning it.
   */
  public static SessionCache provideSessionCache(RealmConfiguration realmConfiguration) {
    // As in the other module-backed factories, the module result goes through Preconditions.checkNotNullFromProvides before it is
    // handed out.
    return Preconditions.checkNotNullFromProvides(CacheModule.providesSessionCache(realmConfiguration));
  }

  @Override
  public SessionCache get() {
    return provideSessionCache(realmConfigurationProvider.get());
  }
}
