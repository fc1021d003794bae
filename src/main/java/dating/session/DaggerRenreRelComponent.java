/*
 * Wires the objects behind DatingSessionComponent. factory() returns a FactoryImpl whose create
 * checks its inputs and builds RenreRelComponentImpl, which sets up its providers once in
 * initialize. Retrofit from CoreNetworkApi feeds the status repository. That repository, the
 * converter and the color mapper feed the user-status repository, which together with the session
 * and prefs feeds the interactor returned by getService. The context feeds both the prefs and a
 * WorkManager, and the scheduler returned by getDelayConfigListener uses that WorkManager.
 */
package dating.session;

import activities.service.DelayConfigListener;
import activities.service.ActivitiesRepository;

import android.content.Context;

import androidx.work.WorkManager;

import app.colors.ResponseColorMapper;
import app.colors.SingletonFactory;
import app.cookies.CookieDependencies;
import app.feature.provider.CoreDependencies;
import app.resources16.ColorResolver;
import app.share.prefs.RenreRelUserStatusPrefs;
import app.share.prefs.RenreRelUserStatusPrefsFactory;

import di.factories.HttpConverterFactory;
import di.factories.RenreRelStatusFactory;
import di.factories.RenreRelStatusModule;
import di.factories.WorkManagerFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;
import ru.meltenex.sunlight.network.di.CoreNetworkApi;
import ru.meltenex.sunlight.play_share_status_impl.data.RenreRelStatusRepository;
import ru.meltenex.sunlight.play_share_status_impl.data.RenreRelUserStatusRepositoryFactory;
import ru.meltenex.sunlight.play_share_status_impl.data.RenreRelUserStatusRepositoryImpl;
import ru.meltenex.sunlight.play_share_status_impl.domain.RenreRelUserStatusInteractorFactory;
import ru.meltenex.sunlight.play_share_status_impl.domain.RenreRelUserStatusInteractorImpl;
import ru.meltenex.sunlight.play_share_status_impl.workmanager.RenreRelStatusWorkerFactory;
import ru.meltenex.sunlight.play_share_status_impl.workmanager.RenreRelUserStatusWorkScheduler;
import ru.meltenex.sunlight.session.SessionInfoProvider;

public final class DaggerRenreRelComponent {
    /**
     * Each call returns a new FactoryImpl that holds no state; the graph is built only when create
     * is called.
     */
    public static DatingSessionComponent.Factory factory() {
        return new FactoryImpl();
    }

    private static final class FactoryImpl implements DatingSessionComponent.Factory {
        @Override
        public DatingSessionComponent create(CoreNetworkApi coreApi, CoreDependencies coreDependencies,
                                         CookieDependencies cookieDependencies) {
            // All three inputs are required. Preconditions.checkNotNull throws
            // NullPointerException on null here, before any provider is wired, so a bad input
            // fails at creation rather than on the first getter call.
            Preconditions.checkNotNull(coreApi);
            Preconditions.checkNotNull(coreDependencies);
            Preconditions.checkNotNull(cookieDependencies);
            // A fresh RenreRelStatusModule is made for each component, so two components from this
            // factory never share a module instance.
            return new RenreRelComponentImpl(new RenreRelStatusModule(), coreApi, coreDependencies, cookieDependencies);
        }
    }

    private static final class RenreRelComponentImpl implements DatingSessionComponent {
        private Provider<Retrofit> retrofitProvider;
        private Provider<RenreRelStatusRepository> renreRelStatusRepositoryProvider;
        private Provider<ColorResolver> colorResolverProvider;
        private Provider<HttpResultToDataWrapperConverter> converterProvider;
        private Provider<ResponseColorMapper> responseColorMapperProvider;
        private Provider<RenreRelUserStatusRepositoryImpl> renreRelUserStatusRepositoryImplProvider;
        private Provider<SessionInfoProvider> sessionInfoProviderProvider;
        private Provider<Context> contextProvider;
        private Provider<RenreRelUserStatusPrefs> renreRelUserStatusPrefsProvider;
        private Provider<RenreRelUserStatusInteractorImpl> renreRelUserStatusInteractorImplProvider;
        private Provider<WorkManager> workManagerProvider;
        private Provider<RenreRelUserStatusWorkScheduler> renreRelUserStatusWorkSchedulerProvider;
        private final RenreRelComponentImpl renreRelComponentImpl = this;

