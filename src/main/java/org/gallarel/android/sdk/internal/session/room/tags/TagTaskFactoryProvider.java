package org.gallarel.android.sdk.internal.session.room.tags;

import javax.inject.Provider;
import ne.e_2;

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
   * Wraps a single adapter instance in e_2.a, so every get() on the result hands back that same
   * factory.
   */
  public static Provider<TagTask.Factory> provide(TagTaskFactory tagTaskFactory) {
    return e_2.a(new TagTaskFactoryProvider(tagTaskFactory));
  }
}
