/*
 * Supplies the module's StateStore: create wraps a module, and get delegates to provideStateStore,
 * which throws NullPointerException if the module returns null. Nothing is cached here.
 */
package videochat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import matrix.StateStore;

public final class CacheFactory implements Factory<StateStore> {
    private final VideoChatModule module;

    public CacheFactory(VideoChatModule module) {
        this.module = module;
    }

    public static CacheFactory create(VideoChatModule module) {
        return new CacheFactory(module);
    }

    public static StateStore provideStateStore(VideoChatModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideStateStore());
    }

    @Override
    public StateStore get() {
        return provideStateStore(this.module);
    }
}
