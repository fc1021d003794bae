/*
 * Builds a TagTask for a room chosen at call time. createTask takes the roomId from the caller and
 * the TaskDependencies and TagsDataSource from providers, then calls newInstance.
 * TagTaskFactoryProvider wraps an instance of this class as a TagTask.Factory.
 */
package org.gallarel.android.sdk.internal.session.room.tags;

import javax.inject.Provider;

public final class TagTaskFactory {
  private final Provider<TaskDependencies> taskDependenciesProvider;

  private final Provider<TagsDataSource> tagsProvider;

  public TagTaskFactory(Provider<TaskDependencies> taskDependenciesProvider,
      Provider<TagsDataSource> tagsProvider) {
    this.taskDependenciesProvider = taskDependenciesProvider;
    this.tagsProvider = tagsProvider;
  }

  public TagTask createTask(String roomId) {
    return newInstance(roomId, taskDependenciesProvider.get(), tagsProvider.get());
  }

  public static TagTaskFactory create(Provider<TaskDependencies> taskDependenciesProvider,
      Provider<TagsDataSource> tagsProvider) {
    return new TagTaskFactory(taskDependenciesProvider, tagsProvider);
  }

  public static TagTask newInstance(String roomId, TaskDependencies taskDependencies,
      TagsDataSource tags) {
    return new TagTask(roomId, taskDependencies, tags);
  }
}
