/*
 * Supplies an error callback, a Kotlin Function1 from Throwable to Unit, that DependenciesModule
 * derives from AnalyticsDependencies. Each get() fetches the dependencies from its Provider and
 * calls the static provideErrorHandler. The function object is only passed along and never invoked
 * here, so what happens to a reported Throwable is decided by whatever the module returned.
 */
package app.di8;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.analytics8.AnalyticsDependencies;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorHandlerFactory implements Factory<Function1<Throwable, Unit>> {
  private final DependenciesModule module;

  private final Provider<AnalyticsDependencies> dependenciesProvider;

  public ErrorHandlerFactory(DependenciesModule module,
      Provider<AnalyticsDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public Function1<Throwable, Unit> get() {
    return provideErrorHandler(module, dependenciesProvider.get());
  }

  public static ErrorHandlerFactory create(DependenciesModule module,
      Provider<AnalyticsDependencies> dependenciesProvider) {
    return new ErrorHandlerFactory(module, dependenciesProvider);
  }

  public static Function1<Throwable, Unit> provideErrorHandler(
      DependenciesModule module, AnalyticsDependencies dependencies) {
    // The handler function the module returns passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideErrorHandler(dependencies));
  }
}
