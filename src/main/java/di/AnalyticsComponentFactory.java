/*
 * Wires the analytics SDK's objects from the app's dependencies and a WorkManager. The constructor
 * stores both and calls initialize, which only assigns providers, so nothing is built until a
 * getter or the SDK setup asks for it. The session tracker, database, Gson, event store, event
 * sender and tracker are each built once and shared, while the context, configuration, error
 * handler, enricher sets and use cases are made again on every call.
 */
package di;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import android.app.Application;
import android.content.Context;

import androidx.work.WorkManager;

import java.util.LinkedHashSet;
import java.util.Set;

import analytics.storage.AnalyticsEventStorage;
import analytics.storage.EventChecker;
import app.analytics.events2.TimestampedEventFactory;
import app.analytics.factory.FactorySessionStateProvider;
import app.analytics.params2.AnalyticsParamsEnricher;
import app.analytics.params2.DateParamEnricher;
import app.analytics.params2.SessionParamsEnricher;
import app.analytics8.AnalyticsComponent;
import app.analytics8.AnalyticsDependencies;
import app.di8.AnalyticsConfigReader;
import app.di8.AnalyticsJsonModule;
import app.di8.DatabaseModule;
import app.di8.DependenciesModule;
import app.di8.MiddlewareModule;
import app.di8.NetworkModule;
import app.di8.UseCaseModule;
import app.session.SessionActivityCallbacks;
import app.session.SessionFragmentCallbacks;
import app.session.SessionLifecycleObserver;
import app.util2.Clock;
import app.util2.DefaultSessionFactory;
import app.util2.RandomIdGenerator;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import ru.meltenex.sunlight.sunlight_analytics.AnalyticsTracker;
import ru.meltenex.sunlight.sunlight_analytics.SunlightAnalyticsConfiguration;
import ru.meltenex.sunlight.sunlight_analytics.SunlightAnalyticsImpl;
import ru.meltenex.sunlight.sunlight_analytics.SunlightAnalyticsSdk;
import ru.meltenex.sunlight.sunlight_analytics.data.mapper.ActionMapperImpl;
import ru.meltenex.sunlight.sunlight_analytics.data.mapper.EventMapperImpl;
import ru.meltenex.sunlight.sunlight_analytics.data.repository.LocalRepositoryImpl;
import ru.meltenex.sunlight.sunlight_analytics.data.repository.NetworkRepositoryImpl;
import ru.meltenex.sunlight.sunlight_analytics.db.ProductAnalyticsDatabase;
import ru.meltenex.sunlight.sunlight_analytics.domain.usecase.EndSessionUseCase;
import ru.meltenex.sunlight.sunlight_analytics.domain.usecase.EnrichEventUseCase;
import ru.meltenex.sunlight.sunlight_analytics.domain.usecase.action.TrackActionUseCase;
import ru.meltenex.sunlight.sunlight_analytics.domain.usecase.event.TrackEventUseCase;
import ru.meltenex.sunlight.sunlight_analytics.work.CleanStaleEventsWorker;
import ru.meltenex.sunlight.sunlight_analytics.work.EventsSenderWorkerStarter;
import session2.SessionTracker;
import session2.SessionTrackerImpl;

/**
 * The analytics SDK's component (AnalyticsComponent): the session tracker, the events database and
 * API, and the tracker that enriches each event or action and stores it until the sender worker
 * delivers it. Singletons are wrapped in DoubleCheck.
 */
public final class AnalyticsComponentFactory {
  private AnalyticsComponentFactory() {
  }

  public static AnalyticsComponent.AnalyticsComponentFactory factory() {
    return new Factory();
  }

  private static final class Factory implements AnalyticsComponent.AnalyticsComponentFactory {
    @Override
    public AnalyticsComponent create(AnalyticsDependencies dependencies, WorkManager workManager) {
      // A null dependency set or WorkManager fails here with NullPointerException rather than
      // later inside a provider.
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(workManager);
      return new AnalyticsComponentImpl(dependencies, workManager);
    }
  }

  private static final class AnalyticsComponentImpl implements AnalyticsComponent {
    private final AnalyticsDependencies dependencies;

    private final WorkManager workManager;

    private final DependenciesModule dependenciesModule = new DependenciesModule();

    private final DatabaseModule databaseModule = new DatabaseModule();

    private final NetworkModule networkModule = new NetworkModule();

    private final AnalyticsJsonModule analyticsJsonModule = new AnalyticsJsonModule();

    private final MiddlewareModule middlewareModule = new MiddlewareModule();

    private final UseCaseModule useCaseModule = new UseCaseModule();

    private final AnalyticsConfigReader analyticsConfigReader = new AnalyticsConfigReader();

    /**
     * One Clock serves the session tracker, the event timestamps, the event store and the date
     * enricher, so their times come from the same source.
     */
    private final Clock clock = new Clock();

    /**
     * Not final: these are set once, in initialize, and must be set before any get; the
     * constructor ensures that by calling initialize last.
     */
    private Provider<SessionTracker> sessionTrackerProvider;

    private Provider<ProductAnalyticsDatabase> databaseProvider;

    private Provider<Gson> gsonProvider;

    private Provider<AnalyticsEventStorage> localRepositoryProvider;

    private Provider<EventChecker> networkRepositoryProvider;

    private Provider<AnalyticsTracker> analyticsProvider;

    private AnalyticsComponentImpl(AnalyticsDependencies dependencies, WorkManager workManager) {
      this.dependencies = dependencies;
      this.workManager = workManager;
      initialize();
    }

    /**
     * context, configuration and errorHandler ask the module again on each call and keep nothing.
     */
    private Context context() {
      return dependenciesModule.provideContext(dependencies);
    }

