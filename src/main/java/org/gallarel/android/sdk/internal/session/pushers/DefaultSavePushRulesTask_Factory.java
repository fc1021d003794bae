/*
 * Dagger factory for DefaultSavePushRulesTask, whose only dependency is a ke.c_2 taken from a
 * provider on each get. Unlike the other push rule task factories here, it needs no API or network
 * client.
 */
package org.gallarel.android.sdk.internal.session.pushers;

import dagger.internal.Factory;

public final class DefaultSavePushRulesTask_Factory implements Factory<DefaultSavePushRulesTask> {
  private final javax.inject.Provider<ke.c_2> monarchyProvider;

  public DefaultSavePushRulesTask_Factory(javax.inject.Provider<ke.c_2> monarchyProvider) {
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public DefaultSavePushRulesTask get() {
    // Every call builds a new task from the provider's current value.
    return newInstance(monarchyProvider.get());
  }

  public static DefaultSavePushRulesTask_Factory create(javax.inject.Provider<ke.c_2> monarchyProvider) {
    return new DefaultSavePushRulesTask_Factory(monarchyProvider);
  }

  public static DefaultSavePushRulesTask newInstance(ke.c_2 monarchy) {
    return new DefaultSavePushRulesTask(monarchy);
  }
}
