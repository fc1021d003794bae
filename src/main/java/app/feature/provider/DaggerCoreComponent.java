/*
 * The factory rejects a null CoreModule. The component then passes each getter straight to that
 * module with no caching, so every call runs the provide method again. Getters chain: the resource
 * provider is built from getContext(), and the resource loader from getResourceProvider(). One
 * getResourceLoader call therefore runs three module methods, e.g. provideContext, then
 * provideResourceProvider, then provideResourceLoader.
 */
package app.feature.provider;

import android.content.Context;

import app.dispatchers.DispatchersProvider;
import app.resources16.ColorResolver;
import app.resources16.StringProvider;
import dagger.internal.Preconditions;

/**
 * Builds the core component: every provision comes from the CoreModule handed to the factory.
 */
public final class DaggerCoreComponent {
  private DaggerCoreComponent() {
  }

  public static CoreComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CoreComponent.Factory {
    @Override
    public CoreComponent create(CoreModule baseCoreModule) {
      Preconditions.checkNotNull(baseCoreModule);
      return new CoreComponentImpl(baseCoreModule);
    }
  }

  private static final class CoreComponentImpl implements CoreComponent {
    private final CoreModule coreModule;

    private CoreComponentImpl(CoreModule coreModule) {
      this.coreModule = coreModule;
    }

    @Override
    public ColorResolver getResourceProvider() {
      // checkNotNullFromProvides throws if the module method returns null, so each getter either
      // returns a non-null value or fails right here.
      return Preconditions.checkNotNullFromProvides(coreModule.provideResourceProvider(getContext()));
    }

    @Override
    public DispatchersProvider getThemeProvider() {
      return Preconditions.checkNotNullFromProvides(coreModule.getThemeProvider());
    }

    @Override
    public StringProvider getResourceLoader() {
      return Preconditions.checkNotNullFromProvides(coreModule.provideResourceLoader(getResourceProvider()));
    }

    @Override
    public Context getContext() {
      return Preconditions.checkNotNullFromProvides(coreModule.provideContext());
    }
  }
}
