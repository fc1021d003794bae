/*
 * Sets the dependencies of an existing UploadContentWorker, with one static method per field. Each
 * method writes straight into the named field of the given instance, so those fields must be
 * visible from this package, and a second call overwrites the earlier value. The methods touch
 * separate fields and do not depend on each other, so their call order does not matter. Any field
 * that is never set keeps whatever value the worker already had.
 */
package org.gallarel.android.sdk.internal.session.content;

import org.gallarel.android.sdk.internal.session.UploadStore;
import org.gallarel.android.sdk.internal.session.room.send.EventSendSettings;
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository;
import org.gallarel.android.sdk.internal.util.TemporaryFileCreator;

import retry.Settings2;

public final class UploadContentWorkerInjector {
  public static void injectEchoProcessor(UploadContentWorker instance,
      EventSendSettings echoProcessor) {
    // The EventSendSettings argument is stored in the field named echoProcessor. No check is made
    // on it, so null is stored as given.
    instance.echoProcessor = echoProcessor;
  }

  public static void injectRetryPolicy(UploadContentWorker instance, Settings2 retryPolicy) {
    instance.retryPolicy = retryPolicy;
  }

  public static void injectContentRepository(UploadContentWorker instance,
      ContentRepository contentRepository) {
    instance.contentRepository = contentRepository;
  }

  public static void injectUploadStore(UploadContentWorker instance, UploadStore uploadStore) {
    instance.uploadStore = uploadStore;
  }

  public static void injectFileUploader(UploadContentWorker instance, FileUploader fileUploader) {
    instance.fileUploader = fileUploader;
  }

  public static void injectImageCompressor(UploadContentWorker instance,
      ImageCompressor imageCompressor) {
    instance.imageCompressor = imageCompressor;
  }

  public static void injectExifTagRemover(UploadContentWorker instance,
      ImageExifTagRemover exifTagRemover) {
    instance.exifTagRemover = exifTagRemover;
  }

  public static void injectLocalEchoRepository(UploadContentWorker instance,
      LocalEchoRepository localEchoRepository) {
    instance.localEchoRepository = localEchoRepository;
  }

  public static void injectTemporaryFileCreator(UploadContentWorker instance,
      TemporaryFileCreator temporaryFileCreator) {
    instance.temporaryFileCreator = temporaryFileCreator;
  }

  /**
   * The context holder is a RenreRelNavigation, which is built by ContentContextFactory.
   */
  public static void injectContextHolder(UploadContentWorker instance, RenreRelNavigation contextHolder) {
    instance.contextHolder = contextHolder;
  }

  public static void injectVideoCompressor(UploadContentWorker instance,
      VideoCompressor videoCompressor) {
    instance.videoCompressor = videoCompressor;
  }
}
