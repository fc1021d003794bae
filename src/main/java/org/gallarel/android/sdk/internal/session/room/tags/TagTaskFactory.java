package org.gallarel.android.sdk.internal.session.room.tags;

import Ne.a_2;

/**
 * Not a provider itself: a room id must be passed in, and the remaining dependencies are resolved
 * per createTask call.
 */
public final class TagTaskFactory {
  private final a_2<TaskDependencies> taskDependenciesProvider;

  private final a_2<TagsDataSource> tagsProvider;

  public TagTaskFactory(a_2<TaskDependencies> taskDependenciesProvider,
      a_2<TagsDataSource> tagsProvider) {
    this.taskDependenciesProvider = taskDependenciesProvider;
    this.tagsProvider = tagsProvider;
  }

  /**
   * Each call yields a new TagTask bound to the given room id; the id is passed through unchecked,
   * so null or empty reaches TagTask as is.
   */
  public TagTask createTask(String roomId) {
    return newInstance(roomId, taskDependenciesProvider.get(), tagsProvider.get());
  }

  public static TagTaskFactory create(a_2<TaskDependencies> taskDependenciesProvider,
      a_2<TagsDataSource> tagsProvider) {
    return new TagTaskFactory(taskDependenciesProvider, tagsProvider);
  }

  public static TagTask newInstance(String roomId, TaskDependencies taskDependencies,
      TagsDataSource tags) {
    return new TagTask(roomId, taskDependencies, tags);
  }
}
