/*
 * Dagger factory for PushConfirmApi: on each get it takes a Retrofit from its provider and passes
 * it to PushModule.pushConfirmApi, failing with a NullPointerException if the module returns null.
 * It caches nothing itself; PushComponent wraps it in DoubleCheck, so the API and its Retrofit
 * lookup happen once per component.
 */
package app.di11;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import ru.meltenex.sunlight.notifications.push.confirm.data.PushConfirmApi;

public final class PushConfirmDataFactory implements Factory<PushConfirmApi> {
  private final PushModule module;

  private final Provider<Retrofit> retrofitCoroutinesProvider;

  public PushConfirmDataFactory(PushModule module,
      Provider<Retrofit> retrofitCoroutinesProvider) {
    this.module = module;
    this.retrofitCoroutinesProvider = retrofitCoroutinesProvider;
  }

  public static PushConfirmDataFactory create(PushModule module,
      Provider<Retrofit> retrofitCoroutinesProvider) {
    return new PushConfirmDataFactory(module, retrofitCoroutinesProvider);
  }

  public static PushConfirmApi provideConfirmData(PushModule module,
      Retrofit retrofitCoroutines) {
    // Preconditions.checkNotNullFromProvides is applied to the API returned by the module.
    return Preconditions.checkNotNull(module.pushConfirmApi(retrofitCoroutines));
  }

  @Override
  public PushConfirmApi get() {
    // Retrofit is fetched at get time, not at construction, so the network component is called
    // only when the API is first needed.
    return provideConfirmData(module, retrofitCoroutinesProvider.get());
  }
}
