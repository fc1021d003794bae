package app.urls.di;

import android.content.Context;

import app.url.AppUrlStore;
import app.url.AppUrlsConfig;
import dagger.internal.Preconditions;

/**
 * The component that Dagger would generate for UrlsComponent: the URL store made by UrlsModule from
 * the bound config and the API server preferences of the bound context. Nothing is scoped, so each
 * call builds a new store over the same preferences.
 */
public final class DaggerUrlsComponent {
  private DaggerUrlsComponent() {
  }

  public static UrlsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements UrlsComponent.Factory {
    @Override
    public UrlsComponent create(Context context, AppUrlsConfig appUrlsConfig) {
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(appUrlsConfig);
      return new UrlsComponentImpl(new UrlsModule(), context, appUrlsConfig);
    }
  }

  private static final class UrlsComponentImpl implements UrlsComponent {
    private final UrlsModule urlsModule;

    private final Context context;

    private final AppUrlsConfig appUrlsConfig;

    private UrlsComponentImpl(UrlsModule urlsModule, Context context, AppUrlsConfig appUrlsConfig) {
      this.urlsModule = urlsModule;
      this.context = context;
      this.appUrlsConfig = appUrlsConfig;
    }

    @Override
    public AppUrlStore getUrlsConfig() {
      return Preconditions.checkNotNullFromProvides(
          urlsModule.createUrlsRepository(appUrlsConfig, urlsModule.createPreferences(context)));
    }
  }
}
