/*
 * Assembles DefaultProcessEventForPushTask from three injected providers: a PushRulesProcessor, a
 * PushRules and a String. get() reads them in that order on each call. Nothing is cached, so each
 * call builds a new task around whatever the providers return at that moment.
 */
package org.gallarel.android.sdk.internal.session.pushrules;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultProcessEventForPushTaskFactory implements Factory<DefaultProcessEventForPushTask> {
  private final Provider<PushRulesProcessor> processorProvider;

  private final Provider<PushRules> ruleSetProvider;

  private final Provider<String> sessionIdProvider;

  public DefaultProcessEventForPushTaskFactory(Provider<PushRulesProcessor> processorProvider,
      Provider<PushRules> ruleSetProvider, Provider<String> sessionIdProvider) {
    this.processorProvider = processorProvider;
    this.ruleSetProvider = ruleSetProvider;
    this.sessionIdProvider = sessionIdProvider;
  }

  @Override
  public DefaultProcessEventForPushTask get() {
    return newInstance(processorProvider.get(), ruleSetProvider.get(), sessionIdProvider.get());
  }

  public static DefaultProcessEventForPushTaskFactory create(Provider<PushRulesProcessor> processorProvider,
      Provider<PushRules> ruleSetProvider, Provider<String> sessionIdProvider) {
    return new DefaultProcessEventForPushTaskFactory(processorProvider, ruleSetProvider, sessionIdProvider);
  }

  /**
   * Builds the task directly from already resolved values, bypassing the providers. The three
   * arguments go positionally to the task constructor, so their order here must match it.
   */
  public static DefaultProcessEventForPushTask newInstance(PushRulesProcessor processor,
      PushRules ruleSet, String sessionId) {
    return new DefaultProcessEventForPushTask(processor, ruleSet, sessionId);
  }
}
