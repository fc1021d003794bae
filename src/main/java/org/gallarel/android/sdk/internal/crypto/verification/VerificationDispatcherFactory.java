/*
 * Supplies PusherDataSource instances to Dagger from providers for OlmSessionTask, String,
 * TaskExecutor and Settings2. The create method stores the providers. The get method resolves each
 * one once and passes the values through newInstance to the PusherDataSource constructor. The
 * result can serve as the PusherDataSource dependency of DefaultVerificationServiceFactory.
 */
package org.gallarel.android.sdk.internal.crypto.verification;

import javax.inject.Provider;

import dagger.internal.Factory;

import org.gallarel.android.sdk.internal.crypto.tasks.OlmSessionTask;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

import settings.Settings2;

public final class VerificationDispatcherFactory implements Factory<PusherDataSource> {
    private final Provider<Settings2> cryptoStoreProvider;
    private final Provider<TaskExecutor> taskExecutorProvider;
    private final Provider<OlmSessionTask> tasksProvider;
    private final Provider<String> userIdProvider;

    /**
     * The parameter order is OlmSessionTask, String, TaskExecutor, Settings2, and newInstance
     * expects the same order. Only the String parameter shares a type with nothing else here, so
     * the field assignments are fixed by type as well as by position.
     */
    public VerificationDispatcherFactory(Provider<OlmSessionTask> provider, Provider<String> provider2, Provider<TaskExecutor> provider3, Provider<Settings2> provider4) {
        this.tasksProvider = provider;
        this.userIdProvider = provider2;
        this.taskExecutorProvider = provider3;
        this.cryptoStoreProvider = provider4;
    }

    public static VerificationDispatcherFactory create(Provider<OlmSessionTask> provider, Provider<String> provider2, Provider<TaskExecutor> provider3, Provider<Settings2> provider4) {
        return new VerificationDispatcherFactory(provider, provider2, provider3, provider4);
    }

    public static PusherDataSource newInstance(OlmSessionTask olmSessionTask, String str, TaskExecutor taskExecutor, Settings2 settings2) {
        return new PusherDataSource(olmSessionTask, str, taskExecutor, settings2);
    }

    @Override
    public PusherDataSource get() {
        // The providers are queried in constructor order, and a new PusherDataSource is returned
        // on each call.
        return newInstance(this.tasksProvider.get(), this.userIdProvider.get(), this.taskExecutorProvider.get(), this.cryptoStoreProvider.get());
    }
}
