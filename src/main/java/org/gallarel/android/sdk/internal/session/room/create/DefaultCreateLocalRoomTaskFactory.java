/*
 * Supplies DefaultCreateLocalRoomTask instances to Dagger from eight providers: ke.c_2,
 * MembershipSyncHelper, RoomSummaryUpdater, RealmConfiguration, CreateRoomBodyBuilder,
 * DefaultCryptoService, Settings2 and LocalRoomStateEvents. create() wraps the providers in a new
 * factory. get() reads each provider once and passes the values, in constructor order, to
 * newInstance(), which calls the task constructor. One of the providers yields a
 * CreateRoomBodyBuilder, which is what CreateRoomBodyBuilderFactory produces, so a task built here
 * pulls a body builder through that provider on every get().
 */
package org.gallarel.android.sdk.internal.session.room.create;

import io.realm.RealmConfiguration;
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService;
import org.gallarel.android.sdk.internal.session.room.membership.MembershipSyncHelper;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryUpdater;
import settings.Settings2;

public final class DefaultCreateLocalRoomTaskFactory implements dagger.internal.Factory<DefaultCreateLocalRoomTask> {
    /**
     * Provider of the ke.c_2 value that becomes the task's first constructor argument.
     */
    private final javax.inject.Provider<ke.c_2> sessionProvider;

    private final javax.inject.Provider<MembershipSyncHelper> membershipProvider;

    private final javax.inject.Provider<RoomSummaryUpdater> summaryUpdaterProvider;

    private final javax.inject.Provider<RealmConfiguration> realmProvider;

    private final javax.inject.Provider<CreateRoomBodyBuilder> bodyBuilderProvider;

    private final javax.inject.Provider<DefaultCryptoService> cryptoServiceProvider;

    private final javax.inject.Provider<Settings2> eventBusProvider;

    private final javax.inject.Provider<LocalRoomStateEvents> localRoomStateProvider;

    /**
     * Takes its eight providers in the same positional order as create() and newInstance(); each
     * is stored as given, with no checks.
     */
    public DefaultCreateLocalRoomTaskFactory(javax.inject.Provider<ke.c_2> provider, javax.inject.Provider<MembershipSyncHelper> provider2, javax.inject.Provider<RoomSummaryUpdater> provider3, javax.inject.Provider<RealmConfiguration> provider4, javax.inject.Provider<CreateRoomBodyBuilder> provider5, javax.inject.Provider<DefaultCryptoService> provider6, javax.inject.Provider<Settings2> provider7, javax.inject.Provider<LocalRoomStateEvents> provider8) {
        this.sessionProvider = provider;
        this.membershipProvider = provider2;
        this.summaryUpdaterProvider = provider3;
        this.realmProvider = provider4;
        this.bodyBuilderProvider = provider5;
        this.cryptoServiceProvider = provider6;
        this.eventBusProvider = provider7;
        this.localRoomStateProvider = provider8;
    }

    public static DefaultCreateLocalRoomTaskFactory create(javax.inject.Provider<ke.c_2> provider, javax.inject.Provider<MembershipSyncHelper> provider2, javax.inject.Provider<RoomSummaryUpdater> provider3, javax.inject.Provider<RealmConfiguration> provider4, javax.inject.Provider<CreateRoomBodyBuilder> provider5, javax.inject.Provider<DefaultCryptoService> provider6, javax.inject.Provider<Settings2> provider7, javax.inject.Provider<LocalRoomStateEvents> provider8) {
        return new DefaultCreateLocalRoomTaskFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Lets a caller with ready values build the task directly; get() also comes through here, so a
     * change to the task constructor needs changing in this one place.
     */
    public static DefaultCreateLocalRoomTask newInstance(ke.c_2 monarchy, MembershipSyncHelper membershipSyncHelper, RoomSummaryUpdater roomSummaryUpdater, RealmConfiguration realm, CreateRoomBodyBuilder createRoomBodyBuilder, DefaultCryptoService defaultCryptoService, Settings2 settings2, LocalRoomStateEvents localRoomStateEvents) {
        return new DefaultCreateLocalRoomTask(monarchy, membershipSyncHelper, roomSummaryUpdater, realm, createRoomBodyBuilder, defaultCryptoService, settings2, localRoomStateEvents);
    }

    @Override
    public DefaultCreateLocalRoomTask get() {
        // Resolves all eight providers once per call, in argument order, and returns a new task;
        // the body builder and every other dependency are as fresh or as shared as their providers
        // make them.
        return newInstance(this.sessionProvider.get(), this.membershipProvider.get(), this.summaryUpdaterProvider.get(), this.realmProvider.get(), this.bodyBuilderProvider.get(), this.cryptoServiceProvider.get(), this.eventBusProvider.get(), this.localRoomStateProvider.get());
    }
}
