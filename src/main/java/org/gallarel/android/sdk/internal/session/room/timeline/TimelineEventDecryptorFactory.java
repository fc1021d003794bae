/*
 * Produces TimelineEventDecryptor objects for the graph. Each get() resolves a RealmConfiguration,
 * a ContentUploader and a RoomPermalinkHandler and hands them through newInstance to the decryptor
 * constructor.
 */
package org.gallarel.android.sdk.internal.session.room.timeline;

import dagger.internal.Factory;
import javax.inject.Provider;
import io.realm.RealmConfiguration;
import org.gallarel.android.sdk.internal.session.sync.handler.room.RoomPermalinkHandler;
import upload.ContentUploader;

public final class TimelineEventDecryptorFactory implements Factory<TimelineEventDecryptor> {
  /**
   * Despite its name, this provider yields a RealmConfiguration, and that configuration is what
   * the decryptor receives.
   */
  private final Provider<RealmConfiguration> realmProvider;

  private final Provider<ContentUploader> contentUploaderProvider;

  private final Provider<RoomPermalinkHandler> roomPermalinkHandlerProvider;

  public TimelineEventDecryptorFactory(Provider<RealmConfiguration> realmProvider,
      Provider<ContentUploader> contentUploaderProvider,
      Provider<RoomPermalinkHandler> roomPermalinkHandlerProvider) {
    this.realmProvider = realmProvider;
    this.contentUploaderProvider = contentUploaderProvider;
    this.roomPermalinkHandlerProvider = roomPermalinkHandlerProvider;
  }

  /**
   * A new decryptor is built on every call. The RoomPermalinkHandler it gets may or may not be the
   * one TimelineTaskFactory receives, depending on that binding's scope.
   */
  @Override
  public TimelineEventDecryptor get() {
    return newInstance(realmProvider.get(), contentUploaderProvider.get(), roomPermalinkHandlerProvider.get());
  }

  public static TimelineEventDecryptorFactory create(Provider<RealmConfiguration> realmProvider,
      Provider<ContentUploader> contentUploaderProvider,
      Provider<RoomPermalinkHandler> roomPermalinkHandlerProvider) {
    return new TimelineEventDecryptorFactory(realmProvider, contentUploaderProvider, roomPermalinkHandlerProvider);
  }

  public static TimelineEventDecryptor newInstance(RealmConfiguration realm, ContentUploader contentUploader,
      RoomPermalinkHandler roomPermalinkHandler) {
    return new TimelineEventDecryptor(realm, contentUploader, roomPermalinkHandler);
  }
}
