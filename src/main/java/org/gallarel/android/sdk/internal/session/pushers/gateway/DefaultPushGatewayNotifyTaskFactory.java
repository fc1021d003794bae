/*
 * Builds DefaultPushGatewayNotifyTask objects. It pulls a JsonAdapterProvider and a w_2 value from
 * two injected providers and passes them, in that order, to the task's constructor. The factory
 * keeps only the providers, so every get() call asks them again and constructs a new task.
 */
package org.gallarel.android.sdk.internal.session.pushers.gateway;

import dagger.internal.Factory;
import javax.inject.Provider;

import okhttp3.w_2;

import org.gallarel.android.sdk.internal.network.JsonAdapterProvider;

public final class DefaultPushGatewayNotifyTaskFactory implements Factory<DefaultPushGatewayNotifyTask> {
  private final Provider<JsonAdapterProvider> sessionProvider;

  private final Provider<w_2> okHttpClientProvider;

  /**
   * Only stores the providers; nothing is fetched from them until get() runs.
   */
  public DefaultPushGatewayNotifyTaskFactory(Provider<JsonAdapterProvider> sessionProvider,
      Provider<w_2> okHttpClientProvider) {
    this.sessionProvider = sessionProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public DefaultPushGatewayNotifyTask get() {
    return newInstance(sessionProvider.get(), okHttpClientProvider.get());
  }

  public static DefaultPushGatewayNotifyTaskFactory create(Provider<JsonAdapterProvider> sessionProvider,
      Provider<w_2> okHttpClientProvider) {
    return new DefaultPushGatewayNotifyTaskFactory(sessionProvider, okHttpClientProvider);
  }

  public static DefaultPushGatewayNotifyTask newInstance(JsonAdapterProvider session,
      w_2 okHttpClient) {
    return new DefaultPushGatewayNotifyTask(session, okHttpClient);
  }
}
