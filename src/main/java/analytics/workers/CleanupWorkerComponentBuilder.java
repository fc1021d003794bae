/*
 * factory() hands out a Factory whose create rejects null dependencies and wraps them in
 * CleanupWorkerComponentImpl. Each inject call then builds a new CleanStaleEventsUseCase from the
 * dependencies' event repository and dispatcher plus a fresh CleanupSchedule's interval, and sets
 * it on the worker, so nothing is kept between workers.
 */
package analytics.workers;

import dagger.internal.Preconditions;
import ru.meltenex.sunlight.sunlight_analytics.domain.usecase.event.CleanStaleEventsUseCase;
import ru.meltenex.sunlight.sunlight_analytics.work.EventsCleanupWorker;

/**
 * The cleanup worker's component (CleanupWorkerComponent): gives the worker the use case that drops
 * the events older than the cleanup interval.
 */
public final class CleanupWorkerComponentBuilder {
  private CleanupWorkerComponentBuilder() {
  }

  public static CleanupWorkerComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CleanupWorkerComponent.Factory {
    @Override
    public CleanupWorkerComponent create(CleanupWorkerDependencies dependencies) {
      Preconditions.checkNotNull(dependencies);
      return new CleanupWorkerComponentImpl(dependencies);
    }
  }

  private static final class CleanupWorkerComponentImpl implements CleanupWorkerComponent {
    private final CleanupWorkerDependencies dependencies;

    private CleanupWorkerComponentImpl(CleanupWorkerDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public void inject(EventsCleanupWorker worker) {
      // checkNotNullFromComponent throws when the repository or dispatcher method returns null, so
      // a badly built dependency fails at injection, before the worker runs.
      worker.setCleanStaleEvents(new CleanStaleEventsUseCase(
          Preconditions.checkNotNullFromComponent(dependencies.eventRepository()),
          Preconditions.checkNotNullFromComponent(dependencies.dispatcher()),
          new CleanupSchedule().intervalMillis()));
    }
  }
}
