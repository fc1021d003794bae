/*
 * Wires a PushRulesProcessor from nine injected providers of distinct types. Construction is
 * deferred until get() is called. At that point each provider is called once, in field order, and
 * the results are passed positionally to the processor constructor, so every call creates a new
 * processor. The static create builds the factory from providers, while newInstance builds the
 * processor straight from resolved values, keeping the same parameter order as the constructor.
 */
package org.gallarel.android.sdk.internal.session.pushrules;

import dagger.internal.Factory;
import javax.inject.Provider;

import eventbus.SessionEventBus;

import org.gallarel.android.sdk.internal.session.pushers.OperatorEvaluator;
import org.gallarel.android.sdk.internal.session.pushers.PushRulesData;
import org.gallarel.android.sdk.internal.session.pushers.PushersFactory;
import org.gallarel.android.sdk.internal.session.pushers.PushersStore;
import org.gallarel.android.sdk.internal.session.pushers.RecyclerExtensionsKt;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class PushRulesProcessorFactory implements Factory<PushRulesProcessor> {
  private final Provider<PushersStore> pushersProvider;

  /**
   * Field names do not follow the types they carry. This one supplies an OperatorEvaluator, and
   * pushRulesServiceProvider supplies a RecyclerExtensionsKt, so trace the wiring by type rather
   * than by name.
   */
  private final Provider<OperatorEvaluator> pusherServiceProvider;

  private final Provider<PushersFactory> pushersFactoryProvider;

  private final Provider<RecyclerExtensionsKt> pushRulesServiceProvider;

  private final Provider<PushRulesData> pushRulesDataProvider;

  /**
   * Supplies a PushRules instance itself, the same type that PushRulesFactory builds, and it is
   * passed sixth to the processor.
   */
  private final Provider<PushRules> pushRulesFactoryProvider;

  private final Provider<TaskExecutor> taskExecutorProvider;

  private final Provider<SessionEventBus> eventBusProvider;

  /**
   * Supplies the ke.c_2 value, which is passed as the last constructor argument.
   */
  private final Provider<ke.c_2> clockProvider;

  public PushRulesProcessorFactory(Provider<PushersStore> pushersProvider,
      Provider<OperatorEvaluator> pusherServiceProvider, Provider<PushersFactory> pushersFactoryProvider,
      Provider<RecyclerExtensionsKt> pushRulesServiceProvider,
      Provider<PushRulesData> pushRulesDataProvider, Provider<PushRules> pushRulesFactoryProvider,
      Provider<TaskExecutor> taskExecutorProvider, Provider<SessionEventBus> eventBusProvider,
      Provider<ke.c_2> clockProvider) {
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
    // Every provider is queried on each call, so each processor receives whatever those providers
    // hand out at that moment. An exception from any provider aborts construction before the
    // PushRulesProcessor constructor runs, after the providers to its left have already been
    // called.
    return newInstance(pushersProvider.get(), pusherServiceProvider.get(), pushersFactoryProvider.get(), pushRulesServiceProvider.get(), pushRulesDataProvider.get(), pushRulesFactoryProvider.get(), taskExecutorProvider.get(), eventBusProvider.get(), clockProvider.get());
  }

  public static PushRulesProcessorFactory create(Provider<PushersStore> pushersProvider,
      Provider<OperatorEvaluator> pusherServiceProvider, Provider<PushersFactory> pushersFactoryProvider,
      Provider<RecyclerExtensionsKt> pushRulesServiceProvider,
      Provider<PushRulesData> pushRulesDataProvider, Provider<PushRules> pushRulesFactoryProvider,
      Provider<TaskExecutor> taskExecutorProvider, Provider<SessionEventBus> eventBusProvider,
      Provider<ke.c_2> clockProvider) {
    return new PushRulesProcessorFactory(pushersProvider, pusherServiceProvider, pushersFactoryProvider, pushRulesServiceProvider, pushRulesDataProvider, pushRulesFactoryProvider, taskExecutorProvider, eventBusProvider, clockProvider);
  }

  public static PushRulesProcessor newInstance(PushersStore pushers,
      OperatorEvaluator pusherService, PushersFactory pushersFactory,
      RecyclerExtensionsKt pushRulesService, PushRulesData pushRulesData,
      PushRules pushRulesFactory, TaskExecutor taskExecutor, SessionEventBus eventBus,
      ke.c_2 clock) {
    return new PushRulesProcessor(pushers, pusherService, pushersFactory, pushRulesService, pushRulesData, pushRulesFactory, taskExecutor, eventBus, clock);
  }
}
