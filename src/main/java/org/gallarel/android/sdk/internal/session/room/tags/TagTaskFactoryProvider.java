package org.gallarel.android.sdk.internal.session.room.tags;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Adapts TagTaskFactory to the TagTask.Factory interface so callers only supply a room id.
 */
public final class TagTaskFactoryProvider implements TagTask.Factory {
  private final TagTaskFactory tagTaskFactory;

  TagTaskFactoryProvider(TagTaskFactory tagTaskFactory) {
    this.tagTaskFactory = tagTaskFactory;
  }

  @Override
  public TagTask create(String roomId) {
    return tagTaskFactory.createTask(roomId);
  }

  /**
   * Wraps a single adapter instance in InstanceFactory.create, so every get() on the result hands back that same
   * factory.
   */
  public static Provider<TagTask.Factory> provide(TagTaskFactory tagTaskFactory) {
    return InstanceFactory.create(new TagTaskFactoryProvider(tagTaskFactory));
  }
}
