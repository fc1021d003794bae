package app.sympathy;

import ne.g_2;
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
     * Wraps a new adapter with ne.e_2.a and returns it as a g_2 of the factory interface.
     */
    public static g_2<FenbefenViewModel.Factory> provide(SympathyPresenterFactory sympathyPresenterFactory) {
        return ne.e_2.a(new PresenterFactoryProvider(sympathyPresenterFactory));
    }

    @Override
    public FenbefenViewModel create(FenbefenPage fenbefenPage) {
        return this.factory.createPresenter(fenbefenPage);
    }
}
