/*
 * Supplies ConfigApi instances for dependency injection: get takes a Retrofit from the injected
 * provider and hands it, with the module, to provideRepository, which asks
 * ConfigModule.provideConfigApi for the API and rejects a null result.
 */
package app.config.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.galrenix.appdating.config.data.repository.ConfigApi;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ConfigRepositoryFactory implements Factory<ConfigApi> {
  private final ConfigModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ConfigRepositoryFactory(ConfigModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigApi get() {
    // Nothing is cached here, so each call pulls a fresh Retrofit from the provider and asks the
    // module again.
    return provideRepository(module, retrofitProvider.get());
  }

  public static ConfigRepositoryFactory create(ConfigModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ConfigRepositoryFactory(module, retrofitProvider);
  }

  public static ConfigApi provideRepository(ConfigModule module, Retrofit retrofit) {
    // Preconditions.checkNotNullFromProvides wraps the value the module returns before it is handed on.
    return Preconditions.checkNotNullFromProvides(module.provideConfigApi(retrofit));
  }
}
