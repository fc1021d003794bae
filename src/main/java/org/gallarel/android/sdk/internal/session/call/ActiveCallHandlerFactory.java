/*
 * Supplies ActiveCallHandler objects that need no dependencies. get() delegates to newInstance,
 * which calls the no-argument constructor, so every call yields a new handler even though the
 * factory itself is one shared instance.
 */
package org.gallarel.android.sdk.internal.session.call;

import dagger.internal.Factory;

public final class ActiveCallHandlerFactory implements Factory<ActiveCallHandler> {
  @Override
  public ActiveCallHandler get() {
    return newInstance();
  }

  public static ActiveCallHandlerFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static ActiveCallHandler newInstance() {
    return new ActiveCallHandler();
  }

  // Holds the single shared factory instance, created on first access.
  private static final class InstanceHolder {
    static ActiveCallHandlerFactory getInstance() {
      return INSTANCE;
    }

    private static final ActiveCallHandlerFactory INSTANCE = new ActiveCallHandlerFactory();
  }
}
