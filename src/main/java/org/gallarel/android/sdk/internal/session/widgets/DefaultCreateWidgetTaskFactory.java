/*
 * Supplies DefaultCreateWidgetTask instances to the injector. The four providers are kept from
 * construction, and get resolves them and passes the values through newInstance in constructor
 * order. Nothing is cached here, so every get call yields a new task.
 */
package org.gallarel.android.sdk.internal.session.widgets;

import dagger.internal.Factory;
import org.gallarel.android.sdk.internal.network.NetworkClient;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

public final class DefaultCreateWidgetTaskFactory implements Factory<DefaultCreateWidgetTask> {
  private final javax.inject.Provider<ke.c_2> sessionProvider;

  private final javax.inject.Provider<RoomAPI> roomProvider;

  /**
   * Read again on each get call, so the task receives whatever String this provider returns at
   * that moment; no null or empty check is made here.
   */
  private final javax.inject.Provider<String> widgetIdProvider;

  private final javax.inject.Provider<NetworkClient> globalErrorReceiverProvider;

  public DefaultCreateWidgetTaskFactory(javax.inject.Provider<ke.c_2> sessionProvider, javax.inject.Provider<RoomAPI> roomProvider,
      javax.inject.Provider<String> widgetIdProvider, javax.inject.Provider<NetworkClient> globalErrorReceiverProvider) {
    this.sessionProvider = sessionProvider;
    this.roomProvider = roomProvider;
    this.widgetIdProvider = widgetIdProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  public static DefaultCreateWidgetTaskFactory create(javax.inject.Provider<ke.c_2> sessionProvider,
      javax.inject.Provider<RoomAPI> roomProvider, javax.inject.Provider<String> widgetIdProvider,
      javax.inject.Provider<NetworkClient> globalErrorReceiverProvider) {
    return new DefaultCreateWidgetTaskFactory(sessionProvider, roomProvider, widgetIdProvider,
        globalErrorReceiverProvider);
  }

  /**
   * Lets a caller that already holds the four values build a task directly, without any providers.
   * The argument order must match the DefaultCreateWidgetTask constructor.
   */
  public static DefaultCreateWidgetTask newInstance(ke.c_2 session, RoomAPI room, String widgetId,
      NetworkClient globalErrorReceiver) {
    return new DefaultCreateWidgetTask(session, room, widgetId, globalErrorReceiver);
  }

  @Override
  public DefaultCreateWidgetTask get() {
    return newInstance(sessionProvider.get(), roomProvider.get(), widgetIdProvider.get(),
        globalErrorReceiverProvider.get());
  }
}
