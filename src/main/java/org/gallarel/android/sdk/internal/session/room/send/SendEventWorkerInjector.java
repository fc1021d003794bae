/*
 * Assigns five dependencies directly to a SendEventWorker's fields. Go by the assignments, since
 * method and field names do not always match: injectEventSendQueue stores EventSendSettings,
 * injectSendTask stores a ContentUploader in contentUploader, and injectEncryptTask stores a
 * ClaimOneTimeKeysTask in claimOneTimeKeysTask. Each method sets only its own field, so call order
 * does not matter.
 */
package org.gallarel.android.sdk.internal.session.room.send;

import io.realm.RealmConfiguration;

import org.gallarel.android.sdk.internal.crypto.tasks.ClaimOneTimeKeysTask;

import upload.ContentUploader;

public final class SendEventWorkerInjector {
  public static void injectEventSendQueue(SendEventWorker instance,
      EventSendSettings eventSendSettings) {
    instance.eventSendSettings = eventSendSettings;
  }

  public static void injectSendTask(SendEventWorker instance, ContentUploader settings) {
    instance.contentUploader = settings;
  }

  public static void injectLocalEchoRepository(SendEventWorker instance,
      LocalEchoRepository localEchoRepository) {
    instance.localEchoRepository = localEchoRepository;
  }

  public static void injectRealm(SendEventWorker instance, RealmConfiguration realm) {
    instance.realm = realm;
  }

  public static void injectEncryptTask(SendEventWorker instance, ClaimOneTimeKeysTask encryptTask) {
    instance.claimOneTimeKeysTask = encryptTask;
  }
}
