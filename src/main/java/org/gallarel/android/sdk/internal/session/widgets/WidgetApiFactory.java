/*
 * Creates a WidgetApi on each get call by resolving the s_2 provider and the WidgetStore provider
 * and passing both to the constructor through newInstance. The static newInstance builds the same
 * object from values that are already resolved.
 */
package org.gallarel.android.sdk.internal.session.widgets;

import com.squareup.moshi.s_2;
import dagger.internal.Factory;

public final class WidgetApiFactory implements Factory<WidgetApi> {
  private final javax.inject.Provider<s_2> moshiProvider;

  private final javax.inject.Provider<WidgetStore> widgetStoreProvider;

  public WidgetApiFactory(javax.inject.Provider<s_2> moshiProvider,
      javax.inject.Provider<WidgetStore> widgetStoreProvider) {
    this.moshiProvider = moshiProvider;
    this.widgetStoreProvider = widgetStoreProvider;
  }

  public static WidgetApiFactory create(javax.inject.Provider<s_2> moshiProvider,
      javax.inject.Provider<WidgetStore> widgetStoreProvider) {
    return new WidgetApiFactory(moshiProvider, widgetStoreProvider);
  }

  public static WidgetApi newInstance(s_2 moshi, WidgetStore widgetStore) {
    return new WidgetApi(moshi, widgetStore);
  }

  @Override
  public WidgetApi get() {
    return newInstance(moshiProvider.get(), widgetStoreProvider.get());
  }
}