    private SunlightAnalyticsConfiguration configuration() {
      return dependenciesModule.provideAnalyticsConfiguration(dependencies);
    }

    private Function1<Throwable, Unit> errorHandler() {
      return dependenciesModule.provideErrorHandler(dependencies);
    }

    private void initialize() {
      // The tracker gets an int read from the configuration, the shared clock and a random id
      // source; this one tracker then serves enrichment, session ending and the SDK's lifecycle
      // hooks.
      this.sessionTrackerProvider = DoubleCheck.provider(() -> new SessionTrackerImpl(
          analyticsConfigReader.readIntConfig(configuration()), clock, new RandomIdGenerator()));
      this.databaseProvider = DoubleCheck.provider(
          () -> databaseModule.provideProductAnalyticsDatabase(context()));
      // One Gson instance is shared by the event store's mapper and Retrofit.
      this.gsonProvider = DoubleCheck.provider(networkModule::provideGson);
      // The event store takes its DAO from the shared database, so the database is built on the
      // first store request if not before.
      this.localRepositoryProvider = DoubleCheck.provider(() -> new LocalRepositoryImpl(
          databaseModule.provideAnalyticsDao(databaseProvider.get()), new EventMapperImpl(),
          new TimestampedEventFactory(clock),
          analyticsJsonModule.provideAnalyticsMapper(gsonProvider.get()), clock));
      // Built on the first eventSender call: the app's client initializer and an app-id
      // interceptor fed by the device info go into one OkHttp client, which Retrofit uses with the
      // shared Gson and the configuration.
      this.networkRepositoryProvider = DoubleCheck.provider(() -> {
        Function1<OkHttpClient.Builder, Unit> clientInitializer =
            dependenciesModule.provideClientInitializer(dependencies);
        OkHttpClient client = networkModule.provideOkHttpClient(clientInitializer,
            networkModule.provideAppIdInterceptor(
                dependenciesModule.provideDeviceInfoProvider(dependencies)));
        Retrofit retrofit = networkModule.provideRetrofit(gsonProvider.get(), client, configuration());
        return new NetworkRepositoryImpl(networkModule.provideAnalyticsApi(retrofit));
      });
      // Events add the startup tasks as their own enrichers, actions add the shutdown tasks and
      // also get an action mapper. Both store through the same event store, and each gets its own
      // end-session use case over the shared tracker.
      this.analyticsProvider = DoubleCheck.provider(() -> new SunlightAnalyticsImpl(dispatcher(),
          new TrackEventUseCase(dispatcher(), enrichEventUseCase(dependencies.getStartupTasks()),
              eventRepository(), endSessionUseCase()),
          new TrackActionUseCase(dispatcher(), enrichEventUseCase(dependencies.getShutdownTasks()),
              new ActionMapperImpl(), eventRepository(), endSessionUseCase()),
          errorHandler()));
    }

    /**
     * Events and actions each get the app's common enrichers, their own ones, and the SDK's date
     * and session enrichers.
     */
    private EnrichEventUseCase enrichEventUseCase(Set<? extends AnalyticsParamsEnricher> own) {
      // A LinkedHashSet keeps the order added: common enrichers, then the given ones, then date,
      // then session. An enricher equal to one already present is dropped and keeps its first
      // position; for example, a given enricher equal to a common one stays once, among the common
      // ones.
      Set<AnalyticsParamsEnricher> middlewares = new LinkedHashSet<>(
          middlewareModule.provideMiddlewaresFromDependenciesAlt(dependencies));
      middlewares.addAll(own);
      middlewares.add(middlewareModule.provideDateParamEnricher(new DateParamEnricher(clock)));
      middlewares.add(middlewareModule.provideSessionParamsEnricher(new SessionParamsEnricher()));
      // The module receives the finished set and a builder; the built use case reads session state
      // from the shared tracker and reports failures to the error handler.
      return useCaseModule.provideEnrichEventUseCase(middlewares,
          set -> new EnrichEventUseCase(set, dispatcher(),
              new FactorySessionStateProvider(new DefaultSessionFactory(sessionTrackerProvider.get())),
              errorHandler()));
    }

    private EndSessionUseCase endSessionUseCase() {
      // A new worker starter is made on each call, over the one WorkManager given to the
      // component.
      return new EndSessionUseCase(new EventsSenderWorkerStarter(workManager),
          sessionTrackerProvider.get());
    }

    @Override
    public void initialize(SunlightAnalyticsSdk initializer) {
      // The same tracker is handed to the session controller, both lifecycle callbacks and the
      // lifecycle observer, which also gets a CleanStaleEventsWorker and a sender worker starter.
      SessionTracker sessionTracker = sessionTrackerProvider.get();
      initializer.setSessionController(sessionTracker);
      initializer.setActivityLifecycleCallbacks(new SessionActivityCallbacks(sessionTracker,
          new SessionFragmentCallbacks(sessionTracker)));
      initializer.setLifecycleObserver(new SessionLifecycleObserver(
          new CleanStaleEventsWorker(workManager), new EventsSenderWorkerStarter(workManager),
          sessionTracker));
      initializer.setApplication((Application) context().getApplicationContext());
    }

    @Override
    public AnalyticsTracker getAnalytics() {
      return analyticsProvider.get();
    }

    @Override
    public AnalyticsEventStorage eventRepository() {
      return localRepositoryProvider.get();
    }

    @Override
    public CoroutineDispatcher dispatcher() {
      // Always the IO dispatcher, not cached; the tracker, both track use cases and the enrich use
      // case take it from here.
      return Dispatchers.getIO();
    }

    @Override
    public EventChecker eventSender() {
      return networkRepositoryProvider.get();
    }
  }
}
