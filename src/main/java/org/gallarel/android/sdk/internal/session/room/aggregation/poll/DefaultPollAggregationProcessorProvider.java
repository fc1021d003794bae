/*
 * Supplies DefaultPollAggregationProcessor objects, each built from a TaskExecutor and a
 * PollRelationProcessor. The constructor and the equivalent static create() only store the two
 * providers; the work happens in get(). get() asks each provider for a value and forwards both to
 * newInstance, so every get() yields a separate processor. The executor and relation processor may
 * still be shared if their providers are scoped.
 */
package org.gallarel.android.sdk.internal.session.room.aggregation.poll;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.session.room.relation.poll.PollRelationProcessor;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class DefaultPollAggregationProcessorProvider implements Factory<DefaultPollAggregationProcessor> {
  private final Provider<TaskExecutor> taskExecutorProvider;

  private final Provider<PollRelationProcessor> pollRelationProcessorProvider;

  public DefaultPollAggregationProcessorProvider(Provider<TaskExecutor> taskExecutorProvider,
      Provider<PollRelationProcessor> pollRelationProcessorProvider) {
    this.taskExecutorProvider = taskExecutorProvider;
    this.pollRelationProcessorProvider = pollRelationProcessorProvider;
  }

  public static DefaultPollAggregationProcessorProvider create(
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<PollRelationProcessor> pollRelationProcessorProvider) {
    return new DefaultPollAggregationProcessorProvider(taskExecutorProvider, pollRelationProcessorProvider);
  }

  public static DefaultPollAggregationProcessor newInstance(TaskExecutor taskExecutor,
      PollRelationProcessor pollRelationProcessor) {
    return new DefaultPollAggregationProcessor(taskExecutor, pollRelationProcessor);
  }

  @Override
  public DefaultPollAggregationProcessor get() {
    // The executor is fetched before the relation processor, matching the constructor's parameter
    // order.
    return newInstance(taskExecutorProvider.get(), pollRelationProcessorProvider.get());
  }
}
