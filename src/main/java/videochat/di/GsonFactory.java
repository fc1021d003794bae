/*
 * Supplies the module's Gson: get delegates to provideGson, which throws NullPointerException if
 * the module returns null. Nothing is cached here.
 */
package videochat.di;

import com.google.gson.Gson;
import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
    private final VideoChatModule module;

    public GsonFactory(VideoChatModule module) {
        this.module = module;
    }

    public static GsonFactory create(VideoChatModule module) {
        return new GsonFactory(module);
    }

    public static Gson provideGson(VideoChatModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideGson());
    }

    @Override
    public Gson get() {
        return provideGson(this.module);
    }
}
