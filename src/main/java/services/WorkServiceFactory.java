/*
 * Dagger factory that keeps only a Context provider and, on each get(), hands the resolved context
 * to WorkModule.provideWorkManager.
 */
package services;

import android.content.Context;

import androidx.work.WorkManager;

import app.recorder.di.WorkModule;
import dagger.internal.Factory;

/**
 * The recorder's WorkManager, from WorkModule, for the context that the component gives.
 */
public final class WorkServiceFactory implements Factory<WorkManager> {

    private final javax.inject.Provider<Context> contextProvider;

    /**
     * Private, so create is the only way to build one.
     */
    private WorkServiceFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static WorkServiceFactory create(javax.inject.Provider<Context> contextProvider) {
        return new WorkServiceFactory(contextProvider);
    }

    @Override
    public WorkManager get() {
        // No WorkManager is held here, so every call asks WorkModule afresh.
        return WorkModule.INSTANCE.provideWorkManager(contextProvider.get());
    }
}
