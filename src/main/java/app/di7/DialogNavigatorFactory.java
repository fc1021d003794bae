/*
 * Hands out a NavigationShareAction taken from ShareModule.provideSupportScreen with no other
 * dependencies; get forwards the stored module to the static provide.
 */
package app.di7;

import app.screen.NavigationShareAction;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the dialog navigator, which needs nothing but the module.
 */
public final class DialogNavigatorFactory implements Factory<NavigationShareAction> {
    private final ShareModule module;

    public DialogNavigatorFactory(ShareModule shareModule) {
        this.module = shareModule;
    }

    public static DialogNavigatorFactory create(ShareModule shareModule) {
        return new DialogNavigatorFactory(shareModule);
    }

    public static NavigationShareAction provide(ShareModule shareModule) {
        // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
        // get never yields null.
        return Preconditions.checkNotNullFromProvides(shareModule.provideSupportScreen());
    }

    @Override
    public NavigationShareAction get() {
        return provide(module);
    }
}
