/*
 * Fills SyncWorker's syncTask and workManagerProvider fields by assigning them directly from
 * outside, with one static method for each dependency instead of a constructor.
 */
package org.gallarel.android.sdk.internal.session.sync.job;

import org.gallarel.android.sdk.internal.di.WorkManagerProvider;
import org.gallarel.android.sdk.internal.session.sync.SyncTask;

public final class SyncWorkerInjector {
  public static void setSyncTask(SyncWorker instance, SyncTask syncTask) {
    instance.syncTask = syncTask;
  }

  public static void setWorkManagerProvider(
      SyncWorker instance, WorkManagerProvider workManagerProvider) {
    instance.workManagerProvider = workManagerProvider;
  }
}
