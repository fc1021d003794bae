/*
 * Builds VideoChatStopObserver instances from a ChatLocalCache, either directly through
 * newInstance or through get(), which pulls a cache from the provider on every call.
 */
package app.di2;

import app.chat.ChatLocalCache;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<VideoChatStopObserver> {
    private final Provider<ChatLocalCache> provider;

    public RepositoryFactory(Provider<ChatLocalCache> provider) {
        this.provider = provider;
    }

    public static RepositoryFactory create(Provider<ChatLocalCache> provider) {
        return new RepositoryFactory(provider);
    }

    public static VideoChatStopObserver newInstance(ChatLocalCache chatLocalCache) {
        return new VideoChatStopObserver(chatLocalCache);
    }

    /**
     * Builds a new observer on each call. Whether the cache is shared between observers depends on
     * the provider passed in.
     */
    @Override
    public VideoChatStopObserver get() {
        return newInstance(provider.get());
    }
}
