/*
 * Field-injection helpers for UpdateTrustWorker: each static method writes one dependency straight
 * into a field of a worker that already exists. The methods are independent, so their call order
 * does not matter, but a later call for the same field overwrites the earlier value.
 */
package org.gallarel.android.sdk.internal.crypto.crosssigning;

import cryptostore.CryptoStore;

import io.realm.RealmConfiguration;

import sync.SyncTask;

public final class UpdateTrustWorkerMembersInjector {
  public static void injectSyncTask(UpdateTrustWorker instance, SyncTask syncTask) {
    instance.syncTask = syncTask;
  }

  public static void injectCrossSigningService(UpdateTrustWorker instance,
      DefaultCrossSigningService crossSigningService) {
    instance.crossSigningService = crossSigningService;
  }

  public static void injectRealmConfig(UpdateTrustWorker instance, RealmConfiguration realmConfig) {
    instance.realmConfig = realmConfig;
  }

  public static void injectCryptoStore(UpdateTrustWorker instance, CryptoStore cryptoStore) {
    instance.cryptoStore = cryptoStore;
  }

  public static void injectUserId(UpdateTrustWorker instance, String userId) {
    instance.userId = userId;
  }

  /**
   * Takes the same RealmConfiguration type as injectRealmConfig but writes the separate
   * realmInstance field. The compiler therefore cannot catch a wrong configuration passed to
   * either method.
   */
  public static void injectRealmInstance(UpdateTrustWorker instance, RealmConfiguration realmInstance) {
    instance.realmInstance = realmInstance;
  }

  public static void injectUpdateTrustTask(UpdateTrustWorker instance,
      CrossSigningStore updateTrustTask) {
    instance.updateTrustTask = updateTrustTask;
  }
}
