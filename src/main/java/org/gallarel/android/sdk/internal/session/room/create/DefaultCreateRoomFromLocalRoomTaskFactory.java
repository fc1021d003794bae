/*
 * Supplies DefaultCreateRoomFromLocalRoomTask instances to Dagger from three providers: ke.c_2,
 * ObreLixSearchRepository and RoomSummaryDataSource. create() and the constructor only store the
 * providers. get() draws one value from each and passes them to newInstance(), which calls the
 * task constructor, so the providers are not asked until a task is needed.
 */
package org.gallarel.android.sdk.internal.session.room.create;

import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource;

public final class DefaultCreateRoomFromLocalRoomTaskFactory implements dagger.internal.Factory<DefaultCreateRoomFromLocalRoomTask> {
    private final javax.inject.Provider<RoomSummaryDataSource> summaryDataSourceProvider;

    private final javax.inject.Provider<ObreLixSearchRepository> localRoomProvider;

    private final javax.inject.Provider<ke.c_2> sessionProvider;

    /**
     * The constructor order is ke.c_2, ObreLixSearchRepository, RoomSummaryDataSource, and
     * the field declarations run the other way. Keep create(), newInstance() and get() in
     * constructor order.
     */
    public DefaultCreateRoomFromLocalRoomTaskFactory(javax.inject.Provider<ke.c_2> provider, javax.inject.Provider<ObreLixSearchRepository> provider2, javax.inject.Provider<RoomSummaryDataSource> provider3) {
        this.sessionProvider = provider;
        this.localRoomProvider = provider2;
        this.summaryDataSourceProvider = provider3;
    }

    public static DefaultCreateRoomFromLocalRoomTaskFactory create(javax.inject.Provider<ke.c_2> provider, javax.inject.Provider<ObreLixSearchRepository> provider2, javax.inject.Provider<RoomSummaryDataSource> provider3) {
        return new DefaultCreateRoomFromLocalRoomTaskFactory(provider, provider2, provider3);
    }

    /**
     * Argument order ke.c_2, ObreLixSearchRepository, RoomSummaryDataSource is passed through
     * unchanged to the task constructor.
     */
    public static DefaultCreateRoomFromLocalRoomTask newInstance(ke.c_2 monarchy, ObreLixSearchRepository obreLixSearchRepository, RoomSummaryDataSource roomSummaryDataSource) {
        return new DefaultCreateRoomFromLocalRoomTask(monarchy, obreLixSearchRepository, roomSummaryDataSource);
    }

    @Override
    public DefaultCreateRoomFromLocalRoomTask get() {
        // Reads the session, repository and summary providers in that order and builds a new task
        // on every call.
        return newInstance(this.sessionProvider.get(), this.localRoomProvider.get(), this.summaryDataSourceProvider.get());
    }
}
