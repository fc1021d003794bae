/*
 * Builds a JsonContentMapper around a Moshi instance, which is either taken from a provider in
 * get() or passed directly to newInstance().
 */
package org.gallarel.android.sdk.internal.database.mapper;

import javax.inject.Provider;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

public final class JsonAdapterFactory implements Factory<JsonContentMapper> {
    private final Provider<Moshi> moshiProvider;

    public JsonAdapterFactory(Provider<Moshi> moshiProvider) {
        this.moshiProvider = moshiProvider;
    }

    @Override
    public JsonContentMapper get() {
        // Moshi is resolved on each call and a new mapper is made each time; whether Moshi is
        // shared depends on the provider supplied.
        return new JsonContentMapper(moshiProvider.get());
    }

    public static JsonAdapterFactory create(Provider<Moshi> moshiProvider) {
        return new JsonAdapterFactory(moshiProvider);
    }

    public static JsonContentMapper newInstance(Moshi moshi) {
        return new JsonContentMapper(moshi);
    }
};
