/*
 * Dagger factory that gets a WorkManager from the module's provideWorkManager, passing the Context
 * read from contextProvider at each get. provideInstance throws on a null result, and the
 * component caches the value so every cancel interactor receives the same WorkManager.
 */
package dating.publishvideo;

import android.content.Context;

import androidx.work.WorkManager;
import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class WorkManagerFactory implements Factory<WorkManager> {
    private final DatingPublishVideoModule module;
    private final javax.inject.Provider<Context> contextProvider;

    public WorkManagerFactory(DatingPublishVideoModule module, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static WorkManagerFactory create(DatingPublishVideoModule module, javax.inject.Provider<Context> contextProvider) {
        return new WorkManagerFactory(module, contextProvider);
    }

    public static WorkManager provideInstance(DatingPublishVideoModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideWorkManager(context));
    }

    @Override
    public WorkManager get() {
        return provideInstance(module, contextProvider.get());
    }
}
