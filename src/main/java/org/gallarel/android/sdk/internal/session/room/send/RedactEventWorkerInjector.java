/*
 * Writes three dependencies straight into a RedactEventWorker's fields. Parameter names differ
 * from the fields they fill: injectCryptoTask sets encryptEventTask, and injectRoomSession sets
 * roomAPI.
 */
package org.gallarel.android.sdk.internal.session.room.send;

import org.gallarel.android.sdk.internal.crypto.tasks.EncryptEventTask;
import org.gallarel.android.sdk.internal.network.NetworkClient;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

public final class RedactEventWorkerInjector {
  public static void injectNetworkClient(RedactEventWorker instance, NetworkClient networkClient) {
    instance.networkClient = networkClient;
  }

  public static void injectCryptoTask(RedactEventWorker instance,
      EncryptEventTask cryptoTask) {
    instance.encryptEventTask = cryptoTask;
  }

  public static void injectRoomSession(RedactEventWorker instance, RoomAPI roomSession) {
    instance.roomAPI = roomSession;
  }
}
