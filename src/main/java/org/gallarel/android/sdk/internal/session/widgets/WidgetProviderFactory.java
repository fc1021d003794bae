/*
 * Supplies WidgetProvider objects. get wraps the w_2 provider in DoubleCheck.lazy, resolves the
 * JsonAdapterProvider at once, and passes both to newInstance.
 */
package org.gallarel.android.sdk.internal.session.widgets;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import okhttp3.w_2;

import org.gallarel.android.sdk.internal.network.JsonAdapterProvider;

public final class WidgetProviderFactory implements Factory<WidgetProvider> {
  private final javax.inject.Provider<w_2> retrofitProvider;

  private final javax.inject.Provider<JsonAdapterProvider> networkClientProvider;

  public WidgetProviderFactory(javax.inject.Provider<w_2> retrofitProvider,
      javax.inject.Provider<JsonAdapterProvider> networkClientProvider) {
    this.retrofitProvider = retrofitProvider;
    this.networkClientProvider = networkClientProvider;
  }

  public static WidgetProviderFactory create(javax.inject.Provider<w_2> retrofitProvider,
      javax.inject.Provider<JsonAdapterProvider> networkClientProvider) {
    return new WidgetProviderFactory(retrofitProvider, networkClientProvider);
  }

  /**
   * Takes a me.a_2 around w_2 rather than a w_2, so callers of this static method must supply that
   * wrapper themselves.
   */
  public static WidgetProvider newInstance(me.a_2<w_2> retrofit,
      JsonAdapterProvider networkClient) {
    return new WidgetProvider(retrofit, networkClient);
  }

  /**
   * Each call makes a new DoubleCheck.lazy handle, so memoizing is per WidgetProvider: each
   * instance asks retrofitProvider at most once.
   */
  @Override
  public WidgetProvider get() {
    // DoubleCheck.lazy wraps retrofitProvider instead of calling get(), so no client is created here; only
    // the JSON adapter provider is resolved immediately.
    return newInstance(DoubleCheck.lazy(retrofitProvider), networkClientProvider.get());
  }
}
