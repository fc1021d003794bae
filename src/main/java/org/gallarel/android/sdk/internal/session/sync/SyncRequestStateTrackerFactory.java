/*
 * Builds a new SyncRequestStateTracker on each get() by resolving an H_2 and passing it to the
 * tracker's constructor.
 */
package org.gallarel.android.sdk.internal.session.sync;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.H_2;

public final class SyncRequestStateTrackerFactory implements Factory<SyncRequestStateTracker> {
  /**
   * The H_2 value is obtained only when get() runs, never in the constructor or create().
   */
  private final Provider<H_2> coroutineScopeProvider;

  public SyncRequestStateTrackerFactory(Provider<H_2> coroutineScopeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  public static SyncRequestStateTrackerFactory create(
      Provider<H_2> coroutineScopeProvider) {
    return new SyncRequestStateTrackerFactory(coroutineScopeProvider);
  }

  public static SyncRequestStateTracker newInstance(H_2 coroutineScope) {
    return new SyncRequestStateTracker(coroutineScope);
  }

  @Override
  public SyncRequestStateTracker get() {
    // Each call asks the provider again, so trackers share one H_2 only if the binding returns the
    // same object.
    return newInstance(coroutineScopeProvider.get());
  }
}
