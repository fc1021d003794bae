package org.gallarel.android.sdk.internal.session.pushers.gateway;

import Ne.a_2;

import ne.d_2;

import okhttp3.w_2;

import org.gallarel.android.sdk.internal.network.JsonAdapterProvider;

/**
 * Builds a new DefaultPushGatewayNotifyTask from two providers. Nothing is cached, so each get()
 * yields a fresh task.
 */
public final class DefaultPushGatewayNotifyTaskFactory implements d_2<DefaultPushGatewayNotifyTask> {
  private final a_2<JsonAdapterProvider> sessionProvider;

  private final a_2<w_2> okHttpClientProvider;

  public DefaultPushGatewayNotifyTaskFactory(a_2<JsonAdapterProvider> sessionProvider,
      a_2<w_2> okHttpClientProvider) {
    this.sessionProvider = sessionProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public DefaultPushGatewayNotifyTask get() {
    // Both providers are read on every call, so each task gets whatever instances those providers
    // hand out at that moment.
    return newInstance(sessionProvider.get(), okHttpClientProvider.get());
  }

  public static DefaultPushGatewayNotifyTaskFactory create(a_2<JsonAdapterProvider> sessionProvider,
      a_2<w_2> okHttpClientProvider) {
    return new DefaultPushGatewayNotifyTaskFactory(sessionProvider, okHttpClientProvider);
  }

  /**
   * Bypasses the providers. The caller supplies the JSON adapter provider and HTTP client
   * directly.
   */
  public static DefaultPushGatewayNotifyTask newInstance(JsonAdapterProvider session,
      w_2 okHttpClient) {
    return new DefaultPushGatewayNotifyTask(session, okHttpClient);
  }
}
