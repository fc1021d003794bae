/*
 * Builds SendStateTask objects for a given room id. The room id comes from the caller, while the
 * data source, the StateEventRepository and the FileUploader come from providers held since
 * construction. The class does not implement Factory itself; AssistedSendStateTaskFactory calls
 * createTask to satisfy its own interface.
 */
package org.gallarel.android.sdk.internal.session.room.state;

import javax.inject.Provider;
import org.gallarel.android.sdk.internal.session.content.FileUploader;

public final class SendStateTaskBuilder {
  private final Provider<StateEventDataSource> sourceProvider;

  private final Provider<StateEventRepository> taskFactoryProvider;

  private final Provider<FileUploader> fileUploaderProvider;

  public SendStateTaskBuilder(Provider<StateEventDataSource> sourceProvider,
      Provider<StateEventRepository> taskFactoryProvider,
      Provider<FileUploader> fileUploaderProvider) {
    this.sourceProvider = sourceProvider;
    this.taskFactoryProvider = taskFactoryProvider;
    this.fileUploaderProvider = fileUploaderProvider;
  }

  public static SendStateTaskBuilder create(Provider<StateEventDataSource> sourceProvider,
      Provider<StateEventRepository> taskFactoryProvider,
      Provider<FileUploader> fileUploaderProvider) {
    return new SendStateTaskBuilder(sourceProvider, taskFactoryProvider, fileUploaderProvider);
  }

  public static SendStateTask newInstance(String roomId, StateEventDataSource source,
      StateEventRepository taskFactory, FileUploader fileUploader) {
    return new SendStateTask(roomId, source, taskFactory, fileUploader);
  }

  public SendStateTask createTask(String roomId) {
    // The providers are queried on each call, so two createTask calls for the same room id produce
    // two separate SendStateTask objects.
    return newInstance(roomId, sourceProvider.get(), taskFactoryProvider.get(), fileUploaderProvider.get());
  }
}
