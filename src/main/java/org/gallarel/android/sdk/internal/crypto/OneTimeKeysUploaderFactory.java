/*
 * Supplies OneTimeKeysUploader objects built from an MXOlmDevice, a CredentialsOlmComponent, an
 * UploadKeysTask, Settings2 and an Android Context. All five come from providers held since
 * construction and are resolved on every get(), so each call constructs a new uploader from the
 * values those providers return at that moment. The static create() gives the same result for
 * callers that already hold the five values.
 */
package org.gallarel.android.sdk.internal.crypto;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

import settings.Settings2;

import org.gallarel.android.sdk.internal.crypto.tasks.UploadKeysTask;

public final class OneTimeKeysUploaderFactory implements Factory<OneTimeKeysUploader> {
    /**
     * MXOlmDevice and CredentialsOlmComponent are used without imports, so they resolve to types
     * in this same package.
     */
    private final Provider<MXOlmDevice> olmDeviceProvider;
    
    private final Provider<CredentialsOlmComponent> credentialsOlmComponentProvider;
    
    private final Provider<UploadKeysTask> uploadKeysTaskProvider;
    
    private final Provider<Settings2> settingsProvider;
    
    private final Provider<Context> contextProvider;
    
    public OneTimeKeysUploaderFactory(Provider<MXOlmDevice> olmDeviceProvider,
                                      Provider<CredentialsOlmComponent> credentialsOlmComponentProvider, Provider<UploadKeysTask> uploadKeysTaskProvider,
                                      Provider<Settings2> settingsProvider, Provider<Context> contextProvider) {
        this.olmDeviceProvider = olmDeviceProvider;
        this.credentialsOlmComponentProvider = credentialsOlmComponentProvider;
        this.uploadKeysTaskProvider = uploadKeysTaskProvider;
        this.settingsProvider = settingsProvider;
        this.contextProvider = contextProvider;
    }
    
    public static OneTimeKeysUploaderFactory createFactory(Provider<MXOlmDevice> olmDeviceProvider, Provider<CredentialsOlmComponent> credentialsOlmComponentProvider, Provider<UploadKeysTask> uploadKeysTaskProvider, Provider<Settings2> settingsProvider, Provider<Context> contextProvider) {
        return new OneTimeKeysUploaderFactory(olmDeviceProvider, credentialsOlmComponentProvider, uploadKeysTaskProvider, settingsProvider, contextProvider);
    }
    
    /**
     * A plain constructor call with the arguments forwarded in order; the result is never null and
     * no argument is checked here.
     */
    public static OneTimeKeysUploader create(MXOlmDevice olmDevice, CredentialsOlmComponent credentialsOlmComponent, UploadKeysTask uploadKeysTask, Settings2 settings, Context context) {
        return new OneTimeKeysUploader(olmDevice, credentialsOlmComponent, uploadKeysTask, settings, context);
    }
    
    @Override
    public OneTimeKeysUploader get() {
        // Context is resolved last, after the settings, so an exception from any earlier provider
        // leaves the later ones uncalled.
        return create(olmDeviceProvider.get(), credentialsOlmComponentProvider.get(), uploadKeysTaskProvider.get(), settingsProvider.get(), contextProvider.get());
    }
}
