/*
 * Supplies DefaultFetchEditHistoryTask objects to the Dagger graph, built from RoomAPI,
 * NetworkClient, CryptoSessionInfoProvider and TimelineEventDataSource. get() reads the four
 * providers in that order, and newInstance passes them by position to the task constructor, so the
 * three signatures must keep the same sequence.
 */
package org.gallarel.android.sdk.internal.session.room.relation;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.crypto.CryptoSessionInfoProvider;
import org.gallarel.android.sdk.internal.network.NetworkClient;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineEventDataSource;

public final class FetchEditHistoryTaskFactory implements Factory<DefaultFetchEditHistoryTask> {
    private final Provider<RoomAPI> roomAPIProvider;
    private final Provider<NetworkClient> networkClientProvider;
    /**
     * This is a javax Provider wrapping a CryptoSessionInfoProvider. One get() on it returns the
     * CryptoSessionInfoProvider itself, which is what the task receives.
     */
    private final Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider;
    private final Provider<TimelineEventDataSource> timelineEventDataSourceProvider;

    public FetchEditHistoryTaskFactory(Provider<RoomAPI> provider, Provider<NetworkClient> provider2, Provider<CryptoSessionInfoProvider> provider3, Provider<TimelineEventDataSource> provider4) {
        this.roomAPIProvider = provider;
        this.networkClientProvider = provider2;
        this.cryptoSessionInfoProvider = provider3;
        this.timelineEventDataSourceProvider = provider4;
    }

    public static FetchEditHistoryTaskFactory create(Provider<RoomAPI> provider, Provider<NetworkClient> provider2, Provider<CryptoSessionInfoProvider> provider3, Provider<TimelineEventDataSource> provider4) {
        return new FetchEditHistoryTaskFactory(provider, provider2, provider3, provider4);
    }

    public static DefaultFetchEditHistoryTask newInstance(RoomAPI roomAPI, NetworkClient networkClient, CryptoSessionInfoProvider cryptoSessionInfoProvider, TimelineEventDataSource timelineEventDataSource) {
        return new DefaultFetchEditHistoryTask(roomAPI, networkClient, cryptoSessionInfoProvider, timelineEventDataSource);
    }

    @Override // javax.inject.Provider
    public DefaultFetchEditHistoryTask get() {
        // All four dependencies are fetched from their providers on each call, and each call
        // returns a new task object.
        return newInstance(this.roomAPIProvider.get(), this.networkClientProvider.get(), this.cryptoSessionInfoProvider.get(), this.timelineEventDataSourceProvider.get());
    }
}
