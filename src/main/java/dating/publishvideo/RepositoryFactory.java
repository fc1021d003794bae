/*
 * Dagger factory for ClipActions, taken from the module's provideDatingRepositoryApi with no other
 * inputs. provideInstance throws on a null result, and the component caches the value through
 * DoubleCheck.
 */
package dating.publishvideo;

import app.clip.events.ClipActions;
import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class RepositoryFactory implements Factory<ClipActions> {
    private final DatingPublishVideoModule module;

    public RepositoryFactory(DatingPublishVideoModule module) {
        this.module = module;
    }

    public static RepositoryFactory create(DatingPublishVideoModule module) {
        return new RepositoryFactory(module);
    }

    public static ClipActions provideInstance(DatingPublishVideoModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideDatingRepositoryApi());
    }

    @Override
    public ClipActions get() {
        return provideInstance(module);
    }
}
