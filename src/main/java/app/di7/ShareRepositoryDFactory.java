package app.di7;

import android.content.Context;

import app.screen.NavigationShareAction;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.meltenex.sunlight.network.model.mapper.ViewDataShareMapper;

/**
 * Factory for the D share action; it takes a Context and a ViewDataShareMapper in place of a
 * DefaultsHolder.
 */
public final class ShareRepositoryDFactory implements Factory<NavigationShareAction> {
    private final ShareModule module;
    private final Provider<Context> contextProvider;
    private final Provider<ViewDataShareMapper> mapperProvider;

    public ShareRepositoryDFactory(ShareModule module, Provider<Context> contextProvider, Provider<ViewDataShareMapper> mapperProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.mapperProvider = mapperProvider;
    }

    public static ShareRepositoryDFactory create(ShareModule module, Provider<Context> contextProvider, Provider<ViewDataShareMapper> mapperProvider) {
        return new ShareRepositoryDFactory(module, contextProvider, mapperProvider);
    }

    public static NavigationShareAction provideInstance(ShareModule module, Context context, ViewDataShareMapper mapper) {
        // Preconditions.checkNotNullFromProvides wraps the module's return value before it is handed out.
        return Preconditions.checkNotNull(module.provideShareScreen(context, mapper));
    }

    @Override
    public NavigationShareAction get() {
        // The context and the mapper are both fetched on every call, so each get may see fresh
        // instances.
        return provideInstance(module, contextProvider.get(), mapperProvider.get());
    }
}
