/*
 * Hands out one shared factory through create(), held by a nested class that the JVM initializes
 * on first use, while each get() or newInstance() makes a new PreviewUrlHelper.
 */
package org.gallarel.android.sdk.internal.session.media;

import dagger.internal.Factory;

public final class PreviewUrlHelperFactory implements Factory<PreviewUrlHelper> {
  @Override
  public PreviewUrlHelper get() {
    return newInstance();
  }

  public static PreviewUrlHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PreviewUrlHelper newInstance() {
    return new PreviewUrlHelper();
  }

  private static final class InstanceHolder {
    private static final PreviewUrlHelperFactory INSTANCE = new PreviewUrlHelperFactory();
  }
}
