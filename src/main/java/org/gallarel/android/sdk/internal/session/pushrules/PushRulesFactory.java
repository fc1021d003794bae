package org.gallarel.android.sdk.internal.session.pushrules;

import Ne.a_2;

import ne.d_2;

import eventbus.SessionEventBus;

/**
 * Builds a new PushRules bound to the session event bus on every get().
 */
public final class PushRulesFactory implements d_2<PushRules> {
  private final a_2<SessionEventBus> eventBusProvider;

  public PushRulesFactory(a_2<SessionEventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public PushRules get() {
    return newInstance(eventBusProvider.get());
  }

  public static PushRulesFactory create(a_2<SessionEventBus> eventBusProvider) {
    return new PushRulesFactory(eventBusProvider);
  }

  /**
   * Each call creates a separate PushRules instance.
   */
  public static PushRules newInstance(SessionEventBus eventBus) {
    return new PushRules(eventBus);
  }
}
