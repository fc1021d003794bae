/*
 * Provides DefaultSearchTask objects to dependency injection from three providers, a SearchApi, a
 * NetworkClient and a DatabaseInstance. get() resolves them in that order on each call and passes
 * them to newInstance, which builds a new task every time. The static create and newInstance
 * mirror the constructor and get() for callers without an instance.
 */
package org.gallarel.android.sdk.internal.session.search;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.database.DatabaseInstance;
import org.gallarel.android.sdk.internal.network.NetworkClient;

public final class SearchTaskFactory implements Factory<DefaultSearchTask> {
    private final Provider<SearchApi> searchFactoryProvider;
    private final Provider<NetworkClient> networkClientProvider;
    /**
     * Yields the DatabaseInstance given to the task as its third argument. Its lifetime and
     * sharing follow the provider's binding, not this class.
     */
    private final Provider<DatabaseInstance> searchDatabaseProvider;
    public SearchTaskFactory(Provider<SearchApi> searchFactoryProvider, Provider<NetworkClient> networkClientProvider, Provider<DatabaseInstance> searchDatabaseProvider) {
        this.searchFactoryProvider = searchFactoryProvider;
        this.networkClientProvider = networkClientProvider;
        this.searchDatabaseProvider = searchDatabaseProvider;
    }

    @Override
    public DefaultSearchTask get() {
        return newInstance(searchFactoryProvider.get(), networkClientProvider.get(), searchDatabaseProvider.get());
    }
    public static SearchTaskFactory create(Provider<SearchApi> searchFactoryProvider, Provider<NetworkClient> networkClientProvider, Provider<DatabaseInstance> searchDatabaseProvider) {
        return new SearchTaskFactory(searchFactoryProvider, networkClientProvider, searchDatabaseProvider);
    }
    public static DefaultSearchTask newInstance(SearchApi searchApi, NetworkClient networkClient, DatabaseInstance searchDatabase) {
        return new DefaultSearchTask(searchApi, networkClient, searchDatabase);
    }

}
