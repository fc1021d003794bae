/*
 * Creates a ReadReceiptsSummaryEntityMapper from a ReadReceiptsSummaryMapper.
 * ReadReceiptsMapperPairFactory in this package takes a provider of this entity mapper, so these
 * factories form a chain in which each get() can pull a new inner mapper.
 */
package org.gallarel.android.sdk.internal.database.mapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ReadReceiptsSummaryEntityMapperFactory implements Factory<ReadReceiptsSummaryEntityMapper> {
    private final Provider<ReadReceiptsSummaryMapper> mapperProvider;

    public ReadReceiptsSummaryEntityMapperFactory(Provider<ReadReceiptsSummaryMapper> mapperProvider) {
        this.mapperProvider = mapperProvider;
    }

    @Override
    public ReadReceiptsSummaryEntityMapper get() {
        // Nothing is cached; each call returns a new mapper.
        return new ReadReceiptsSummaryEntityMapper(mapperProvider.get());
    }

    public static ReadReceiptsSummaryEntityMapperFactory create(Provider<ReadReceiptsSummaryMapper> mapperProvider) {
        return new ReadReceiptsSummaryEntityMapperFactory(mapperProvider);
    }

    public static ReadReceiptsSummaryEntityMapper newInstance(ReadReceiptsSummaryMapper mapper) {
        return new ReadReceiptsSummaryEntityMapper(mapper);
    }
};
