/*
 * Exposes TypingTaskFactoryImpl through the TypingTask.TaskFactory interface by forwarding
 * create(roomId) unchanged. provide wraps one adapter in a Dagger InstanceFactory, so every get()
 * returns that same adapter.
 */
package org.gallarel.android.sdk.internal.session.room.typing;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class TypingTaskFactoryAdapter implements TypingTask.TaskFactory {
  private final TypingTaskFactoryImpl factory;

  TypingTaskFactoryAdapter(TypingTaskFactoryImpl factory) {
    this.factory = factory;
  }

  @Override
  public TypingTask create(String roomId) {
    return factory.create(roomId);
  }

  public static Provider<TypingTask.TaskFactory> provide(TypingTaskFactoryImpl delegateFactory) {
      return InstanceFactory.create(new TypingTaskFactoryAdapter(delegateFactory));
  }
}
