/*
 * Builds FavoriteItemsAnalytics objects for dependency injection. The constructor and create()
 * only keep the two providers, and get() asks each provider for a Context and a Gson at call time,
 * then hands both to newStore, which calls the constructor directly.
 */
package app.analytics;

import android.content.Context;

import com.google.gson.Gson;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreFactory implements Factory<FavoriteItemsAnalytics> {
    private final Provider<Context> contextProvider;

    private final Provider<Gson> gsonProvider;

    public StoreFactory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
    }

    public static StoreFactory create(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
        return new StoreFactory(contextProvider, gsonProvider);
    }

    public static FavoriteItemsAnalytics newStore(Context context, Gson gson) {
        return new FavoriteItemsAnalytics(context, gson);
    }

    @Override
    public FavoriteItemsAnalytics get() {
        // Both providers are queried on every call and nothing is cached here, so each get()
        // returns a fresh instance.
        return newStore(contextProvider.get(), gsonProvider.get());
    }
}
