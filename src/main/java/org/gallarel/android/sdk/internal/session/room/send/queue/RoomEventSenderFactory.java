/*
 * Produces RoomEventSender objects from providers for a key-claiming task, a content uploader, the
 * local echo repository, an event encryption task and send settings. The constructor and create
 * only store the providers. The work happens in get(), which resolves each provider and forwards
 * the five values to newInstance, the single place that calls the RoomEventSender constructor. The
 * other two factories in this package, QueueMementoFactory and
 * EventSenderProcessorCoroutineFactory, take RoomEventSender as a dependency.
 */
package org.gallarel.android.sdk.internal.session.room.send.queue;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.crypto.tasks.ClaimOneTimeKeysTask;
import org.gallarel.android.sdk.internal.crypto.tasks.EncryptEventTask;
import org.gallarel.android.sdk.internal.session.room.send.EventSendSettings;
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository;

public final class RoomEventSenderFactory implements Factory<RoomEventSender> {
  /**
   * Holds a ClaimOneTimeKeysTask provider, whose value becomes the first RoomEventSender
   * constructor argument.
   */
  private final Provider<ClaimOneTimeKeysTask> sendTaskProvider;

  private final Provider<content.ContentUploader> sessionProvider;

  private final Provider<LocalEchoRepository> localEchoRepositoryProvider;

  private final Provider<EncryptEventTask> cryptoTaskProvider;

  private final Provider<EventSendSettings> requestProvider;

  public RoomEventSenderFactory(Provider<ClaimOneTimeKeysTask> sendTaskProvider,
      Provider<content.ContentUploader> sessionProvider,
      Provider<LocalEchoRepository> localEchoRepositoryProvider,
      Provider<EncryptEventTask> cryptoTaskProvider, Provider<EventSendSettings> requestProvider) {
    this.sendTaskProvider = sendTaskProvider;
    this.sessionProvider = sessionProvider;
    this.localEchoRepositoryProvider = localEchoRepositoryProvider;
    this.cryptoTaskProvider = cryptoTaskProvider;
    this.requestProvider = requestProvider;
  }

  public static RoomEventSenderFactory create(Provider<ClaimOneTimeKeysTask> sendTaskProvider,
      Provider<content.ContentUploader> sessionProvider,
      Provider<LocalEchoRepository> localEchoRepositoryProvider,
      Provider<EncryptEventTask> cryptoTaskProvider, Provider<EventSendSettings> requestProvider) {
    return new RoomEventSenderFactory(sendTaskProvider, sessionProvider, localEchoRepositoryProvider, cryptoTaskProvider, requestProvider);
  }

  public static RoomEventSender newInstance(ClaimOneTimeKeysTask sendTask,
      content.ContentUploader session, LocalEchoRepository localEchoRepository,
      EncryptEventTask cryptoTask, EventSendSettings request) {
    return new RoomEventSender(sendTask, session, localEchoRepository, cryptoTask, request);
  }

  @Override
  public RoomEventSender get() {
    // Each call constructs a new RoomEventSender, and the five dependencies are fetched at call
    // time rather than at factory construction.
    return newInstance(sendTaskProvider.get(), sessionProvider.get(), localEchoRepositoryProvider.get(), cryptoTaskProvider.get(), requestProvider.get());
  }
}
