/*
 * Creates RealmKeysUtils from an Android context and SecretStoringUtils. MatrixSdkComponent passes
 * create() its context provider and a secret storage provider that is not wrapped in DoubleCheck,
 * so each get() there asks that provider again.
 */
package org.gallarel.android.sdk.internal.database;

import javax.inject.Provider;

import android.content.Context;

import org.gallarel.android.sdk.api.securestorage.SecretStoringUtils;

import dagger.internal.Factory;

public final class RealmKeysUtilsFactory implements Factory<RealmKeysUtils> {
    private final Provider<Context> contextProvider;

    private final Provider<SecretStoringUtils> secretStoringUtilsProvider;

    public RealmKeysUtilsFactory(Provider<Context> contextProvider,
                                 Provider<SecretStoringUtils> secretStoringUtilsProvider) {
        this.contextProvider = contextProvider;
        this.secretStoringUtilsProvider = secretStoringUtilsProvider;
    }

    @Override
    public RealmKeysUtils get() {
        // Context comes first, matching the constructor that newInstance() uses; no instance is
        // kept between calls.
        return new RealmKeysUtils(contextProvider.get(), secretStoringUtilsProvider.get());
    }

    public static RealmKeysUtilsFactory create(
            Provider<Context> contextProvider,
            Provider<SecretStoringUtils> secretStoringUtilsProvider) {
       return new RealmKeysUtilsFactory(contextProvider, secretStoringUtilsProvider);
    }

    public static RealmKeysUtils newInstance(Context context, SecretStoringUtils secretStoringUtils) {
       return new RealmKeysUtils(context, secretStoringUtils);
    }
};
