/*
 * Factory for the Navigator: each get() pulls a RepositoryResult from the given provider and
 * passes it to NavigationModule.provideNavigatorHolder. Preconditions throws a
 * NullPointerException if the module returns null. Sharing that provider with
 * ReportRepositoryProvider, as ReportComponents does, lets the router and the navigator come from
 * one result.
 */
package app.navigation2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import routing.Navigator;
import routing.RepositoryResult;

import app.router.DefaultsHolder;

public final class ReportSessionProvider implements Factory<Navigator> {
  private final NavigationModule module;

  private final Provider<RepositoryResult<DefaultsHolder>> resultProvider;

  public ReportSessionProvider(NavigationModule module,
      Provider<RepositoryResult<DefaultsHolder>> resultProvider) {
    this.module = module;
    this.resultProvider = resultProvider;
  }

  public static ReportSessionProvider create(NavigationModule module,
      Provider<RepositoryResult<DefaultsHolder>> resultProvider) {
    return new ReportSessionProvider(module, resultProvider);
  }

  /**
   * This static entry point takes the result directly instead of through a provider.
   */
  public static Navigator provideSession(NavigationModule module,
      RepositoryResult<DefaultsHolder> result) {
    return Preconditions.checkNotNullFromProvides(module.provideNavigatorHolder(result));
  }

  @Override
  public Navigator get() {
    return provideSession(module, resultProvider.get());
  }
}
