/*
 * Writes dependencies straight into fields of a PrivoFenLoadingWorker through two static setters.
 * The fields must therefore be reachable from this package.
 */
package ru.meltenex.sunlight.video_reviews_engine_impl.worker;

import dispatchers.DispatchersProvider;
import ru.meltenex.sunlight.video_reviews_engine_impl.domain.interactors.PrivoFenPreloadingInteractor;

public final class PrivoFenLoadingWorkerMembersInjector {
  /**
   * No null check is made, so a null helper simply leaves the field null.
   */
  public static void injectHelper(PrivoFenLoadingWorker instance, DispatchersProvider helper) {
    instance.dispatchersProvider = helper;
  }

  /**
   * The interactor lands in a field named privoFenInitInteractor.
   */
  public static void injectInteractor(PrivoFenLoadingWorker instance,
      PrivoFenPreloadingInteractor interactor) {
    instance.privoFenInitInteractor = interactor;
  }
}
