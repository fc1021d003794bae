/*
 * Assigns dependencies directly into the package-visible fields of an UpdateUserWorker that has
 * already been created. Each static method sets one field without any check, so all three must be
 * called before the worker reads those fields.
 */
package org.gallarel.android.sdk.internal.session.sync.handler;

import org.gallarel.android.sdk.internal.crypto.crosssigning.CrossSigningStore;
import org.gallarel.android.sdk.internal.session.profile.UserProfileApi;

public final class UpdateUserWorkerInjector {

  public static void injectUserProfileApi(UpdateUserWorker updateUserWorker,
      UserProfileApi userProfileApi) {
    updateUserWorker.userProfileApi = userProfileApi;
  }

  /**
   * Stores the given ke.c_2 value in sessionStore as is, including null.
   */
  public static void injectSessionStore(UpdateUserWorker updateUserWorker, ke.c_2 sessionStore) {
    updateUserWorker.sessionStore = sessionStore;
  }

  public static void injectCrossSigningStore(UpdateUserWorker updateUserWorker,
      CrossSigningStore crossSigningStore) {
    updateUserWorker.crossSigningStore = crossSigningStore;
  }
}
