/*
 * Builds a ReadReceiptsSummaryMapper from a DatabaseInstance; it is the innermost link of the
 * read-receipt mapper chain in this package and feeds ReadReceiptsSummaryEntityMapperFactory.
 */
package org.gallarel.android.sdk.internal.database.mapper;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.database.DatabaseInstance;

import dagger.internal.Factory;

public final class ReadReceiptsSummaryMapperFactory implements Factory<ReadReceiptsSummaryMapper> {
    private final Provider<DatabaseInstance> databaseProvider;

    public ReadReceiptsSummaryMapperFactory(Provider<DatabaseInstance> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public ReadReceiptsSummaryMapper get() {
        // The database instance is resolved on each call; whether one DatabaseInstance is reused
        // depends on the provider given to create().
        return new ReadReceiptsSummaryMapper(databaseProvider.get());
    }

    public static ReadReceiptsSummaryMapperFactory create(Provider<DatabaseInstance> databaseProvider) {
        return new ReadReceiptsSummaryMapperFactory(databaseProvider);
    }

    public static ReadReceiptsSummaryMapper newInstance(DatabaseInstance database) {
        return new ReadReceiptsSummaryMapper(database);
    }
};
