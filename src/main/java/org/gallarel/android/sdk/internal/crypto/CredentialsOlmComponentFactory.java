/*
 * Builds a CredentialsOlmComponent for the injection graph. create stores two providers, and each
 * get() takes a Credentials and an MXOlmDevice from them and hands both to newInstance, which only
 * calls the constructor.
 */
package org.gallarel.android.sdk.internal.crypto;

import org.gallarel.android.sdk.api.auth.data.Credentials;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CredentialsOlmComponentFactory implements Factory<CredentialsOlmComponent> {
  private final Provider<Credentials> credentialsProvider;

  private final Provider<MXOlmDevice> deviceProvider;

  public CredentialsOlmComponentFactory(Provider<Credentials> credentialsProvider,
      Provider<MXOlmDevice> deviceProvider) {
    this.credentialsProvider = credentialsProvider;
    this.deviceProvider = deviceProvider;
  }

  public static CredentialsOlmComponentFactory create(Provider<Credentials> credentialsProvider,
      Provider<MXOlmDevice> deviceProvider) {
    return new CredentialsOlmComponentFactory(credentialsProvider, deviceProvider);
  }

  public static CredentialsOlmComponent newInstance(Credentials credentials, MXOlmDevice device) {
    return new CredentialsOlmComponent(credentials, device);
  }

  @Override
  public CredentialsOlmComponent get() {
    // Java evaluates arguments left to right, so credentials are resolved before the device.
    // Whether either object is shared between calls depends on how its provider is scoped.
    return newInstance(credentialsProvider.get(), deviceProvider.get());
  }
}
