/*
 * Keeps a Provider<Context> and resolves it inside get(), handing the result to provideInstance.
 */
package org.gallarel.android.sdk.internal.session.content;

import android.content.Context;

import javax.inject.Provider;

/**
 * Supplies RenreRelNavigation by wrapping the injected Android Context.
 */
public final class ContentContextFactory implements dagger.internal.Factory<RenreRelNavigation> {
  private final Provider<Context> context;

  public ContentContextFactory(Provider<Context> context) {
    this.context = context;
  }

  public static ContentContextFactory create(Provider<Context> context) {
    return new ContentContextFactory(context);
  }

  public static RenreRelNavigation provideInstance(Context context) {
    return new RenreRelNavigation(context);
  }

  @Override
  public RenreRelNavigation get() {
    // The Context is read each time an object is built, not when the factory is created.
    return provideInstance(context.get());
  }
}
