/*
 * Creates a WidgetStore on every get call by resolving the Context provider and passing the result
 * straight to the constructor through newInstance.
 */
package org.gallarel.android.sdk.internal.session.widgets;

import android.content.Context;
import dagger.internal.Factory;

public final class WidgetStoreFactory implements Factory<WidgetStore> {
  private final javax.inject.Provider<Context> contextProvider;

  public WidgetStoreFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static WidgetStoreFactory create(javax.inject.Provider<Context> contextProvider) {
    return new WidgetStoreFactory(contextProvider);
  }

  /**
   * No null check is made: whatever Context is given goes to WidgetStore as it is.
   */
  public static WidgetStore newInstance(Context context) {
    return new WidgetStore(context);
  }

  @Override
  public WidgetStore get() {
    return newInstance(contextProvider.get());
  }
}
