package org.gallarel.android.sdk.internal.session.pushers;

import org.gallarel.android.sdk.internal.di.WorkManagerProvider;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

/**
 * Despite its name, this class is the provider of PushersWorker and wires its nine dependencies in
 * constructor order.
 */
public final class CancelButtonBinding implements ne.d_2<PushersWorker> {
  private final Ne.a_2<WorkManagerProvider> workManagerProvider;

  private final Ne.a_2<ke.c_2> monarchyProvider;

  /**
   * The String provider is unqualified in type, so which String the worker receives depends on the
   * graph binding behind this provider.
   */
  private final Ne.a_2<String> stringProvider;

  private final Ne.a_2<PusherConfig> pusherConfigProvider;

  private final Ne.a_2<org.gallarel.android.sdk.internal.session.pushers.gateway.PushGatewayClient> pushGatewayClientProvider;

  private final Ne.a_2<PusherStore> pusherStoreProvider;

  private final Ne.a_2<PushRuleGateway> pushRuleGatewayProvider;

  private final Ne.a_2<PusherDataSource> pusherDataSourceProvider;

  private final Ne.a_2<TaskExecutor> taskExecutorProvider;

  public CancelButtonBinding(Ne.a_2<WorkManagerProvider> workManagerProvider,
      Ne.a_2<ke.c_2> monarchyProvider, Ne.a_2<String> stringProvider,
      Ne.a_2<PusherConfig> pusherConfigProvider,
      Ne.a_2<org.gallarel.android.sdk.internal.session.pushers.gateway.PushGatewayClient> pushGatewayClientProvider,
      Ne.a_2<PusherStore> pusherStoreProvider,
      Ne.a_2<PushRuleGateway> pushRuleGatewayProvider,
      Ne.a_2<PusherDataSource> pusherDataSourceProvider,
      Ne.a_2<TaskExecutor> taskExecutorProvider) {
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

  /**
   * Every get calls all nine providers, in the same order as PushersWorker's constructor, and
   * returns a new worker.
   */
  @Override
  public PushersWorker get() {
    return newInstance(workManagerProvider.get(), monarchyProvider.get(), stringProvider.get(), pusherConfigProvider.get(), pushGatewayClientProvider.get(), pusherStoreProvider.get(), pushRuleGatewayProvider.get(), pusherDataSourceProvider.get(), taskExecutorProvider.get());
  }

  public static CancelButtonBinding create(Ne.a_2<WorkManagerProvider> workManagerProvider,
      Ne.a_2<ke.c_2> monarchyProvider, Ne.a_2<String> stringProvider,
      Ne.a_2<PusherConfig> pusherConfigProvider,
      Ne.a_2<org.gallarel.android.sdk.internal.session.pushers.gateway.PushGatewayClient> pushGatewayClientProvider,
      Ne.a_2<PusherStore> pusherStoreProvider,
      Ne.a_2<PushRuleGateway> pushRuleGatewayProvider,
      Ne.a_2<PusherDataSource> pusherDataSourceProvider,
      Ne.a_2<TaskExecutor> taskExecutorProvider) {
    return new CancelButtonBinding(workManagerProvider, monarchyProvider, stringProvider, pusherConfigProvider, pushGatewayClientProvider, pusherStoreProvider, pushRuleGatewayProvider, pusherDataSourceProvider, taskExecutorProvider);
  }

  /**
   * The nine arguments must stay aligned with the PushersWorker constructor; the String sits
   * third, between monarchy and the pusher config.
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
