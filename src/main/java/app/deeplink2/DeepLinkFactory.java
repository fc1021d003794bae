/*
 * Supplies a NavigationController to dependency injection. On each get call it fetches a
 * DeepLinkService and a DeeplinkFacade from their providers and passes both to the held
 * DeeplinkHandlerFactory's createHandler.
 */
package app.deeplink2;

import app.deeplink.DeepLinkService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.meltenex.deeplinks.branch.DeeplinkFacade;
import app.navigation4.NavigationController;
import javax.inject.Provider;

public final class DeepLinkFactory implements Factory<NavigationController> {
    /**
     * Held directly rather than through a Provider, so one DeeplinkHandlerFactory instance builds
     * every result.
     */
    private final DeeplinkHandlerFactory component;

    private final Provider<DeepLinkService> eventProvider;

    private final Provider<DeeplinkFacade> branchProvider;

    public DeepLinkFactory(DeeplinkHandlerFactory component, Provider<DeepLinkService> eventProvider,
            Provider<DeeplinkFacade> branchProvider) {
        this.component = component;
        this.eventProvider = eventProvider;
        this.branchProvider = branchProvider;
    }

    @Override
    public NavigationController get() {
        // Both providers are resolved at request time, so their scoping decides whether calls
        // share a service or facade.
        return provideDeepLink(component, eventProvider.get(), branchProvider.get());
    }

    public static DeepLinkFactory create(DeeplinkHandlerFactory component, Provider<DeepLinkService> eventProvider,
            Provider<DeeplinkFacade> branchProvider) {
        return new DeepLinkFactory(component, eventProvider, branchProvider);
    }

    public static NavigationController provideDeepLink(DeeplinkHandlerFactory component, DeepLinkService deepLinkService,
            DeeplinkFacade deeplinkFacade) {
        // checkNotNullFromProvides throws NullPointerException if createHandler returns null, so
        // callers never receive null.
        return Preconditions.checkNotNullFromProvides(component.createHandler(deepLinkService, deeplinkFacade));
    }
}
