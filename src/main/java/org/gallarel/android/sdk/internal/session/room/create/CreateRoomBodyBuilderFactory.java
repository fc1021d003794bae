/*
 * Supplies CreateRoomBodyBuilder instances to Dagger from six providers: IdentityApi,
 * DeviceListManager, CryptoService, FileUploader, a String and AccessTokenProvider. The factory
 * keeps the providers and asks them for values only when get() runs, so building the factory never
 * resolves any dependency. get() and the static newInstance() both end in the same six-argument
 * builder constructor. The position of every argument must stay the same across the constructor,
 * create(), newInstance() and get(), since the String argument can only be matched by place.
 */
package org.gallarel.android.sdk.internal.session.room.create;

import app.auth.session.AccessTokenProvider;
import crypto.CryptoService;
import org.gallarel.android.sdk.internal.crypto.DeviceListManager;
import org.gallarel.android.sdk.internal.session.content.FileUploader;
import org.gallarel.android.sdk.internal.session.identity.IdentityApi;

public final class CreateRoomBodyBuilderFactory implements dagger.internal.Factory<CreateRoomBodyBuilder> {
    private final javax.inject.Provider<IdentityApi> identityApiProvider;

    private final javax.inject.Provider<DeviceListManager> deviceListManagerProvider;

    private final javax.inject.Provider<CryptoService> cryptoServiceProvider;

    private final javax.inject.Provider<FileUploader> fileUploaderProvider;

    private final javax.inject.Provider<String> stringProvider;

    /**
     * Holds the AccessTokenProvider provider, the sixth and last argument, read last in get().
     */
    private final javax.inject.Provider<AccessTokenProvider> dependencyProvider;

    /**
     * Stores the providers without null checks; a null provider is only found when get() calls it
     * and throws NullPointerException.
     */
    public CreateRoomBodyBuilderFactory(javax.inject.Provider<IdentityApi> provider, javax.inject.Provider<DeviceListManager> provider2, javax.inject.Provider<CryptoService> provider3, javax.inject.Provider<FileUploader> provider4, javax.inject.Provider<String> provider5, javax.inject.Provider<AccessTokenProvider> provider6) {
        this.identityApiProvider = provider;
        this.deviceListManagerProvider = provider2;
        this.cryptoServiceProvider = provider3;
        this.fileUploaderProvider = provider4;
        this.stringProvider = provider5;
        this.dependencyProvider = provider6;
    }

    public static CreateRoomBodyBuilderFactory create(javax.inject.Provider<IdentityApi> provider, javax.inject.Provider<DeviceListManager> provider2, javax.inject.Provider<CryptoService> provider3, javax.inject.Provider<FileUploader> provider4, javax.inject.Provider<String> provider5, javax.inject.Provider<AccessTokenProvider> provider6) {
        return new CreateRoomBodyBuilderFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static CreateRoomBodyBuilder newInstance(IdentityApi identityApi, DeviceListManager deviceListManager, CryptoService cryptoService, FileUploader fileUploader, String str, AccessTokenProvider accessTokenProvider) {
        return new CreateRoomBodyBuilder(identityApi, deviceListManager, cryptoService, fileUploader, str, accessTokenProvider);
    }

    @Override
    public CreateRoomBodyBuilder get() {
        // Reads all six providers once, left to right in constructor order, and returns a new
        // builder each call; if any provider throws, no builder is made and the exception reaches
        // the caller.
        return newInstance(this.identityApiProvider.get(), this.deviceListManagerProvider.get(), this.cryptoServiceProvider.get(), this.fileUploaderProvider.get(), this.stringProvider.get(), this.dependencyProvider.get());
    }
}
