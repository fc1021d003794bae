/*
 * Creates RoomMemberSummaryMapper objects that wrap a RoomSummaryMapper; get() resolves that
 * mapper from the provider at call time, and newInstance() takes it directly.
 */
package org.gallarel.android.sdk.internal.database.mapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ReadReceiptsMapperFactory implements Factory<RoomMemberSummaryMapper> {
    private final Provider<RoomSummaryMapper> summaryProvider;

    public ReadReceiptsMapperFactory(Provider<RoomSummaryMapper> summaryProvider) {
        this.summaryProvider = summaryProvider;
    }

    @Override
    public RoomMemberSummaryMapper get() {
        // Nothing is cached: each call yields a new mapper around whatever the provider returns at
        // that moment.
        return new RoomMemberSummaryMapper(summaryProvider.get());
    }

    public static ReadReceiptsMapperFactory create(Provider<RoomSummaryMapper> summaryProvider) {
        return new ReadReceiptsMapperFactory(summaryProvider);
    }

    public static RoomMemberSummaryMapper newInstance(RoomSummaryMapper summaryMapper) {
        return new RoomMemberSummaryMapper(summaryMapper);
    }
};
