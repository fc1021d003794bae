package org.gallarel.android.sdk.internal.session.sync.handler;

import org.gallarel.android.sdk.internal.crypto.crosssigning.CrossSigningStore;
import org.gallarel.android.sdk.internal.crypto.crosssigning.DefaultCrossSigningService;
import org.gallarel.android.sdk.internal.di.WorkManagerProvider;
import org.gallarel.android.sdk.internal.session.sync.SyncResponseSource;
import org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataManager;
import org.gallarel.android.sdk.internal.session.user.accountdata.DirectChatsHelper;

/**
 * Builds the post-sync aggregator handler from seven providers, all resolved on each get() call.
 * Nothing is cached here, so two get() calls give two handlers.
 */
public final class SyncResponsePostTreatmentAggregatorHandlerFactory implements ne.d_2<SyncResponsePostTreatmentAggregatorHandler> {
    private final Ne.a_2<DirectChatsHelper> directChatsHelper;
    private final Ne.a_2<SyncResponseSource> syncResponseSource;
    private final Ne.a_2<AccountDataManager> accountDataSource;
    private final Ne.a_2<DefaultCrossSigningService> crossSigningService;
    private final Ne.a_2<CrossSigningStore> crossSigningStore;
    private final Ne.a_2<WorkManagerProvider> workManagerProvider;
    /**
     * The session id comes through a provider of String. A wrongly bound String provider would
     * still compile, so the binding must supply the session id and not another string.
     */
    private final Ne.a_2<String> sessionId;

    public SyncResponsePostTreatmentAggregatorHandlerFactory(Ne.a_2<DirectChatsHelper> directChatsHelper, Ne.a_2<SyncResponseSource> syncResponseSource, Ne.a_2<AccountDataManager> accountDataSource, Ne.a_2<DefaultCrossSigningService> crossSigningService, Ne.a_2<CrossSigningStore> crossSigningStore, Ne.a_2<WorkManagerProvider> workManagerProvider, Ne.a_2<String> sessionId) {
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
        // The order here must match newInstance exactly: direct chats, response source, account
        // data, cross-signing service, cross-signing store, work manager, session id. Only the
        // last argument is a String, so a misplaced type would not compile.
        return newInstance(directChatsHelper.get(), syncResponseSource.get(), accountDataSource.get(), crossSigningService.get(), crossSigningStore.get(), workManagerProvider.get(), sessionId.get());
    }

    public static SyncResponsePostTreatmentAggregatorHandlerFactory create(Ne.a_2<DirectChatsHelper> directChatsHelper, Ne.a_2<SyncResponseSource> syncResponseSource, Ne.a_2<AccountDataManager> accountDataSource, Ne.a_2<DefaultCrossSigningService> crossSigningService, Ne.a_2<CrossSigningStore> crossSigningStore, Ne.a_2<WorkManagerProvider> workManagerProvider, Ne.a_2<String> sessionId) {
        return new SyncResponsePostTreatmentAggregatorHandlerFactory(directChatsHelper, syncResponseSource, accountDataSource, crossSigningService, crossSigningStore, workManagerProvider, sessionId);
    }

    /**
     * Passes all seven values through unchanged to the handler constructor, with no null checks. A
     * null from any provider reaches the handler as it is.
     */
    public static SyncResponsePostTreatmentAggregatorHandler newInstance(DirectChatsHelper directChatsHelper, SyncResponseSource syncResponseSource, AccountDataManager accountDataSource, DefaultCrossSigningService crossSigningService, CrossSigningStore crossSigningStore, WorkManagerProvider workManagerProvider, String sessionId) {
        return new SyncResponsePostTreatmentAggregatorHandler(directChatsHelper, syncResponseSource, accountDataSource, crossSigningService, crossSigningStore, workManagerProvider, sessionId);
    }
}
