/*
 * Dagger factory that supplies the PublishVideoStateProvider returned by the module's
 * provideDatingRepositoryApiBinding. It needs only the module, and the component's DoubleCheck
 * wrapper makes getNavigator return one shared instance.
 */
package dating.publishvideo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.publish.PublishVideoStateProvider;

public final class PresenterFactory implements Factory<PublishVideoStateProvider> {
    private final DatingPublishVideoModule module;

    public PresenterFactory(DatingPublishVideoModule module) {
        this.module = module;
    }

    public static PresenterFactory create(DatingPublishVideoModule module) {
        return new PresenterFactory(module);
    }

    public static PublishVideoStateProvider provideInstance(DatingPublishVideoModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideDatingRepositoryApiBinding());
    }

    @Override
    public PublishVideoStateProvider get() {
        return provideInstance(module);
    }
}
