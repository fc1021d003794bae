/*
 * Creates MessageEncrypter instances for injection from a user id string, a room id string and an
 * MXOlmDevice, each taken from its provider when get() runs.
 */
package org.gallarel.android.sdk.internal.crypto.actions;

import org.gallarel.android.sdk.internal.crypto.MXOlmDevice;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MessageEncrypterFactory implements Factory<MessageEncrypter> {
  /**
   * Both string providers have the type Provider<String>, so only argument position tells them
   * apart. Swapping userId and roomId in create or newInstance would still compile and would pass
   * the wrong ids.
   */
  private final Provider<String> userIdProvider;

  private final Provider<String> roomIdProvider;

  private final Provider<MXOlmDevice> deviceProvider;

  public MessageEncrypterFactory(Provider<String> userIdProvider, Provider<String> roomIdProvider,
      Provider<MXOlmDevice> deviceProvider) {
    this.userIdProvider = userIdProvider;
    this.roomIdProvider = roomIdProvider;
    this.deviceProvider = deviceProvider;
  }

  public static MessageEncrypterFactory create(Provider<String> userIdProvider,
      Provider<String> roomIdProvider, Provider<MXOlmDevice> deviceProvider) {
    return new MessageEncrypterFactory(userIdProvider, roomIdProvider, deviceProvider);
  }

  public static MessageEncrypter newInstance(String userId, String roomId, MXOlmDevice device) {
    return new MessageEncrypter(userId, roomId, device);
  }

  @Override
  public MessageEncrypter get() {
    return newInstance(userIdProvider.get(), roomIdProvider.get(), deviceProvider.get());
  }
}
