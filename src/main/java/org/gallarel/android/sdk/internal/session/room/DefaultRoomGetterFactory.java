/*
 * Builds DefaultRoomGetter from a DatabaseInstance and a PushRulesApi, each fetched from its
 * provider when get() runs, so every call creates a new getter.
 */
package org.gallarel.android.sdk.internal.session.room;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.database.DatabaseInstance;

public final class DefaultRoomGetterFactory implements Factory<DefaultRoomGetter> {
  private final Provider<DatabaseInstance> databaseProvider;

  /**
   * Named roomProvider but typed as a PushRulesApi provider. Its value goes second to the
   * DefaultRoomGetter constructor, after the database.
   */
  private final Provider<PushRulesApi> roomProvider;

  public DefaultRoomGetterFactory(Provider<DatabaseInstance> databaseProvider,
      Provider<PushRulesApi> roomProvider) {
    this.databaseProvider = databaseProvider;
    this.roomProvider = roomProvider;
  }

  @Override
  public DefaultRoomGetter get() {
    return newInstance(databaseProvider.get(), roomProvider.get());
  }

  public static DefaultRoomGetterFactory create(Provider<DatabaseInstance> databaseProvider,
      Provider<PushRulesApi> roomProvider) {
    return new DefaultRoomGetterFactory(databaseProvider, roomProvider);
  }

  public static DefaultRoomGetter newInstance(DatabaseInstance database, PushRulesApi room) {
    return new DefaultRoomGetter(database, room);
  }
}
