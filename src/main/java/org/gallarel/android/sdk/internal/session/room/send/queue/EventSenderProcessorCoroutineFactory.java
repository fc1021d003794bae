/*
 * Builds EventSenderProcessorCoroutine objects for Dagger. The constructor stores five providers,
 * and get() pulls one value from each and hands them to newInstance, which calls the
 * EventSenderProcessorCoroutine constructor. create is a static alternative to the constructor.
 * newInstance can be called directly when the caller already holds the five values. All three
 * paths keep the same argument order, so a change to the EventSenderProcessorCoroutine constructor
 * needs the same change in each.
 */
package org.gallarel.android.sdk.internal.session.room.send.queue;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class EventSenderProcessorCoroutineFactory implements Factory<EventSenderProcessorCoroutine> {
  private final Provider<crypto.CryptoStore> dispatcherProvider;

  private final Provider<server.ServerUrlProvider> monitorProvider;

  private final Provider<RoomEventSender> roomEventSenderProvider;

  private final Provider<TaskExecutor> taskExecutor;

  private final Provider<QueueMemento> memento;

  public EventSenderProcessorCoroutineFactory(Provider<crypto.CryptoStore> dispatcherProvider,
      Provider<server.ServerUrlProvider> monitorProvider,
      Provider<RoomEventSender> roomEventSenderProvider, Provider<TaskExecutor> taskExecutor,
      Provider<QueueMemento> memento) {
    this.dispatcherProvider = dispatcherProvider;
    this.monitorProvider = monitorProvider;
    this.roomEventSenderProvider = roomEventSenderProvider;
    this.taskExecutor = taskExecutor;
    this.memento = memento;
  }

  public static EventSenderProcessorCoroutineFactory create(
      Provider<crypto.CryptoStore> dispatcherProvider,
      Provider<server.ServerUrlProvider> monitorProvider,
      Provider<RoomEventSender> roomEventSenderProvider, Provider<TaskExecutor> taskExecutor,
      Provider<QueueMemento> memento) {
    return new EventSenderProcessorCoroutineFactory(dispatcherProvider, monitorProvider, roomEventSenderProvider, taskExecutor, memento);
  }

  public static EventSenderProcessorCoroutine newInstance(crypto.CryptoStore dispatcher,
      server.ServerUrlProvider monitor, RoomEventSender roomEventSender, TaskExecutor taskExecutor,
      QueueMemento memento) {
    return new EventSenderProcessorCoroutine(dispatcher, monitor, roomEventSender, taskExecutor, memento);
  }

  @Override
  public EventSenderProcessorCoroutine get() {
    // Each call asks every provider again, so whether two results share dependencies depends on
    // how those providers are scoped, not on this class.
    return newInstance(dispatcherProvider.get(), monitorProvider.get(), roomEventSenderProvider.get(), taskExecutor.get(), memento.get());
  }
}
