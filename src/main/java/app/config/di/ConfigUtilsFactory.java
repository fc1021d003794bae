/*
 * Turns a ConfigSetter into a ConfigProvider2 for injection: get pulls the setter from its
 * provider, and provideUtils passes it to ConfigModule.bindConfigReader, so the setter's provider
 * must be able to supply one first.
 */
package app.config.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.galrenix.appdating.config.utils.ConfigProvider2;
import ru.galrenix.appdating.config.utils.ConfigSetter;
import javax.inject.Provider;

public final class ConfigUtilsFactory implements Factory<ConfigProvider2> {
  private final ConfigModule module;

  private final Provider<ConfigSetter> utilsProvider;

  public ConfigUtilsFactory(ConfigModule module, Provider<ConfigSetter> utilsProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public ConfigProvider2 get() {
    return provideUtils(module, utilsProvider.get());
  }

  public static ConfigUtilsFactory create(ConfigModule module,
      Provider<ConfigSetter> utilsProvider) {
    return new ConfigUtilsFactory(module, utilsProvider);
  }

  public static ConfigProvider2 provideUtils(ConfigModule module, ConfigSetter utils) {
    // checkNotNullFromProvides throws a NullPointerException if bindConfigReader returns null, so
    // a null never reaches the caller.
    return Preconditions.checkNotNullFromProvides(module.bindConfigReader(utils));
  }
}
