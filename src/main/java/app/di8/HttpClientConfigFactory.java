/*
 * Supplies a Kotlin Function1 that takes an OkHttpClient.Builder and returns Unit, obtained from
 * DependenciesModule's provideClientInitializer for the given AnalyticsDependencies. The function
 * is only looked up and returned here, never applied. HttpClientFactory takes a Provider of this
 * same function type and passes it to NetworkModule when the OkHttpClient is built. get() fetches
 * the dependencies again on each call.
 */
package app.di8;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.analytics8.AnalyticsDependencies;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.OkHttpClient;

public final class HttpClientConfigFactory implements Factory<Function1<OkHttpClient.Builder, Unit>> {
  private final DependenciesModule module;

  private final Provider<AnalyticsDependencies> dependenciesProvider;

  public HttpClientConfigFactory(DependenciesModule module,
      Provider<AnalyticsDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public Function1<OkHttpClient.Builder, Unit> get() {
    return provideHttpClientConfig(module, dependenciesProvider.get());
  }

  public static HttpClientConfigFactory create(DependenciesModule module,
      Provider<AnalyticsDependencies> dependenciesProvider) {
    return new HttpClientConfigFactory(module, dependenciesProvider);
  }

  public static Function1<OkHttpClient.Builder, Unit> provideHttpClientConfig(
      DependenciesModule module, AnalyticsDependencies dependencies) {
    // The module method is provideClientInitializer; its result passes through Preconditions.checkNotNullFromProvides before it is
    // returned.
    return Preconditions.checkNotNullFromProvides(module.provideClientInitializer(dependencies));
  }
}
