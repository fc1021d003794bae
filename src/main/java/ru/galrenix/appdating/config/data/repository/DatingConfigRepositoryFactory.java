/*
 * Dagger factory for DatingConfigRepositoryImpl, whose constructor takes a ConfigApi, a
 * ConfigPersistenceStore, an HttpResultToDataWrapperConverter and a Settings2. The constructor
 * only stores the four providers. get() resolves all four on every call and passes them to
 * newInstance, so each call builds a new repository around whatever instances the providers
 * return.
 */
package ru.galrenix.appdating.config.data.repository;

import appinfo.Settings2;
import dagger.internal.Factory;
import javax.inject.Provider;

import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;

public final class DatingConfigRepositoryFactory implements Factory<DatingConfigRepositoryImpl> {
  /**
   * Field names do not match their types here: localSourceProvider supplies the ConfigApi and
   * mapperProvider supplies the Settings2, so match fields by type when editing.
   */
  private final Provider<ConfigApi> localSourceProvider;

  private final Provider<ConfigPersistenceStore> storeProvider;

  private final Provider<HttpResultToDataWrapperConverter> converterProvider;

  private final Provider<Settings2> mapperProvider;

  public DatingConfigRepositoryFactory(Provider<ConfigApi> localSourceProvider,
      Provider<ConfigPersistenceStore> storeProvider,
      Provider<HttpResultToDataWrapperConverter> converterProvider,
      Provider<Settings2> mapperProvider) {
    this.localSourceProvider = localSourceProvider;
    this.storeProvider = storeProvider;
    this.converterProvider = converterProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DatingConfigRepositoryImpl get() {
    // Providers are read in the constructor's parameter order; because the four types differ,
    // putting a value in the wrong slot would fail to compile rather than silently miswire.
    return newInstance(localSourceProvider.get(), storeProvider.get(), converterProvider.get(), mapperProvider.get());
  }

  public static DatingConfigRepositoryFactory create(Provider<ConfigApi> localSourceProvider,
      Provider<ConfigPersistenceStore> storeProvider,
      Provider<HttpResultToDataWrapperConverter> converterProvider,
      Provider<Settings2> mapperProvider) {
    return new DatingConfigRepositoryFactory(localSourceProvider, storeProvider, converterProvider, mapperProvider);
  }

  public static DatingConfigRepositoryImpl newInstance(ConfigApi localSource,
      ConfigPersistenceStore store, HttpResultToDataWrapperConverter converter,
      Settings2 mapper) {
    return new DatingConfigRepositoryImpl(localSource, store, converter, mapper);
  }
}
