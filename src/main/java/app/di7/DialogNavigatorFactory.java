package app.di7;

import app.screen.NavigationShareAction;

/**
 * Builds the dialog navigator, which needs nothing but the module.
 */
public final class DialogNavigatorFactory implements ne.d_2<NavigationShareAction> {
    private final ShareModule module;

    public DialogNavigatorFactory(ShareModule shareModule) {
        this.module = shareModule;
    }

    public static DialogNavigatorFactory create(ShareModule shareModule) {
        return new DialogNavigatorFactory(shareModule);
    }

    public static NavigationShareAction provide(ShareModule shareModule) {
        return ne.f_2.e(shareModule.provideSupportScreen());
    }

    @Override
    public NavigationShareAction get() {
        return provide(module);
    }
}
