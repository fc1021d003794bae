/*
 * Creates a PushRules object from the SessionEventBus supplied by a single provider. get() fetches
 * the bus and constructs a new PushRules on each call, and the factory holds no state besides the
 * provider.
 */
package org.gallarel.android.sdk.internal.session.pushrules;

import dagger.internal.Factory;
import javax.inject.Provider;

import eventbus.SessionEventBus;

public final class PushRulesFactory implements Factory<PushRules> {
  private final Provider<SessionEventBus> eventBusProvider;

  public PushRulesFactory(Provider<SessionEventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public PushRules get() {
    return newInstance(eventBusProvider.get());
  }

  public static PushRulesFactory create(Provider<SessionEventBus> eventBusProvider) {
    return new PushRulesFactory(eventBusProvider);
  }

  /**
   * Usable without any provider when a bus is already at hand.
   */
  public static PushRules newInstance(SessionEventBus eventBus) {
    return new PushRules(eventBus);
  }
}
