/*
 * Supplies TokenChunkEventPersistor objects to Dagger. get() resolves Monarchy, the room id
 * String, SyncTokenStore and Settings2 directly. The StreamEventsManager provider instead goes
 * through DoubleCheck.lazy, so that dependency is looked up only when the persistor first asks for
 * it, and the wrapper then reuses it. Only the five providers are stored here.
 */
package org.gallarel.android.sdk.internal.session.room.timeline;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import monarchy.Monarchy;
import org.gallarel.android.sdk.internal.session.StreamEventsManager;
import settings.Settings2;
import sync.SyncTokenStore;

public final class TokenChunkEventPersistorFactory implements Factory<TokenChunkEventPersistor> {
  private final Provider<Monarchy> monarchyProvider;

  /**
   * The room id is not an argument of get(). It comes from this String provider, read once per
   * get().
   */
  private final Provider<String> roomIdProvider;

  private final Provider<SyncTokenStore> syncTokenStoreProvider;

  private final Provider<StreamEventsManager> streamEventsManagerProvider;

  private final Provider<Settings2> settingsProvider;

  public TokenChunkEventPersistorFactory(Provider<Monarchy> monarchyProvider,
      Provider<String> roomIdProvider, Provider<SyncTokenStore> syncTokenStoreProvider,
      Provider<StreamEventsManager> streamEventsManagerProvider,
      Provider<Settings2> settingsProvider) {
    this.monarchyProvider = monarchyProvider;
    this.roomIdProvider = roomIdProvider;
    this.syncTokenStoreProvider = syncTokenStoreProvider;
    this.streamEventsManagerProvider = streamEventsManagerProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public TokenChunkEventPersistor get() {
    // The stream events manager is handed over as a lazy wrapper around its provider
    return newInstance(monarchyProvider.get(), roomIdProvider.get(), syncTokenStoreProvider.get(), DoubleCheck.lazy(streamEventsManagerProvider), settingsProvider.get());
  }

  /**
   * Stores the providers and calls none of them, the stream events provider included.
   */
  public static TokenChunkEventPersistorFactory create(Provider<Monarchy> monarchyProvider,
      Provider<String> roomIdProvider, Provider<SyncTokenStore> syncTokenStoreProvider,
      Provider<StreamEventsManager> streamEventsManagerProvider,
      Provider<Settings2> settingsProvider) {
    return new TokenChunkEventPersistorFactory(monarchyProvider, roomIdProvider, syncTokenStoreProvider, streamEventsManagerProvider, settingsProvider);
  }

  /**
   * Takes the manager as me.a_2<StreamEventsManager> rather than the object itself, so callers of
   * newInstance must supply that wrapper.
   */
  public static TokenChunkEventPersistor newInstance(Monarchy monarchy, String roomId,
      SyncTokenStore syncTokenStore, me.a_2<StreamEventsManager> streamEventsManager,
      Settings2 settings) {
    return new TokenChunkEventPersistor(monarchy, roomId, syncTokenStore, streamEventsManager, settings);
  }
}
