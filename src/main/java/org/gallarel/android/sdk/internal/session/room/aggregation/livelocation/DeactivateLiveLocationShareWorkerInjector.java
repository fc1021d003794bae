/*
 * Writes a RealmConfiguration straight into a DeactivateLiveLocationShareWorker's realm field,
 * replacing any value set before.
 */
package org.gallarel.android.sdk.internal.session.room.aggregation.livelocation;

import io.realm.RealmConfiguration;

public final class DeactivateLiveLocationShareWorkerInjector {
  public static void injectRealm(DeactivateLiveLocationShareWorker deactivateLiveLocationShareWorker,
      RealmConfiguration realm) {
    deactivateLiveLocationShareWorker.realm = realm;
  }
}
