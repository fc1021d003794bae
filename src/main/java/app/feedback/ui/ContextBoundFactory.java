/*
 * Supplies a QueueDb built from the provider's Context. Every get constructs a new database
 * object, and nothing here caches it.
 */
package app.feedback.ui;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextBoundFactory implements Factory<QueueDb> {
  public final Provider<Context> contextProvider;

  public ContextBoundFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public QueueDb get() {
    return new QueueDb(
        contextProvider.get());
  }

  public static ContextBoundFactory create(Provider<Context> contextProvider) {
    return new ContextBoundFactory(contextProvider);
  }
}
