/*
 * Assembles QueueMemento objects from an Android Context, a queue name string, a RoomEventSender,
 * a LocalEchoRepository and a content.ContentUploader. get() resolves each provider once per call
 * and passes the results to newInstance in constructor order. create mirrors the constructor for
 * wiring code.
 */
package org.gallarel.android.sdk.internal.session.room.send.queue;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository;

public final class QueueMementoFactory implements Factory<QueueMemento> {
  private final Provider<Context> contextProvider;

  /**
   * The queue name is resolved at each get() call, not captured at construction, so a provider
   * that returns different strings yields mementos for different queues.
   */
  private final Provider<String> queueNameProvider;

  private final Provider<RoomEventSender> roomEventSenderProvider;

  private final Provider<LocalEchoRepository> localEchoRepositoryProvider;

  private final Provider<content.ContentUploader> storeProvider;

  public QueueMementoFactory(Provider<Context> contextProvider,
      Provider<String> queueNameProvider, Provider<RoomEventSender> roomEventSenderProvider,
      Provider<LocalEchoRepository> localEchoRepositoryProvider,
      Provider<content.ContentUploader> storeProvider) {
    this.contextProvider = contextProvider;
    this.queueNameProvider = queueNameProvider;
    this.roomEventSenderProvider = roomEventSenderProvider;
    this.localEchoRepositoryProvider = localEchoRepositoryProvider;
    this.storeProvider = storeProvider;
  }

  public static QueueMementoFactory create(Provider<Context> contextProvider,
      Provider<String> queueNameProvider, Provider<RoomEventSender> roomEventSenderProvider,
      Provider<LocalEchoRepository> localEchoRepositoryProvider,
      Provider<content.ContentUploader> storeProvider) {
    return new QueueMementoFactory(contextProvider, queueNameProvider, roomEventSenderProvider, localEchoRepositoryProvider, storeProvider);
  }

  public static QueueMemento newInstance(Context context, String queueName,
      RoomEventSender roomEventSender, LocalEchoRepository localEchoRepository, content.ContentUploader store) {
    return new QueueMemento(context, queueName, roomEventSender, localEchoRepository, store);
  }

  @Override
  public QueueMemento get() {
    // Nothing is cached here: two calls return two distinct QueueMemento objects, even when their
    // dependencies are shared.
    return newInstance(contextProvider.get(), queueNameProvider.get(), roomEventSenderProvider.get(), localEchoRepositoryProvider.get(), storeProvider.get());
  }
}
