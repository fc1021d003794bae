/*
 * Builds the icebreakers REST API by passing a Retrofit instance to a module method, either
 * through get() or through the static provideChatApi.
 */
package app.videochat.di;

import app.icebreakers.IcebreakersRestApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ChatApiProvider implements Factory<IcebreakersRestApi> {
  private final IcebreakersModule factory;

  private final Provider<Retrofit> retrofitProvider;

  public ChatApiProvider(IcebreakersModule factory, Provider<Retrofit> retrofitProvider) {
    this.factory = factory;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IcebreakersRestApi get() {
    // Retrofit is pulled afresh on every call, so any caching is left to whoever wraps this
    // factory.
    return provideChatApi(factory, retrofitProvider.get());
  }

  public static ChatApiProvider create(IcebreakersModule factory,
      Provider<Retrofit> retrofitProvider) {
    return new ChatApiProvider(factory, retrofitProvider);
  }

  public static IcebreakersRestApi provideChatApi(IcebreakersModule instance,
      Retrofit retrofit) {
    // A null result from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideIcebreakersApi(retrofit));
  }
}
