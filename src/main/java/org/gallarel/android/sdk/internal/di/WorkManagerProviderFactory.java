/*
 * Builds a WorkManagerProvider from four injected inputs: an Android Context, a String name, the
 * coroutine dispatchers and an H_2 value. The providers are stored at construction and read only
 * in get. That method resolves all four and passes them, in order, to provideWorkManagerProvider,
 * which constructs a new WorkManagerProvider on every call without any null check.
 */
package org.gallarel.android.sdk.internal.di;

import android.content.Context;

import core.CoroutineDispatchers;
import dagger.internal.Factory;

import kotlinx.coroutines.H_2;

/**
 * Class to create WorkManagerProvider.
 */
public final class WorkManagerProviderFactory implements Factory<WorkManagerProvider> {
  private final javax.inject.Provider<Context> contextProvider;

  /**
   * Supplies the name handed to WorkManagerProvider as its second constructor argument; get passes
   * it through unchanged.
   */
  private final javax.inject.Provider<String> nameProvider;

  private final javax.inject.Provider<CoroutineDispatchers> dispatchersProvider;

  private final javax.inject.Provider<H_2> coroutineScopeProvider;

  public WorkManagerProviderFactory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<String> nameProvider, javax.inject.Provider<CoroutineDispatchers> dispatchersProvider,
      javax.inject.Provider<H_2> coroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.nameProvider = nameProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  public static WorkManagerProviderFactory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<String> nameProvider, javax.inject.Provider<CoroutineDispatchers> dispatchersProvider,
      javax.inject.Provider<H_2> coroutineScopeProvider) {
    return new WorkManagerProviderFactory( contextProvider,  nameProvider,  dispatchersProvider,  coroutineScopeProvider);
  }

  public static WorkManagerProvider provideWorkManagerProvider(Context context, String name,
      CoroutineDispatchers dispatchers, H_2 coroutineScope) {
    return new WorkManagerProvider( context,  name,  dispatchers,  coroutineScope);
  }

  @Override
  public WorkManagerProvider get() {
    // A new WorkManagerProvider is created per call, so any sharing of one instance comes from how
    // this factory is scoped or used, not from the factory itself.
    return provideWorkManagerProvider(contextProvider.get(), nameProvider.get(), dispatchersProvider.get(), coroutineScopeProvider.get());
  }
}
