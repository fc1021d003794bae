/*
 * Builds CleanupSession objects for Dagger. The constructor or create() stores twelve Providers,
 * and each get() call pulls one value from every Provider and passes them, in one fixed order,
 * through provideInstance to the CleanupSession constructor. provideInstance is static, so a
 * caller that already holds the resolved values can build a CleanupSession without a factory.
 * Several parameters share a type (two Strings, two ObreLixSearchBoundary, two File and two
 * RealmConfiguration). The compiler cannot catch a swapped pair, so only the position in each
 * argument list ties a value to its role.
 */
package org.gallarel.android.sdk.internal.session.cleanup;

import io.realm.RealmConfiguration;

import java.io.File;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.auth.Credentials2;
import org.gallarel.android.sdk.internal.database.SympathyDataMapper;
import org.gallarel.android.sdk.internal.di.WorkManagerProvider;
import org.gallarel.android.sdk.internal.session.cache.ObreLixSearchBoundary;

import params.SessionParams;

public final class CleanupSessionFactory implements dagger.internal.Factory<CleanupSession> {
  private final Provider<WorkManagerProvider> workManagerProvider;

  private final Provider<String> sessionId;

  private final Provider<SessionParams> sessionParamsProvider;

  private final Provider<Credentials2> sessionStore;

  private final Provider<ObreLixSearchBoundary> cacheProvider;

  /**
   * This has the same type as cacheProvider, so only its place right after cacheProvider in every
   * argument list keeps the two apart.
   */
  private final Provider<ObreLixSearchBoundary> cacheProviderSecondary;

  private final Provider<File> cacheFile;

  private final Provider<File> cacheFileSecondary;

  private final Provider<SympathyDataMapper> databaseProvider;

  private final Provider<RealmConfiguration> realmConfig;

  private final Provider<RealmConfiguration> realmConfigSecondary;

  /**
   * sessionId and sessionName are both Provider<String>. A caller of create() must pass the id
   * second and the name last, because the types give no check.
   */
  private final Provider<String> sessionName;

  public CleanupSessionFactory(Provider<WorkManagerProvider> workManagerProvider,
      Provider<String> sessionId, Provider<SessionParams> sessionParamsProvider,
      Provider<Credentials2> sessionStore,
      Provider<ObreLixSearchBoundary> cacheProvider,
      Provider<ObreLixSearchBoundary> cacheProviderSecondary, Provider<File> cacheFile,
      Provider<File> cacheFileSecondary, Provider<SympathyDataMapper> databaseProvider,
      Provider<RealmConfiguration> realmConfig, Provider<RealmConfiguration> realmConfigSecondary,
      Provider<String> sessionName) {
    this.workManagerProvider = workManagerProvider;
    this.sessionId = sessionId;
    this.sessionParamsProvider = sessionParamsProvider;
    this.sessionStore = sessionStore;
    this.cacheProvider = cacheProvider;
    this.cacheProviderSecondary = cacheProviderSecondary;
    this.cacheFile = cacheFile;
    this.cacheFileSecondary = cacheFileSecondary;
    this.databaseProvider = databaseProvider;
    this.realmConfig = realmConfig;
    this.realmConfigSecondary = realmConfigSecondary;
    this.sessionName = sessionName;
  }

  /**
   * This is the static counterpart of the constructor and uses the identical parameter order. It
   * adds no checks: a null Provider is stored as given and only fails with a NullPointerException
   * when get() calls it.
   */
  public static CleanupSessionFactory create(Provider<WorkManagerProvider> workManagerProvider,
      Provider<String> sessionId, Provider<SessionParams> sessionParamsProvider,
      Provider<Credentials2> sessionStore,
      Provider<ObreLixSearchBoundary> cacheProvider,
      Provider<ObreLixSearchBoundary> cacheProviderSecondary, Provider<File> cacheFile,
      Provider<File> cacheFileSecondary, Provider<SympathyDataMapper> databaseProvider,
      Provider<RealmConfiguration> realmConfig, Provider<RealmConfiguration> realmConfigSecondary,
      Provider<String> sessionName) {
    return new CleanupSessionFactory(workManagerProvider, sessionId, sessionParamsProvider, sessionStore, cacheProvider, cacheProviderSecondary, cacheFile, cacheFileSecondary, databaseProvider, realmConfig, realmConfigSecondary, sessionName);
  }

  public static CleanupSession provideInstance(WorkManagerProvider workManagerProvider,
      String sessionId, SessionParams sessionParamsProvider, Credentials2 sessionStore,
      ObreLixSearchBoundary cacheProvider, ObreLixSearchBoundary cacheProviderSecondary,
      File cacheFile, File cacheFileSecondary, SympathyDataMapper databaseProvider,
      RealmConfiguration realmConfig, RealmConfiguration realmConfigSecondary, String sessionName) {
    // A new CleanupSession is constructed on every call and nothing here caches it, so two calls
    // yield two distinct objects.
    return new CleanupSession(workManagerProvider, sessionId, sessionParamsProvider, sessionStore, cacheProvider, cacheProviderSecondary, cacheFile, cacheFileSecondary, databaseProvider, realmConfig, realmConfigSecondary, sessionName);
  }

  @Override
  public CleanupSession get() {
    // Java evaluates arguments left to right, so the twelve Providers are queried in field order.
    // If one throws, the later ones are never queried and no CleanupSession is built.
    return provideInstance(workManagerProvider.get(), sessionId.get(), sessionParamsProvider.get(), sessionStore.get(), cacheProvider.get(), cacheProviderSecondary.get(), cacheFile.get(), cacheFileSecondary.get(), databaseProvider.get(), realmConfig.get(), realmConfigSecondary.get(), sessionName.get());
  }
}
