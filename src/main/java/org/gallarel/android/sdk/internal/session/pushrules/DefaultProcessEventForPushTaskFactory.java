package org.gallarel.android.sdk.internal.session.pushrules;

import Ne.a_2;

import ne.d_2;

/**
 * Builds a fresh DefaultProcessEventForPushTask on each get(). The three collaborators are pulled
 * from providers at call time.
 */
public final class DefaultProcessEventForPushTaskFactory implements d_2<DefaultProcessEventForPushTask> {
  private final a_2<PushRulesProcessor> processorProvider;

  private final a_2<PushRules> ruleSetProvider;

  private final a_2<String> sessionIdProvider;

  public DefaultProcessEventForPushTaskFactory(a_2<PushRulesProcessor> processorProvider,
      a_2<PushRules> ruleSetProvider, a_2<String> sessionIdProvider) {
    this.processorProvider = processorProvider;
    this.ruleSetProvider = ruleSetProvider;
    this.sessionIdProvider = sessionIdProvider;
  }

  @Override
  public DefaultProcessEventForPushTask get() {
    // The argument order must match newInstance: processor, rule set, then session id. Swapping
    // the two typed providers would fail to compile, but the String has no such guard.
    return newInstance(processorProvider.get(), ruleSetProvider.get(), sessionIdProvider.get());
  }

  public static DefaultProcessEventForPushTaskFactory create(a_2<PushRulesProcessor> processorProvider,
      a_2<PushRules> ruleSetProvider, a_2<String> sessionIdProvider) {
    return new DefaultProcessEventForPushTaskFactory(processorProvider, ruleSetProvider, sessionIdProvider);
  }

  /**
   * Passes the arguments straight to the constructor in the same order. No null check is done
   * here.
   */
  public static DefaultProcessEventForPushTask newInstance(PushRulesProcessor processor,
      PushRules ruleSet, String sessionId) {
    return new DefaultProcessEventForPushTask(processor, ruleSet, sessionId);
  }
}
