/*
 * Dagger factory for the WorkManager. get() resolves a Context through its provider and passes it
 * to the module's provideWorkManager, and the static method rejects a null result.
 */
package di.factories;

import android.content.Context;
import androidx.work.WorkManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the WorkManager through RenreRelStatusModule.provideWorkManager.
 */
public final class WorkManagerFactory implements Factory<WorkManager> {
  private final RenreRelStatusModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public WorkManagerFactory(RenreRelStatusModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    // Nothing is cached, so each get() reaches the module again.
    return provideWorkManager(module, contextProvider.get());
  }

  public static WorkManagerFactory create(RenreRelStatusModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new WorkManagerFactory(module, contextProvider);
  }

  public static WorkManager provideWorkManager(RenreRelStatusModule instance, Context context) {
    // Throws rather than returning null when the module gives null.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkManager(context));
  }
}
