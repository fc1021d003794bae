/*
 * Dagger factory that assembles a PushersWorker from nine dependencies, among them a
 * WorkManagerProvider, a ke.c_2, a bare String and several pusher and push rule collaborators.
 * Each dependency is held as a javax.inject.Provider and is resolved only when get runs. The
 * values are then passed by position through newInstance to the PushersWorker constructor. The
 * constructor, create and newInstance all take the nine inputs in the same order.
 */
package org.gallarel.android.sdk.internal.session.pushers;

import dagger.internal.Factory;
import org.gallarel.android.sdk.internal.di.WorkManagerProvider;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class CancelButtonBinding implements Factory<PushersWorker> {
  private final javax.inject.Provider<WorkManagerProvider> workManagerProvider;

  private final javax.inject.Provider<ke.c_2> monarchyProvider;

  /**
   * The String parameter is not told apart by its type, so which string reaches the worker is set
   * by the binding that supplies this provider, not by anything in this factory.
   */
  private final javax.inject.Provider<String> stringProvider;

  private final javax.inject.Provider<PusherConfig> pusherConfigProvider;

  private final javax.inject.Provider<org.gallarel.android.sdk.internal.session.pushers.gateway.PushGatewayClient> pushGatewayClientProvider;

  private final javax.inject.Provider<PusherStore> pusherStoreProvider;

  private final javax.inject.Provider<PushRuleGateway> pushRuleGatewayProvider;

  private final javax.inject.Provider<PusherDataSource> pusherDataSourceProvider;

  private final javax.inject.Provider<TaskExecutor> taskExecutorProvider;

  public CancelButtonBinding(javax.inject.Provider<WorkManagerProvider> workManagerProvider,
      javax.inject.Provider<ke.c_2> monarchyProvider, javax.inject.Provider<String> stringProvider,
      javax.inject.Provider<PusherConfig> pusherConfigProvider,
      javax.inject.Provider<org.gallarel.android.sdk.internal.session.pushers.gateway.PushGatewayClient> pushGatewayClientProvider,
      javax.inject.Provider<PusherStore> pusherStoreProvider,
      javax.inject.Provider<PushRuleGateway> pushRuleGatewayProvider,
      javax.inject.Provider<PusherDataSource> pusherDataSourceProvider,
      javax.inject.Provider<TaskExecutor> taskExecutorProvider) {
    this.workManagerProvider = workManagerProvider;
    this.monarchyProvider = monarchyProvider;
    this.stringProvider = stringProvider;
    this.pusherConfigProvider = pusherConfigProvider;
    this.pushGatewayClientProvider = pushGatewayClientProvider;
    this.pusherStoreProvider = pusherStoreProvider;
    this.pushRuleGatewayProvider = pushRuleGatewayProvider;
    this.pusherDataSourceProvider = pusherDataSourceProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public PushersWorker get() {
    // Every call resolves all nine providers afresh and builds a new PushersWorker; a provider
    // that throws aborts the construction before the worker exists.
    return newInstance(workManagerProvider.get(), monarchyProvider.get(), stringProvider.get(), pusherConfigProvider.get(), pushGatewayClientProvider.get(), pusherStoreProvider.get(), pushRuleGatewayProvider.get(), pusherDataSourceProvider.get(), taskExecutorProvider.get());
  }

  public static CancelButtonBinding create(javax.inject.Provider<WorkManagerProvider> workManagerProvider,
      javax.inject.Provider<ke.c_2> monarchyProvider, javax.inject.Provider<String> stringProvider,
      javax.inject.Provider<PusherConfig> pusherConfigProvider,
      javax.inject.Provider<org.gallarel.android.sdk.internal.session.pushers.gateway.PushGatewayClient> pushGatewayClientProvider,
      javax.inject.Provider<PusherStore> pusherStoreProvider,
      javax.inject.Provider<PushRuleGateway> pushRuleGatewayProvider,
      javax.inject.Provider<PusherDataSource> pusherDataSourceProvider,
      javax.inject.Provider<TaskExecutor> taskExecutorProvider) {
    return new CancelButtonBinding(workManagerProvider, monarchyProvider, stringProvider, pusherConfigProvider, pushGatewayClientProvider, pusherStoreProvider, pushRuleGatewayProvider, pusherDataSourceProvider, taskExecutorProvider);
  }

  /**
   * Parameters are forwarded unchanged, in the order the PushersWorker constructor declares them.
   * Adding a dependency to the worker needs a matching field, constructor argument, create
   * argument and get lookup here.
   */
  public static PushersWorker newInstance(WorkManagerProvider workManagerProvider,
      ke.c_2 monarchy, String string, PusherConfig pusherConfig,
      org.gallarel.android.sdk.internal.session.pushers.gateway.PushGatewayClient pushGatewayClient,
      PusherStore pusherStore,
      PushRuleGateway pushRuleGateway, PusherDataSource pusherDataSource,
      TaskExecutor taskExecutor) {
    return new PushersWorker(workManagerProvider, monarchy, string, pusherConfig, pushGatewayClient, pusherStore, pushRuleGateway, pusherDataSource, taskExecutor);
  }
}
