/*
 * Builds MeldeRoManager instances by resolving eight providers and passing their values straight
 * to the MeldeRoManager constructor. The constructor and createFactory only store the providers,
 * so building this factory resolves nothing, and dependency failures show up on the first get().
 * Each get() resolves every provider anew and constructs a new manager, so whether managers share
 * credentials, the store or the scope depends entirely on how those providers are scoped.
 */
package org.gallarel.android.sdk.internal.crypto;

import cryptostore.CryptoStore;
import dagger.internal.Factory;
import dispatchers.CoroutineDispatchers;
import javax.inject.Provider;
import settings.Settings2;

import org.gallarel.android.sdk.api.auth.data.Credentials;
import org.gallarel.android.sdk.internal.crypto.actions.EnsureOlmSessionsForDevicesAction;
import org.gallarel.android.sdk.internal.crypto.actions.MessageEncrypter;
import org.gallarel.android.sdk.internal.crypto.tasks.OlmSessionTask;

/**
 * Holds providers for the eight MeldeRoManager dependencies, including a coroutine scope of
 * type H_2.
 */
public final class MeldeRoManagerFactory implements Factory<MeldeRoManager> {
    private final Provider<Credentials> credentialsProvider;
    
    private final Provider<CryptoStore> cryptoStoreProvider;
    
    private final Provider<kotlinx.coroutines.H_2> coroutineScopeProvider;
    
    private final Provider<MessageEncrypter> messageEncrypterProvider;
    
    private final Provider<EnsureOlmSessionsForDevicesAction> ensureOlmSessionsProvider;
    
    private final Provider<OlmSessionTask> olmSessionTaskProvider;
    
    private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;
    
    private final Provider<Settings2> settingsProvider;
    
    /**
     * All eight parameter types differ, so passing providers in the wrong order fails to compile.
     * Adding a dependency means updating this constructor, createFactory, create and get()
     * together.
     */
    public MeldeRoManagerFactory(Provider<Credentials> credentialsProvider, Provider<CryptoStore> cryptoStoreProvider,
                                     Provider<kotlinx.coroutines.H_2> coroutineScopeProvider, Provider<MessageEncrypter> messageEncrypterProvider,
                                     Provider<EnsureOlmSessionsForDevicesAction> ensureOlmSessionsProvider,
                                     Provider<OlmSessionTask> olmSessionTaskProvider, Provider<CoroutineDispatchers> coroutineDispatchersProvider,
                                     Provider<Settings2> settingsProvider) {
        this.credentialsProvider = credentialsProvider;
        this.cryptoStoreProvider = cryptoStoreProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.messageEncrypterProvider = messageEncrypterProvider;
        this.ensureOlmSessionsProvider = ensureOlmSessionsProvider;
        this.olmSessionTaskProvider = olmSessionTaskProvider;
        this.coroutineDispatchersProvider = coroutineDispatchersProvider;
        this.settingsProvider = settingsProvider;
    }
    
    /**
     * Does the same as calling the constructor, as a static entry point that callers can use
     * without new.
     */
    public static MeldeRoManagerFactory createFactory(Provider<Credentials> credentialsProvider,
                                                          Provider<CryptoStore> cryptoStoreProvider, Provider<kotlinx.coroutines.H_2> coroutineScopeProvider,
                                                          Provider<MessageEncrypter> messageEncrypterProvider, Provider<EnsureOlmSessionsForDevicesAction> ensureOlmSessionsProvider,
                                                          Provider<OlmSessionTask> olmSessionTaskProvider, Provider<CoroutineDispatchers> coroutineDispatchersProvider,
                                                          Provider<Settings2> settingsProvider) {
        return new MeldeRoManagerFactory(credentialsProvider, cryptoStoreProvider, coroutineScopeProvider, messageEncrypterProvider, ensureOlmSessionsProvider, olmSessionTaskProvider, coroutineDispatchersProvider, settingsProvider);
    }
    
    /**
     * Direct construction, so the result is never null. The arguments are forwarded in the order
     * received, with no checks or defaults.
     */
    public static MeldeRoManager create(Credentials credentials, CryptoStore cryptoStore, kotlinx.coroutines.H_2 coroutineScope, MessageEncrypter messageEncrypter, EnsureOlmSessionsForDevicesAction ensureOlmSessionsForDevicesAction, OlmSessionTask olmSessionTask, CoroutineDispatchers coroutineDispatchers, Settings2 settings) {
        return new MeldeRoManager(credentials, cryptoStore, coroutineScope, messageEncrypter, ensureOlmSessionsForDevicesAction, olmSessionTask, coroutineDispatchers, settings);
    }
    
    @Override
    public MeldeRoManager get() {
        // Example: two get() calls invoke each of the eight providers twice and produce two
        // distinct MeldeRoManager objects, even if the providers return shared instances.
        return create(credentialsProvider.get(), cryptoStoreProvider.get(), coroutineScopeProvider.get(), messageEncrypterProvider.get(), ensureOlmSessionsProvider.get(), olmSessionTaskProvider.get(), coroutineDispatchersProvider.get(), settingsProvider.get());
    }
}
