/*
 * Stores a NetworkModule instance and a colour resolver provider. get() resolves the resolver and
 * passes both to the static provideResultConverter, which calls the module's own method and
 * rejects a null result.
 */
package network;

import app.resources16.ColorResolver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import network.di.NetworkModule;
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;

/**
 * Provides the result converter through {@link NetworkModule#provideResultConverter} (as Dagger
 * generates it for a module's provide method).
 */
public final class ResultConverterModule implements Factory<HttpResultToDataWrapperConverter> {
  /**
   * The module instance itself is kept rather than a provider, because the converter comes from a
   * method on that instance.
   */
  private final NetworkModule module;

  private final Provider<ColorResolver> resourceProvider;

  public ResultConverterModule(NetworkModule module, Provider<ColorResolver> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public HttpResultToDataWrapperConverter get() {
    return provideResultConverter(module, resourceProvider.get());
  }

  public static ResultConverterModule create(NetworkModule module,
      Provider<ColorResolver> resourceProvider) {
    return new ResultConverterModule(module, resourceProvider);
  }

  public static HttpResultToDataWrapperConverter provideResultConverter(NetworkModule instance,
      ColorResolver resourceProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null converter never reaches its users.
    return Preconditions.checkNotNullFromProvides(instance.provideResultConverter(resourceProvider));
  }
}
