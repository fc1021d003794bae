/*
 * Builds DefaultFilterAndStoreEventsTask objects through Dagger's Factory interface. The
 * constructor and create only store three providers. Each get() asks every provider for a value
 * and passes the three results, in fixed order, to newInstance, which calls the task's
 * constructor. Callers that already hold the dependencies can call newInstance directly and skip
 * the providers.
 */
package org.gallarel.android.sdk.internal.session.room.event;

import dagger.internal.Factory;
import org.gallarel.android.sdk.internal.crypto.EventDecryptor;

public final class DefaultFilterAndStoreEventsTaskFactory implements Factory<DefaultFilterAndStoreEventsTask> {
  private final javax.inject.Provider<ke.c_2> sessionProvider;

  private final javax.inject.Provider<Gj.a_2> helperProvider;

  private final javax.inject.Provider<EventDecryptor> eventDecryptorProvider;

  public DefaultFilterAndStoreEventsTaskFactory(javax.inject.Provider<ke.c_2> sessionProvider,
      javax.inject.Provider<Gj.a_2> helperProvider, javax.inject.Provider<EventDecryptor> eventDecryptorProvider) {
    this.sessionProvider = sessionProvider;
    this.helperProvider = helperProvider;
    this.eventDecryptorProvider = eventDecryptorProvider;
  }

  public static DefaultFilterAndStoreEventsTaskFactory create(javax.inject.Provider<ke.c_2> sessionProvider,
      javax.inject.Provider<Gj.a_2> helperProvider, javax.inject.Provider<EventDecryptor> eventDecryptorProvider) {
    return new DefaultFilterAndStoreEventsTaskFactory(sessionProvider, helperProvider, eventDecryptorProvider);
  }

  public static DefaultFilterAndStoreEventsTask newInstance(ke.c_2 session, Gj.a_2 helper,
      EventDecryptor eventDecryptor) {
    return new DefaultFilterAndStoreEventsTask(session, helper, eventDecryptor);
  }

  @Override
  public DefaultFilterAndStoreEventsTask get() {
    // Providers are read here and not in the constructor, so each call returns a new task built
    // from whatever the providers yield at that moment. The factory keeps none of those values.
    return newInstance(sessionProvider.get(), helperProvider.get(), eventDecryptorProvider.get());
  }
}
