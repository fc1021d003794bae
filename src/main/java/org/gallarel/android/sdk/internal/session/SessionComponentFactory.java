/*
 * Builds a SessionComponent from six dependencies: an Android Context, a cache directory File, a
 * ContentUrlResolver, an OkHttpClient, CoroutineDispatchers and Settings2. The constructor and
 * create only store the providers. get() resolves all six in constructor order and passes them to
 * createSessionComponent, which calls the SessionComponent constructor directly. No instance is
 * cached, so every get() call returns a new SessionComponent.
 */
package org.gallarel.android.sdk.internal.session;

import android.content.Context;

import common.CoroutineDispatchers;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.api.session.content.ContentUrlResolver;

import prefs.Settings2;

public final class SessionComponentFactory implements Factory<SessionComponent>
{
    private final Provider<Context> contextProvider;

    private final Provider<File> fileProvider;

    private final Provider<ContentUrlResolver> resolverProvider;

    private final Provider<OkHttpClient> clientProvider;

    /**
     * Supplies the CoroutineDispatchers that createSessionComponent receives as dispatchers.
     */
    private final Provider<CoroutineDispatchers> managerProvider;

    /**
     * Supplies the Settings2 instance that createSessionComponent receives as keyStorage.
     */
    private final Provider<Settings2> keyProvider;

    public SessionComponentFactory(Provider<Context> contextProvider,
                               Provider<File> fileProvider,
                               Provider<ContentUrlResolver> resolverProvider,
                               Provider<OkHttpClient> clientProvider,
                               Provider<CoroutineDispatchers> managerProvider,
                               Provider<Settings2> keyProvider) {
        this.contextProvider = contextProvider;
        this.fileProvider = fileProvider;
        this.resolverProvider = resolverProvider;
        this.clientProvider = clientProvider;
        this.managerProvider = managerProvider;
        this.keyProvider = keyProvider;
    }

    @Override
    public SessionComponent get() {
        // Each of the six providers is asked once per call, in this order, before the component is
        // built.
        return createSessionComponent(contextProvider.get(), fileProvider.get(), resolverProvider.get(), clientProvider.get(), managerProvider.get(), keyProvider.get());
    }

    public static SessionComponentFactory create(Provider<Context> contextProvider,
                                             Provider<File> fileProvider,
                                             Provider<ContentUrlResolver> resolverProvider,
                                             Provider<OkHttpClient> clientProvider,
                                             Provider<CoroutineDispatchers> managerProvider,
                                             Provider<Settings2> keyProvider) {
        return new SessionComponentFactory(contextProvider, fileProvider, resolverProvider, clientProvider, managerProvider, keyProvider);
    }

    public static SessionComponent createSessionComponent(Context context,
                                                         File cacheDir,
                                                         ContentUrlResolver contentUrlResolver,
                                                         OkHttpClient okHttpClient,
                                                         CoroutineDispatchers dispatchers,
                                                         Settings2 keyStorage) {
        // The result skips checkNotNullFromProvides, unlike the factories here that call
        // PusherConfig; a constructor call cannot yield null.
        return new SessionComponent(context, cacheDir, contentUrlResolver, okHttpClient, dispatchers, keyStorage);
    }
}
