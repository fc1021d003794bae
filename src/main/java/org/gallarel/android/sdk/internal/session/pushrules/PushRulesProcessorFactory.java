package org.gallarel.android.sdk.internal.session.pushrules;

import Ne.a_2;

import ne.d_2;

import eventbus.SessionEventBus;

import org.gallarel.android.sdk.internal.session.pushers.OperatorEvaluator;
import org.gallarel.android.sdk.internal.session.pushers.PushRulesData;
import org.gallarel.android.sdk.internal.session.pushers.PushersFactory;
import org.gallarel.android.sdk.internal.session.pushers.PushersStore;
import org.gallarel.android.sdk.internal.session.pushers.RecyclerExtensionsKt;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

/**
 * Builds a PushRulesProcessor from nine providers. A new processor is built per get(), so any
 * state it holds is not shared between calls unless the providers return shared instances.
 */
public final class PushRulesProcessorFactory implements d_2<PushRulesProcessor> {
  private final a_2<PushersStore> pushersProvider;

  private final a_2<OperatorEvaluator> pusherServiceProvider;

  private final a_2<PushersFactory> pushersFactoryProvider;

  private final a_2<RecyclerExtensionsKt> pushRulesServiceProvider;

  private final a_2<PushRulesData> pushRulesDataProvider;

  private final a_2<PushRules> pushRulesFactoryProvider;

  private final a_2<TaskExecutor> taskExecutorProvider;

  private final a_2<SessionEventBus> eventBusProvider;

  private final a_2<ke.c_2> clockProvider;

  public PushRulesProcessorFactory(a_2<PushersStore> pushersProvider,
      a_2<OperatorEvaluator> pusherServiceProvider, a_2<PushersFactory> pushersFactoryProvider,
      a_2<RecyclerExtensionsKt> pushRulesServiceProvider,
      a_2<PushRulesData> pushRulesDataProvider, a_2<PushRules> pushRulesFactoryProvider,
      a_2<TaskExecutor> taskExecutorProvider, a_2<SessionEventBus> eventBusProvider,
      a_2<ke.c_2> clockProvider) {
    this.pushersProvider = pushersProvider;
    this.pusherServiceProvider = pusherServiceProvider;
    this.pushersFactoryProvider = pushersFactoryProvider;
    this.pushRulesServiceProvider = pushRulesServiceProvider;
    this.pushRulesDataProvider = pushRulesDataProvider;
    this.pushRulesFactoryProvider = pushRulesFactoryProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.eventBusProvider = eventBusProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public PushRulesProcessor get() {
    // The providers are read in declaration order. Adding or reordering a dependency means
    // updating the fields, both constructors, create(), this call and newInstance together, since
    // positions must line up.
    return newInstance(pushersProvider.get(), pusherServiceProvider.get(), pushersFactoryProvider.get(), pushRulesServiceProvider.get(), pushRulesDataProvider.get(), pushRulesFactoryProvider.get(), taskExecutorProvider.get(), eventBusProvider.get(), clockProvider.get());
  }

  /**
   * Static entry point used in place of the constructor. It only wraps the providers and resolves
   * nothing yet.
   */
  public static PushRulesProcessorFactory create(a_2<PushersStore> pushersProvider,
      a_2<OperatorEvaluator> pusherServiceProvider, a_2<PushersFactory> pushersFactoryProvider,
      a_2<RecyclerExtensionsKt> pushRulesServiceProvider,
      a_2<PushRulesData> pushRulesDataProvider, a_2<PushRules> pushRulesFactoryProvider,
      a_2<TaskExecutor> taskExecutorProvider, a_2<SessionEventBus> eventBusProvider,
      a_2<ke.c_2> clockProvider) {
    return new PushRulesProcessorFactory(pushersProvider, pusherServiceProvider, pushersFactoryProvider, pushRulesServiceProvider, pushRulesDataProvider, pushRulesFactoryProvider, taskExecutorProvider, eventBusProvider, clockProvider);
  }

  /**
   * Direct construction path. The argument order here is the order PushRulesProcessor's
   * constructor expects, and nine positional parameters make a silent swap easy among same-typed
   * ones.
   */
  public static PushRulesProcessor newInstance(PushersStore pushers,
      OperatorEvaluator pusherService, PushersFactory pushersFactory,
      RecyclerExtensionsKt pushRulesService, PushRulesData pushRulesData,
      PushRules pushRulesFactory, TaskExecutor taskExecutor, SessionEventBus eventBus,
      ke.c_2 clock) {
    return new PushRulesProcessor(pushers, pusherService, pushersFactory, pushRulesService, pushRulesData, pushRulesFactory, taskExecutor, eventBus, clock);
  }
}