        /**
         * Fields start null and are filled in dependency order. Each create call reads providers
         * assigned by earlier statements, so moving a statement above the one that assigns what it
         * reads would hand a null provider to a factory.
         */
        private void initialize(RenreRelStatusModule module, CoreNetworkApi coreApi, CoreDependencies coreDependencies,
                                CookieDependencies cookieDependencies) {
            // DoubleCheck.provider memoizes the factory, so the status repository is built on the
            // first get and reused for the component's life. The ::get reference adapts it to the
            // field's Provider type while still delegating to the same cached instance.
            renreRelStatusRepositoryProvider = DoubleCheck.provider(
                    RenreRelStatusFactory.create(module, retrofitProvider = new RetrofitProvider(coreApi)))::get;
            converterProvider = DoubleCheck.provider(
                    HttpConverterFactory.create(module, colorResolverProvider = new ColorResolverProvider(coreDependencies)))::get;
            // raw provider types bridge implementation-typed providers to interface-typed factory parameters
            Provider responseColorMapper = responseColorMapperProvider = DoubleCheck.provider(SingletonFactory.getInstance())::get;
            // Combines the memoized status repository, the memoized converter and the color mapper
            // into one shared user-status repository.
            renreRelUserStatusRepositoryImplProvider = DoubleCheck.provider(RenreRelUserStatusRepositoryFactory.create(
                    renreRelStatusRepositoryProvider, converterProvider, responseColorMapper))::get;
            // Not memoized: each get asks cookieDependencies for the session again.
            sessionInfoProviderProvider = new SessionInfoProviderProvider(cookieDependencies);
            // contextProvider is assigned inside this expression and is read again by the
            // WorkManager factory below, so this statement must stay ahead of that one. The prefs
            // provider is not memoized, so each get goes back to the factory. The same object is
            // also passed, cast to its concrete factory type, to the interactor factory.
            RenreRelUserStatusPrefsFactory renreRelUserStatusPrefsFactory = (RenreRelUserStatusPrefsFactory)
                    (renreRelUserStatusPrefsProvider = RenreRelUserStatusPrefsFactory.create(
                            contextProvider = new ContextProvider(coreDependencies)));
            renreRelUserStatusInteractorImplProvider = DoubleCheck.provider(RenreRelUserStatusInteractorFactory.create(
                    (Provider) renreRelUserStatusRepositoryImplProvider, sessionInfoProviderProvider,
                    renreRelUserStatusPrefsFactory))::get;
            // The scheduler and the WorkManager it receives are each memoized. The scheduler
            // shares the unmemoized prefs provider with the interactor above.
            renreRelUserStatusWorkSchedulerProvider = DoubleCheck.provider(RenreRelStatusWorkerFactory.create(
                    workManagerProvider = DoubleCheck.provider(WorkManagerFactory.create(module, contextProvider))::get,
                    renreRelUserStatusPrefsProvider))::get;
        }

        @Override
        public ActivitiesRepository getService() {
            // Returns the memoized interactor, so calling getService twice on one component yields
            // the same object.
            return renreRelUserStatusInteractorImplProvider.get();
        }

        @Override
        public DelayConfigListener getDelayConfigListener() {
            // On the first call this builds the WorkManager and the scheduler; later calls return
            // the same scheduler.
            return renreRelUserStatusWorkSchedulerProvider.get();
        }

        private RenreRelComponentImpl(RenreRelStatusModule module, CoreNetworkApi coreApi,
                                       CoreDependencies coreDependencies, CookieDependencies cookieDependencies) {
            initialize(module, coreApi, coreDependencies, cookieDependencies);
        }

        /**
         * Reads Retrofit from coreApi on every get, and checkNotNullFromComponent throws
         * NullPointerException if coreApi returns null. The other nested providers follow the same
         * pattern for their own dependency.
         */
        private static final class RetrofitProvider implements Provider<Retrofit> {
            private final CoreNetworkApi coreNetworkApi;

            RetrofitProvider(CoreNetworkApi coreNetworkApi) {
                this.coreNetworkApi = coreNetworkApi;
            }

            @Override
            public Retrofit get() {
                return Preconditions.checkNotNullFromComponent(coreNetworkApi.provideRetrofitCoroutines());
            }
        }

        private static final class ColorResolverProvider implements Provider<ColorResolver> {
            private final CoreDependencies coreDependencies;

            ColorResolverProvider(CoreDependencies coreDependencies) {
                this.coreDependencies = coreDependencies;
            }

            @Override
            public ColorResolver get() {
                return Preconditions.checkNotNullFromComponent(coreDependencies.getResourceProvider());
            }
        }

        private static final class SessionInfoProviderProvider implements Provider<SessionInfoProvider> {
            private final CookieDependencies cookieDependencies;

            SessionInfoProviderProvider(CookieDependencies cookieDependencies) {
                this.cookieDependencies = cookieDependencies;
            }

            @Override
            public SessionInfoProvider get() {
                return Preconditions.checkNotNullFromComponent(cookieDependencies.getSession());
            }
        }

        private static final class ContextProvider implements Provider<Context> {
            private final CoreDependencies coreDependencies;

            ContextProvider(CoreDependencies coreDependencies) {
                this.coreDependencies = coreDependencies;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(coreDependencies.getContext());
            }
        }
    }
}
