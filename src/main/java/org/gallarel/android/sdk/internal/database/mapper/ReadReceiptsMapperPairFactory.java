/*
 * Builds RoomSummaryMapper objects from a ReadReceiptsSummaryEntityMapper and a TimeProvider.
 * get() resolves both from providers only when it runs, while newInstance() accepts them already
 * built; both paths reach the same two-argument constructor.
 */
package org.gallarel.android.sdk.internal.database.mapper;

import javax.inject.Provider;

import time.TimeProvider;

import dagger.internal.Factory;

public final class ReadReceiptsMapperPairFactory implements Factory<RoomSummaryMapper> {
    private final Provider<ReadReceiptsSummaryEntityMapper> mapperProvider;

    private final Provider<TimeProvider> clockProvider;

    public ReadReceiptsMapperPairFactory(Provider<ReadReceiptsSummaryEntityMapper> mapperProvider,
                                         Provider<TimeProvider> clockProvider) {
        this.mapperProvider = mapperProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public RoomSummaryMapper get() {
        // The mapper goes first and the clock second, matching the RoomSummaryMapper constructor,
        // and each call builds a new mapper.
        return new RoomSummaryMapper(mapperProvider.get(), clockProvider.get());
    }

    public static ReadReceiptsMapperPairFactory create(Provider<ReadReceiptsSummaryEntityMapper> mapperProvider, Provider<TimeProvider> clockProvider) {
        return new ReadReceiptsMapperPairFactory(mapperProvider, clockProvider);
    }

    public static RoomSummaryMapper newInstance(ReadReceiptsSummaryEntityMapper mapper, TimeProvider clock) {
        return new RoomSummaryMapper(mapper, clock);
    }
};
