/*
 * factory() hands out a Factory whose create rejects null dependencies and wraps them in
 * SenderWorkerComponentImpl. Each inject builds a new SendEventsUseCase around a new
 * SendEventUseCase and sets it on the worker; the dependencies object is the only state the
 * component keeps.
 */
package analytics.workers;

import dagger.internal.Preconditions;
import ru.meltenex.sunlight.sunlight_analytics.domain.usecase.event.SendEventUseCase;
import ru.meltenex.sunlight.sunlight_analytics.domain.usecase.event.SendEventsUseCase;
import ru.meltenex.sunlight.sunlight_analytics.work.EventsSenderWorker;

/**
 * The sender worker's component (SenderWorkerComponent): gives the worker the use case that sends
 * every stored event and drops the delivered ones.
 */
public final class SenderWorkerComponentBuilder {
  private SenderWorkerComponentBuilder() {
  }

  public static SenderWorkerComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SenderWorkerComponent.Factory {
    @Override
    public SenderWorkerComponent create(SenderWorkerDependencies dependencies) {
      Preconditions.checkNotNull(dependencies);
      return new SenderWorkerComponentImpl(dependencies);
    }
  }

  private static final class SenderWorkerComponentImpl implements SenderWorkerComponent {
    private final SenderWorkerDependencies dependencies;

    private SenderWorkerComponentImpl(SenderWorkerDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public void inject(EventsSenderWorker worker) {
      // The single-event use case is built first and handed to the batch one, which also gets the
      // dispatcher and repository itself; the dependencies methods are called once for each use
      // case.
      worker.setSendEvents(new SendEventsUseCase(
          Preconditions.checkNotNullFromComponent(dependencies.dispatcher()),
          Preconditions.checkNotNullFromComponent(dependencies.eventRepository()),
          new SendEventUseCase(dependencies.dispatcher(), dependencies.eventRepository(),
              Preconditions.checkNotNullFromComponent(dependencies.eventSender()))));
    }
  }
}
