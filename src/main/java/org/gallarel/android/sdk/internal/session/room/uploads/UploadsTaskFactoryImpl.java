/*
 * Creates UploadsTask objects from an id given at call time, together with an Analytics value and
 * a ContentUploader taken from injected providers. create resolves both providers on every call,
 * and newInstance builds a new task.
 */
package org.gallarel.android.sdk.internal.session.room.uploads;

import javax.inject.Provider;
import upload.ContentUploader;

public final class UploadsTaskFactoryImpl {
  private final Provider<Analytics> contentUploaderProvider;
  private final Provider<ContentUploader> contentUploadProvider;

  public UploadsTaskFactoryImpl(
      Provider<Analytics> contentUploaderProvider,
      Provider<ContentUploader> contentUploadProvider) {
    this.contentUploaderProvider = contentUploaderProvider;
    this.contentUploadProvider = contentUploadProvider;
  }

  public UploadsTask create(String id) {
    return newInstance(id, this.contentUploaderProvider.get(), this.contentUploadProvider.get());
  }

  /**
   * The second and third arguments keep the order of the UploadsTask constructor: the Analytics
   * value first, then the ContentUploader.
   */
  public static UploadsTask newInstance(String id, Analytics contentUploader, ContentUploader contentUploaderProvider) {
    return new UploadsTask(id, contentUploader, contentUploaderProvider);
  }

  public static UploadsTaskFactoryImpl create(Provider<Analytics> contentUploaderProvider,
      Provider<ContentUploader> contentUploadProvider) {
    return new UploadsTaskFactoryImpl(contentUploaderProvider, contentUploadProvider);
  }
}
