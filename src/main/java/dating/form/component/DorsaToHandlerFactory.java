/*
 * Pairs a DorsaToModule with providers for the DefaultsHolder, dispatchers, interactor, state and
 * analytics. It resolves them in that order whenever a handler is requested and hands them to the
 * module.
 */
package dating.form.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dispatchers.DispatchersProvider;
import javax.inject.Provider;
import app.router.DefaultsHolder;
import ru.meltenex.analytic.Analytics;
import ru.meltenex.sunlight.dating_form_impl.domain.DorsaToHandler;
import ru.meltenex.sunlight.dating_form_impl.domain.DorsaToState;
import ru.meltenex.sunlight.dating_form_impl.domain.interactor.DorsaToInteractor;

/**
 * Builds the form handler through the module from five providers. Each get() pulls fresh values
 * from every provider and calls the module again, so one shared handler depends on the caller
 * scoping this factory, as DorsaToComponent does with DoubleCheck.
 */
public final class DorsaToHandlerFactory implements Factory<DorsaToHandler> {
    private final DorsaToModule module;
    private final Provider<DefaultsHolder> defaultsHolderProvider;
    private final Provider<DispatchersProvider> dispatchersProvider;
    private final Provider<DorsaToInteractor> interactorProvider;
    private final Provider<DorsaToState> stateProvider;
    private final Provider<Analytics> analyticsProvider;

    /**
     * Arguments are stored as given, with no null checks. A null provider only surfaces when get()
     * dereferences it.
     */
    public DorsaToHandlerFactory(DorsaToModule module, Provider<DefaultsHolder> defaultsHolderProvider, Provider<DispatchersProvider> dispatchersProvider, Provider<DorsaToInteractor> interactorProvider, Provider<DorsaToState> stateProvider, Provider<Analytics> analyticsProvider) {
        this.module = module;
        this.defaultsHolderProvider = defaultsHolderProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.interactorProvider = interactorProvider;
        this.stateProvider = stateProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static DorsaToHandlerFactory create(DorsaToModule module, Provider<DefaultsHolder> defaultsHolderProvider, Provider<DispatchersProvider> dispatchersProvider, Provider<DorsaToInteractor> interactorProvider, Provider<DorsaToState> stateProvider, Provider<Analytics> analyticsProvider) {
        return new DorsaToHandlerFactory(module, defaultsHolderProvider, dispatchersProvider, interactorProvider, stateProvider, analyticsProvider);
    }

    /**
     * Lets callers that already hold the five values build a handler without providers. It
     * forwards to provideDorsaToHandler and throws a NullPointerException if that returns null, so
     * no null handler escapes.
     */
    public static DorsaToHandler provideHandler(DorsaToModule module, DefaultsHolder defaultsHolder, DispatchersProvider dispatchersProvider, DorsaToInteractor dorsaToInteractor, DorsaToState dorsaToState, Analytics analytics) {
        return Preconditions.checkNotNullFromProvides(module.provideDorsaToHandler(defaultsHolder, dispatchersProvider, dorsaToInteractor, dorsaToState, analytics));
    }

    @Override
    // javax.inject.Provider
    public DorsaToHandler get() {
        // The five get() calls run left to right before the module is called, so an exception from
        // any provider stops creation. In DorsaToComponent the interactor provider is scoped, so
        // every handler built here receives the same cached interactor.
        return provideHandler(this.module, this.defaultsHolderProvider.get(), this.dispatchersProvider.get(), this.interactorProvider.get(), this.stateProvider.get(), this.analyticsProvider.get());
    }
}
