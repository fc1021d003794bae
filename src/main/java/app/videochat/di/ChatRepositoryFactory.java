/*
 * Builds the CustomerApi by handing a REST API, a result converter and an Android Context to the
 * icebreakers module's repository method. get() resolves all three providers and then delegates to
 * the static provideChatRepository, which fails with NullPointerException if the module returns
 * null.
 */
package app.videochat.di;

import android.content.Context;

import app.customer.api.CustomerApi;
import app.icebreakers.IcebreakersRestApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;

public final class ChatRepositoryFactory implements Factory<CustomerApi> {
  private final IcebreakersModule factory;

  private final Provider<IcebreakersRestApi> apiProvider;

  private final Provider<HttpResultToDataWrapperConverter> converterProvider;

  private final Provider<Context> contextProvider;

  /**
   * The constructor only stores the providers; nothing is resolved until get() runs.
   */
  public ChatRepositoryFactory(IcebreakersModule factory,
      Provider<IcebreakersRestApi> apiProvider,
      Provider<HttpResultToDataWrapperConverter> converterProvider,
      Provider<Context> contextProvider) {
    this.factory = factory;
    this.apiProvider = apiProvider;
    this.converterProvider = converterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomerApi get() {
    // The three providers are resolved left to right on every call, so each get() may trigger
    // their own work; this factory keeps nothing between calls.
    return provideChatRepository(factory, apiProvider.get(), converterProvider.get(), contextProvider.get());
  }

  public static ChatRepositoryFactory create(IcebreakersModule factory,
      Provider<IcebreakersRestApi> apiProvider,
      Provider<HttpResultToDataWrapperConverter> converterProvider,
      Provider<Context> contextProvider) {
    return new ChatRepositoryFactory(factory, apiProvider, converterProvider, contextProvider);
  }

  public static CustomerApi provideChatRepository(IcebreakersModule instance,
      IcebreakersRestApi api, HttpResultToDataWrapperConverter converter, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideIcebreakersRepository(api, converter, context));
  }
}
