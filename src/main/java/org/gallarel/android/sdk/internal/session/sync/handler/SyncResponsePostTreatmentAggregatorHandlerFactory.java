/*
 * Supplies SyncResponsePostTreatmentAggregatorHandler objects to Dagger from seven dependencies: a
 * DirectChatsHelper, a SyncResponseSource, an AccountDataManager, a DefaultCrossSigningService, a
 * CrossSigningStore, a WorkManagerProvider and a String. The factory stores one provider per
 * dependency. get() resolves them all and forwards the values to newInstance, which calls the
 * handler constructor in the same argument order.
 */
package org.gallarel.android.sdk.internal.session.sync.handler;

import dagger.internal.Factory;
import org.gallarel.android.sdk.internal.crypto.crosssigning.CrossSigningStore;
import org.gallarel.android.sdk.internal.crypto.crosssigning.DefaultCrossSigningService;
import org.gallarel.android.sdk.internal.di.WorkManagerProvider;
import org.gallarel.android.sdk.internal.session.sync.SyncResponseSource;
import org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataManager;
import org.gallarel.android.sdk.internal.session.user.accountdata.DirectChatsHelper;

public final class SyncResponsePostTreatmentAggregatorHandlerFactory implements Factory<SyncResponsePostTreatmentAggregatorHandler> {
    private final javax.inject.Provider<DirectChatsHelper> directChatsHelper;
    private final javax.inject.Provider<SyncResponseSource> syncResponseSource;
    /**
     * Provider of the AccountDataManager, passed as the handler's third constructor argument.
     */
    private final javax.inject.Provider<AccountDataManager> accountDataSource;
    private final javax.inject.Provider<DefaultCrossSigningService> crossSigningService;
    private final javax.inject.Provider<CrossSigningStore> crossSigningStore;
    private final javax.inject.Provider<WorkManagerProvider> workManagerProvider;
    /**
     * Provider of a plain String passed last to the handler; because its type is only String,
     * swapping it with another String provider at construction would still compile.
     */
    private final javax.inject.Provider<String> sessionId;

    public SyncResponsePostTreatmentAggregatorHandlerFactory(javax.inject.Provider<DirectChatsHelper> directChatsHelper, javax.inject.Provider<SyncResponseSource> syncResponseSource, javax.inject.Provider<AccountDataManager> accountDataSource, javax.inject.Provider<DefaultCrossSigningService> crossSigningService, javax.inject.Provider<CrossSigningStore> crossSigningStore, javax.inject.Provider<WorkManagerProvider> workManagerProvider, javax.inject.Provider<String> sessionId) {
        this.directChatsHelper = directChatsHelper;
        this.syncResponseSource = syncResponseSource;
        this.accountDataSource = accountDataSource;
        this.crossSigningService = crossSigningService;
        this.crossSigningStore = crossSigningStore;
        this.workManagerProvider = workManagerProvider;
        this.sessionId = sessionId;
    }

    @Override
    public SyncResponsePostTreatmentAggregatorHandler get() {
        // Every provider is resolved on each call, in the constructor's parameter order, so each
        // get() produces a new handler, and a provider that throws stops the construction before
        // the handler exists.
        return newInstance(directChatsHelper.get(), syncResponseSource.get(), accountDataSource.get(), crossSigningService.get(), crossSigningStore.get(), workManagerProvider.get(), sessionId.get());
    }

    /**
     * Static entry point that only stores the providers and resolves none of them, so nothing is
     * built until get() is called.
     */
    public static SyncResponsePostTreatmentAggregatorHandlerFactory create(javax.inject.Provider<DirectChatsHelper> directChatsHelper, javax.inject.Provider<SyncResponseSource> syncResponseSource, javax.inject.Provider<AccountDataManager> accountDataSource, javax.inject.Provider<DefaultCrossSigningService> crossSigningService, javax.inject.Provider<CrossSigningStore> crossSigningStore, javax.inject.Provider<WorkManagerProvider> workManagerProvider, javax.inject.Provider<String> sessionId) {
        return new SyncResponsePostTreatmentAggregatorHandlerFactory(directChatsHelper, syncResponseSource, accountDataSource, crossSigningService, crossSigningStore, workManagerProvider, sessionId);
    }

    /**
     * Calls the constructor with values that are already resolved; the parameter order must match
     * the handler's constructor exactly.
     */
    public static SyncResponsePostTreatmentAggregatorHandler newInstance(DirectChatsHelper directChatsHelper, SyncResponseSource syncResponseSource, AccountDataManager accountDataSource, DefaultCrossSigningService crossSigningService, CrossSigningStore crossSigningStore, WorkManagerProvider workManagerProvider, String sessionId) {
        return new SyncResponsePostTreatmentAggregatorHandler(directChatsHelper, syncResponseSource, accountDataSource, crossSigningService, crossSigningStore, workManagerProvider, sessionId);
    }
}
