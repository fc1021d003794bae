/*
 * Creates ReportTask objects that pair an event id from the caller with a SympathyDataMapper taken
 * from a provider at creation time. The instance method supplies the mapper, and the static
 * two-argument create calls the ReportTask constructor.
 */
package org.gallarel.android.sdk.internal.session.room.reporting;

import javax.inject.Provider;

public final class ReportTaskBuilder {
  private final Provider<SympathyDataMapper> reporterProvider;

  public ReportTaskBuilder(Provider<SympathyDataMapper> reporterProvider) {
    this.reporterProvider = reporterProvider;
  }

  public ReportTask createReportTask(String eventId) {
    return create(eventId, reporterProvider.get());
  }

  public static ReportTaskBuilder create(Provider<SympathyDataMapper> reporterProvider) {
    return new ReportTaskBuilder(reporterProvider);
  }

  public static ReportTask create(String eventId, SympathyDataMapper reporter) {
    return new ReportTask(eventId, reporter);
  }
}
