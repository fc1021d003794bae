/*
 * Dagger factory for ConfigPersistenceStore, which is built from an Android Context and a Gson
 * instance. get() fetches both from their providers on each call and hands them to newInstance, so
 * each call produces a separate store object.
 */
package ru.galrenix.appdating.config.data.repository;

import android.content.Context;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DatingConfigStoreFactory implements Factory<ConfigPersistenceStore> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public DatingConfigStoreFactory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ConfigPersistenceStore get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static DatingConfigStoreFactory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new DatingConfigStoreFactory(contextProvider, gsonProvider);
  }

  /**
   * Static path for building the store directly from already-resolved values.
   */
  public static ConfigPersistenceStore newInstance(Context context, Gson gson) {
    return new ConfigPersistenceStore(context, gson);
  }
}
