package org.gallarel.android.sdk.internal.di;

import android.content.Context;

import core.CoroutineDispatchers;

import kotlinx.coroutines.H_2;

/**
 * Class to create WorkManagerProvider.
 */
public final class WorkManagerProviderFactory implements ne.d_2<WorkManagerProvider> {
  private final Ne.a_2<Context> contextProvider;

  /**
   * The String provider supplies the name handed to WorkManagerProvider; any provider bound to
   * String in the graph must give the right value here.
   */
  private final Ne.a_2<String> nameProvider;

  private final Ne.a_2<CoroutineDispatchers> dispatchersProvider;

  private final Ne.a_2<H_2> coroutineScopeProvider;

  public WorkManagerProviderFactory(Ne.a_2<Context> contextProvider,
      Ne.a_2<String> nameProvider, Ne.a_2<CoroutineDispatchers> dispatchersProvider,
      Ne.a_2<H_2> coroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.nameProvider = nameProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  public static WorkManagerProviderFactory create(Ne.a_2<Context> contextProvider,
      Ne.a_2<String> nameProvider, Ne.a_2<CoroutineDispatchers> dispatchersProvider,
      Ne.a_2<H_2> coroutineScopeProvider) {
    return new WorkManagerProviderFactory( contextProvider,  nameProvider,  dispatchersProvider,  coroutineScopeProvider);
  }

  /**
   * Builds a new WorkManagerProvider on every call; the arguments keep the constructor's order of
   * context, name, dispatchers, scope.
   */
  public static WorkManagerProvider provideWorkManagerProvider(Context context, String name,
      CoroutineDispatchers dispatchers, H_2 coroutineScope) {
    return new WorkManagerProvider( context,  name,  dispatchers,  coroutineScope);
  }

  @Override
  public WorkManagerProvider get() {
    // All four providers are resolved fresh each call, so a scoped binding upstream decides
    // whether instances are shared.
    return provideWorkManagerProvider(contextProvider.get(), nameProvider.get(), dispatchersProvider.get(), coroutineScopeProvider.get());
  }
}
