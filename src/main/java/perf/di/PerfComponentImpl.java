/*
 * Wires the PerfTracer graph from one AppModule. The Builder demands a module, the constructor
 * runs initialize, and initialize makes a provider from each module-backed factory before feeding
 * all seven into TracerFactory. Only the tracer provider is wrapped in DoubleCheck, so getTracer
 * builds the tracer on its first call and returns that same instance afterwards; the seven input
 * providers are not wrapped here.
 */
package perf.di;

import com.google.firebase.f_2;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.remoteconfig.c_2;

import data.DataStore;
import installations.InstallationsClient;
import app.source.DeferredValue;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import perf.PerfTracer;
import perf.TracerFactory;
import perfmodule.AppModule;
import perfmodule.FirebaseAppFactory;
import perfmodule.InstallationsFactory;
import perfmodule.PerfConfigFactory;
import perfmodule.RemoteConfigManagerFactory;
import perfmodule.RemoteConfigProviderFactory;
import perfmodule.SessionManagerFactory;
import perfmodule.SessionProviderFactory;

public final class PerfComponentImpl implements PerfComponent {

  private Provider<f_2> firebaseApp;

  private Provider<DeferredValue<c_2>> remoteConfigProvider;

  private Provider<InstallationsClient> installationsProvider;

  private Provider<DeferredValue<DataStore>> transportProvider;

  private Provider<RemoteConfigManager> remoteConfigManager;

  private Provider<com.google.firebase.perf.config.a_2> perfConfig;

  private Provider<SessionManager> sessionManager;

  private Provider<PerfTracer> tracerProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked the module.
   */
  private PerfComponentImpl(AppModule appModuleParam) {
    initialize(appModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam) {
    this.firebaseApp = FirebaseAppFactory.create(appModuleParam);
    this.remoteConfigProvider = RemoteConfigProviderFactory.create(appModuleParam);
    this.installationsProvider = InstallationsFactory.create(appModuleParam);
    this.transportProvider = SessionProviderFactory.create(appModuleParam);
    this.remoteConfigManager = RemoteConfigManagerFactory.create(appModuleParam);
    this.perfConfig = PerfConfigFactory.create(appModuleParam);
    this.sessionManager = SessionManagerFactory.create(appModuleParam);
    // This must come last because it reads the seven fields set above; run any earlier, it would
    // pass nulls into TracerFactory.create.
    this.tracerProvider = DoubleCheck.provider(TracerFactory.create(firebaseApp, remoteConfigProvider, installationsProvider, transportProvider, remoteConfigManager, perfConfig, sessionManager));
  }

  @Override
  public PerfTracer getTracer() {
    return tracerProvider.get();
  }

  public static final class Builder {

    private AppModule module;

    private Builder() {
    }

    public PerfComponent build() {
      // Throws IllegalStateException if setModule was never called.
      Preconditions.checkBuilderRequirement(module, AppModule.class);
      return new PerfComponentImpl(module);
    }

    public Builder setModule(final AppModule module) {
      // A null module fails here with NullPointerException instead of later in build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
