package app.di7;

import app.screen.NavigationShareAction;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the B share action; unlike the others, it needs no dependency beyond the module.
 */
public final class ShareRepositoryBFactory implements Factory<NavigationShareAction> {
    private final ShareModule module;

    public ShareRepositoryBFactory(ShareModule module) {
        this.module = module;
    }

    public static ShareRepositoryBFactory create(ShareModule module) {
        return new ShareRepositoryBFactory(module);
    }

    public static NavigationShareAction provideInstance(ShareModule module) {
        // Preconditions.checkNotNullFromProvides wraps the module's return value before it is handed out.
        return Preconditions.checkNotNull(module.provideGalleryScreen());
    }

    @Override
    public NavigationShareAction get() {
        return provideInstance(module);
    }
}
