/*
 * Builds DatabaseUtils objects for Dagger from a Normalizer, either through a held provider in
 * get() or directly through the static newInstance().
 */
package org.gallarel.android.sdk.internal.database;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.util.Normalizer;

import dagger.internal.Factory;

public final class DatabaseUtilsFactory implements Factory<DatabaseUtils> {
  private final Provider<Normalizer> utilsProvider;

  public DatabaseUtilsFactory(Provider<Normalizer> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public DatabaseUtils get() {
    // The Normalizer is resolved at call time and no result is kept, so each get() yields a new
    // DatabaseUtils.
    return new DatabaseUtils(utilsProvider.get());
  }

  public static DatabaseUtilsFactory create(
      Provider<Normalizer> utilsProvider) {
    return new DatabaseUtilsFactory(utilsProvider);
  }

  public static DatabaseUtils newInstance(Normalizer normalizer) {
    return new DatabaseUtils(normalizer);
  }
};
