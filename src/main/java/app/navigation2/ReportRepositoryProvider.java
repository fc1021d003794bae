/*
 * Factory that builds the router DefaultsHolder by passing a RepositoryResult, pulled from the
 * supplied provider, to NavigationModule.provideRouter. get() fetches that result on each call, so
 * any reuse comes from the wrapping provider. A null from the module makes Preconditions throw a
 * NullPointerException.
 */
package app.navigation2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import routing.RepositoryResult;

import app.router.DefaultsHolder;

public final class ReportRepositoryProvider implements Factory<DefaultsHolder> {
  private final NavigationModule module;

  private final Provider<RepositoryResult<DefaultsHolder>> resultProvider;

  public ReportRepositoryProvider(NavigationModule module,
      Provider<RepositoryResult<DefaultsHolder>> resultProvider) {
    this.module = module;
    this.resultProvider = resultProvider;
  }

  public static ReportRepositoryProvider create(NavigationModule module,
      Provider<RepositoryResult<DefaultsHolder>> resultProvider) {
    return new ReportRepositoryProvider(module, resultProvider);
  }

  /**
   * This static form lets callers supply a RepositoryResult directly, bypassing the provider.
   */
  public static DefaultsHolder provideRepository(NavigationModule module,
      RepositoryResult<DefaultsHolder> result) {
    return Preconditions.checkNotNullFromProvides(module.provideRouter(result));
  }

  @Override
  public DefaultsHolder get() {
    return provideRepository(module, resultProvider.get());
  }
}
