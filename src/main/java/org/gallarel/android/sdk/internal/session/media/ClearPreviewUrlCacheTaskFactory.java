/*
 * Makes DefaultClearPreviewUrlCacheTask instances for Dagger. The factory keeps only the c_2
 * provider; each get() fetches a c_2 value and hands it to newInstance(), which returns a new
 * task, so tasks share a c_2 object only if that provider returns the same one.
 */
package org.gallarel.android.sdk.internal.session.media;

import dagger.internal.Factory;

import javax.inject.Provider;

import ke.c_2;

public final class ClearPreviewUrlCacheTaskFactory implements Factory<DefaultClearPreviewUrlCacheTask> {
  private final Provider<c_2> monarchyProvider;

  public ClearPreviewUrlCacheTaskFactory(Provider<c_2> monarchyProvider) {
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public DefaultClearPreviewUrlCacheTask get() {
    return newInstance(monarchyProvider.get());
  }

  public static ClearPreviewUrlCacheTaskFactory create(Provider<c_2> monarchyProvider) {
    return new ClearPreviewUrlCacheTaskFactory(monarchyProvider);
  }

  public static DefaultClearPreviewUrlCacheTask newInstance(c_2 monarchy) {
    return new DefaultClearPreviewUrlCacheTask(monarchy);
  }
}
