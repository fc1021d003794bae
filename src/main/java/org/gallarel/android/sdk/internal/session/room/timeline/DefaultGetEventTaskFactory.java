/*
 * Yields DefaultGetEventTask objects. Each get() resolves RoomAPI, NetworkClient, EventDecryptor
 * and Settings2 from the stored providers and passes them, in that order, through newInstance to
 * the task constructor.
 */
package org.gallarel.android.sdk.internal.session.room.timeline;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.crypto.EventDecryptor;
import org.gallarel.android.sdk.internal.network.NetworkClient;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;
import settings.Settings2;

public final class DefaultGetEventTaskFactory implements Factory<DefaultGetEventTask> {
  private final Provider<RoomAPI> roomAPIProvider;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<EventDecryptor> eventDecryptorProvider;

  /**
   * Typed as Settings2 and stored as settingsProvider. The resolved value reaches the task as its
   * fourth constructor argument.
   */
  private final Provider<Settings2> settingsProvider;

  public DefaultGetEventTaskFactory(Provider<RoomAPI> roomAPIProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<EventDecryptor> eventDecryptorProvider, Provider<Settings2> settingsProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.networkClientProvider = networkClientProvider;
    this.eventDecryptorProvider = eventDecryptorProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Each call resolves all four providers again. A task built later therefore gets whatever
   * EventDecryptor and Settings2 objects the providers return at that moment.
   */
  @Override
  public DefaultGetEventTask get() {
    return newInstance(roomAPIProvider.get(), networkClientProvider.get(), eventDecryptorProvider.get(), settingsProvider.get());
  }

  /**
   * Wraps the given providers without calling any of them.
   */
  public static DefaultGetEventTaskFactory create(Provider<RoomAPI> roomAPIProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<EventDecryptor> eventDecryptorProvider, Provider<Settings2> settingsProvider) {
    return new DefaultGetEventTaskFactory(roomAPIProvider, networkClientProvider, eventDecryptorProvider, settingsProvider);
  }

  public static DefaultGetEventTask newInstance(RoomAPI roomAPI, NetworkClient networkClient,
      EventDecryptor eventDecryptor, Settings2 settings) {
    return new DefaultGetEventTask(roomAPI, networkClient, eventDecryptor, settings);
  }
}
