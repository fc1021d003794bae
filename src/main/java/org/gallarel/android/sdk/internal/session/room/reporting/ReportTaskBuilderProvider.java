/*
 * Adapts ReportTaskBuilder to the ReportTask.Factory interface, so callers pass only an event id.
 * provideInstance wraps one adapter in a Dagger InstanceFactory.
 */
package org.gallarel.android.sdk.internal.session.room.reporting;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

// Assisted factory implementation that hands the event id on to the builder.
public final class ReportTaskBuilderProvider implements ReportTask.Factory {
  private final ReportTaskBuilder builder;

  ReportTaskBuilderProvider(ReportTaskBuilder builder) {
    this.builder = builder;
  }

  @Override
  public ReportTask create(String eventId) {
    return builder.createReportTask(eventId);
  }

  public static Provider<ReportTask.Factory> provideInstance(ReportTaskBuilder builder) {
    // InstanceFactory returns this same adapter from every get, so all users share one adapter and
    // its one builder.
    return InstanceFactory.create(new ReportTaskBuilderProvider(builder));
  }
}
