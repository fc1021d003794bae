/*
 * Adapts SendStateTaskBuilder to the SendStateTask.SendStateTaskFactory interface so callers can
 * build a SendStateTask for a room id. provide wraps one adapter in a Provider.
 */
package org.gallarel.android.sdk.internal.session.room.state;

import javax.inject.Provider;

public final class AssistedSendStateTaskFactory implements SendStateTask.SendStateTaskFactory {
  private final SendStateTaskBuilder builder;

  AssistedSendStateTaskFactory(SendStateTaskBuilder builder) {
    this.builder = builder;
  }

  @Override
  public SendStateTask createTask(String roomId) {
    // Delegates wholly to the builder, which pulls fresh dependencies for each room id.
    return builder.createTask(roomId);
  }

  /**
   * One instance is built up front, so every get() returns that same adapter.
   */
  public static Provider<SendStateTask.SendStateTaskFactory> provide(
      SendStateTaskBuilder builder) {
    final SendStateTask.SendStateTaskFactory factory = new AssistedSendStateTaskFactory(builder);
    return new Provider<SendStateTask.SendStateTaskFactory>() {
      @Override
      public SendStateTask.SendStateTaskFactory get() {
        return factory;
      }
    };
  }
}
