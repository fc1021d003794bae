/*
 * Builds a DefaultSendService for one room at a time. The room id comes from whoever calls
 * createService; the other eight constructor arguments come from providers stored at construction.
 * createService reads each provider and passes everything to newInstance, the only call to the
 * service constructor. This class does not implement Factory because a room id must be supplied on
 * each call; SendServiceFactoryImpl exposes it through DefaultSendService.Factory instead.
 */
package org.gallarel.android.sdk.internal.session.room.send;

import cryptostore.CryptoStore;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.di.WorkManagerProvider;
import org.gallarel.android.sdk.internal.session.room.send.queue.EventSendQueue;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class DefaultSendServiceFactory {
  private final Provider<WorkManagerProvider> workManagerProvider;

  /**
   * A plain String provider. Its value becomes the service's sessionId argument, third after the
   * room id and the work manager provider.
   */
  private final Provider<String> sessionIdProvider;

  private final Provider<EventSender> eventSenderProvider;

  private final Provider<CryptoStore> roomEncryptionProvider;

  private final Provider<TaskExecutor> taskExecutorProvider;

  private final Provider<LocalEchoRepository> localEchoProvider;

  private final Provider<EventSendQueue> queueProvider;

  /**
   * Yields the EventSendSettings that goes in as the service's last argument.
   */
  private final Provider<EventSendSettings> sendServiceFactoryProvider;

  public DefaultSendServiceFactory(Provider<WorkManagerProvider> workManagerProvider,
      Provider<String> sessionIdProvider, Provider<EventSender> eventSenderProvider,
      Provider<CryptoStore> roomEncryptionProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<LocalEchoRepository> localEchoProvider, Provider<EventSendQueue> queueProvider,
      Provider<EventSendSettings> sendServiceFactoryProvider) {
    this.workManagerProvider = workManagerProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.eventSenderProvider = eventSenderProvider;
    this.roomEncryptionProvider = roomEncryptionProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.localEchoProvider = localEchoProvider;
    this.queueProvider = queueProvider;
    this.sendServiceFactoryProvider = sendServiceFactoryProvider;
  }

  public DefaultSendService createService(String roomId) {
    // roomId is not checked here, so a null or empty value reaches the service as given. All eight
    // providers are read on every call, so each room's service gets whatever instances the
    // bindings return at that moment.
    return newInstance(roomId, workManagerProvider.get(), sessionIdProvider.get(), eventSenderProvider.get(), roomEncryptionProvider.get(), taskExecutorProvider.get(), localEchoProvider.get(), queueProvider.get(), sendServiceFactoryProvider.get());
  }

  public static DefaultSendServiceFactory create(Provider<WorkManagerProvider> workManagerProvider,
      Provider<String> sessionIdProvider, Provider<EventSender> eventSenderProvider,
      Provider<CryptoStore> roomEncryptionProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<LocalEchoRepository> localEchoProvider, Provider<EventSendQueue> queueProvider,
      Provider<EventSendSettings> sendServiceFactoryProvider) {
    return new DefaultSendServiceFactory(workManagerProvider, sessionIdProvider, eventSenderProvider, roomEncryptionProvider, taskExecutorProvider, localEchoProvider, queueProvider, sendServiceFactoryProvider);
  }

  public static DefaultSendService newInstance(String roomId, WorkManagerProvider workManagerProvider,
      String sessionId, EventSender eventSender, CryptoStore roomEncryption,
      TaskExecutor taskExecutor, LocalEchoRepository localEchoRepository, EventSendQueue queue,
      EventSendSettings eventSendSettings) {
    return new DefaultSendService(roomId, workManagerProvider, sessionId, eventSender, roomEncryption, taskExecutor, localEchoRepository, queue, eventSendSettings);
  }
}
