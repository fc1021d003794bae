package app.sympathy;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.model.FenbefenPage;

/**
 * Adapts SympathyPresenterFactory to FenbefenViewModel.Factory, so callers only supply the page.
 */
public final class PresenterFactoryProvider implements FenbefenViewModel.Factory {
    private final SympathyPresenterFactory factory;

    PresenterFactoryProvider(SympathyPresenterFactory sympathyPresenterFactory) {
        this.factory = sympathyPresenterFactory;
    }

    /**
     * Wraps a new adapter with InstanceFactory.create and returns it as a Provider of the factory interface.
     */
    public static Provider<FenbefenViewModel.Factory> provide(SympathyPresenterFactory sympathyPresenterFactory) {
        return InstanceFactory.create(new PresenterFactoryProvider(sympathyPresenterFactory));
    }

    @Override
    public FenbefenViewModel create(FenbefenPage fenbefenPage) {
        return this.factory.createPresenter(fenbefenPage);
    }
}
