/*
 * Factory for the RepositoryResult<DefaultsHolder>: each get() calls
 * NavigationModule.provideCicerone afresh and throws a NullPointerException through Preconditions
 * if that returns null. Caching is done by wrapping it, as ReportComponents does with DoubleCheck.
 */
package app.navigation2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import routing.RepositoryResult;

import app.router.DefaultsHolder;

public final class ReportResultProvider implements Factory<RepositoryResult<DefaultsHolder>> {
  private final NavigationModule module;

  public ReportResultProvider(NavigationModule module) {
    this.module = module;
  }

  public static ReportResultProvider create(NavigationModule module) {
    return new ReportResultProvider(module);
  }

  public static RepositoryResult<DefaultsHolder> provideResult(NavigationModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideCicerone());
  }

  @Override
  public RepositoryResult<DefaultsHolder> get() {
    return provideResult(module);
  }
}
