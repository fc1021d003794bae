/*
 * Supplies an AndroidMediaMetadataReader built by the module from a Context. get pulls the context
 * from its provider and passes both to the static provideMediaMetadataReader, which throws
 * NullPointerException if the module returns null.
 */
package videochat.di;

import android.content.Context;

import app.media.metadata.AndroidMediaMetadataReader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RoomStoreFactory implements Factory<AndroidMediaMetadataReader> {
    private final VideoChatModule module;
    private final Provider<Context> contextProvider;

    public RoomStoreFactory(VideoChatModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static RoomStoreFactory create(VideoChatModule module, Provider<Context> contextProvider) {
        return new RoomStoreFactory(module, contextProvider);
    }

    public static AndroidMediaMetadataReader provideMediaMetadataReader(VideoChatModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideMediaMetadataReader(context));
    }

    @Override
    public AndroidMediaMetadataReader get() {
        // The context is fetched on each get, so a context provider that reads an outer dependency
        // is consulted again every time.
        return provideMediaMetadataReader(this.module, this.contextProvider.get());
    }
}
