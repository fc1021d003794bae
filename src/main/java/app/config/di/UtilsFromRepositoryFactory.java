/*
 * Builds a ConfigSetter from a DatingConfigRepository: get takes the repository from its provider,
 * and provideUtilsFromRepository passes it to ConfigModule.provideConfigSetter. The two static
 * methods let callers skip get: create wraps a module and a provider, while
 * provideUtilsFromRepository works on a repository that has already been resolved.
 */
package app.config.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.galrenix.appdating.config.data.repository.DatingConfigRepository;
import ru.galrenix.appdating.config.utils.ConfigSetter;
import javax.inject.Provider;

public final class UtilsFromRepositoryFactory implements Factory<ConfigSetter> {
  private final ConfigModule module;

  private final Provider<DatingConfigRepository> repositoryProvider;

  public UtilsFromRepositoryFactory(ConfigModule module,
      Provider<DatingConfigRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfigSetter get() {
    // Each call resolves the repository again, and a null from the module ends in a
    // NullPointerException thrown by checkNotNullFromProvides.
    return provideUtilsFromRepository(module, repositoryProvider.get());
  }

  public static UtilsFromRepositoryFactory create(ConfigModule module,
      Provider<DatingConfigRepository> repositoryProvider) {
    return new UtilsFromRepositoryFactory(module, repositoryProvider);
  }

  public static ConfigSetter provideUtilsFromRepository(ConfigModule module,
      DatingConfigRepository repository) {
    // Preconditions.checkNotNullFromProvides wraps the setter before it reaches ConfigUtilsFactory, which turns it into a reader.
    return Preconditions.checkNotNullFromProvides(module.provideConfigSetter(repository));
  }
}
