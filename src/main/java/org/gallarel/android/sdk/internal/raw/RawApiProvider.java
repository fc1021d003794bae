/*
 * Exposes a static provision method that passes a deferred OkHttpClient and a JsonAdapterProvider
 * to RawModule and rejects a null RawApi.
 */
package org.gallarel.android.sdk.internal.raw;

import dagger.Lazy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.internal.network.JsonAdapterProvider;

public final class RawApiProvider implements Factory<RawApi> {
    public static RawApi provideRawApi(final Lazy<OkHttpClient> client, final JsonAdapterProvider jsonAdapterProvider) {
        return Preconditions.checkNotNullFromProvides(RawModule.provideRawApi(client, jsonAdapterProvider));
    }
}
