/*
 * Dagger factory that gets a DevToolsInterceptorFactory from the given NetworkModule on every get
 * call and throws NullPointerException if the module returns null. The static provide method lets
 * generated code call the module without creating this factory.
 */
package app.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.meltenex.sunlight.network.interceptor.DevToolsInterceptorFactory;

public final class DevToolsInterceptorProvider implements Factory<DevToolsInterceptorFactory> {
  private final NetworkModule moduleProvider;

  public DevToolsInterceptorProvider(NetworkModule moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  @Override
  public DevToolsInterceptorFactory get() {
    return provideDevToolsInterceptorFactory(moduleProvider);
  }

  public static DevToolsInterceptorProvider create(NetworkModule moduleProvider) {
    return new DevToolsInterceptorProvider(moduleProvider);
  }

  public static DevToolsInterceptorFactory provideDevToolsInterceptorFactory(
      NetworkModule moduleProvider) {
    return Preconditions.checkNotNullFromProvides(moduleProvider.provideDevToolsInterceptorFactory());
  }
}
