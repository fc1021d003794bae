/*
 * Dagger factory that builds an OlmDecryption from a device provider and a user-id provider. get()
 * resolves both and passes them to newInstance, and newInstance can also be called directly with
 * values already in hand.
 */
package org.gallarel.android.sdk.internal.crypto.algorithms.olm;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.crypto.MXOlmDevice;

public final class OlmDecryptionFactory implements Factory<OlmDecryption> {
  private final Provider<MXOlmDevice> olmDeviceProvider;

  private final Provider<String> userIdProvider;

  public OlmDecryptionFactory(Provider<MXOlmDevice> olmDeviceProvider,
      Provider<String> userIdProvider) {
    this.olmDeviceProvider = olmDeviceProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public OlmDecryption get() {
    // Java evaluates the arguments left to right, so the device provider is asked before the user
    // id. Each call builds a fresh OlmDecryption, which shares only what the providers themselves
    // share.
    return newInstance(olmDeviceProvider.get(), userIdProvider.get());
  }

  public static OlmDecryptionFactory create(Provider<MXOlmDevice> olmDeviceProvider,
      Provider<String> userIdProvider) {
    return new OlmDecryptionFactory(olmDeviceProvider, userIdProvider);
  }

  public static OlmDecryption newInstance(MXOlmDevice olmDevice, String userId) {
    return new OlmDecryption(olmDevice, userId);
  }
}
