/*
 * Dagger factory for the status repository. Each get() takes a Retrofit from its provider and
 * hands it to the module's provideRenreRelStatusService. The static method throws when that
 * returns null.
 */
package di.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import ru.meltenex.sunlight.play_share_status_impl.data.RenreRelStatusRepository;

/**
 * Provides the status API through RenreRelStatusModule.provideRenreRelStatusService.
 */
public final class RenreRelStatusFactory implements Factory<RenreRelStatusRepository> {
  private final RenreRelStatusModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public RenreRelStatusFactory(RenreRelStatusModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RenreRelStatusRepository get() {
    // This factory keeps no instance, so each get() asks the Retrofit provider and the module
    // again.
    return provideRenreRelStatusService(module, retrofitProvider.get());
  }

  public static RenreRelStatusFactory create(RenreRelStatusModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new RenreRelStatusFactory(module, retrofitProvider);
  }

  public static RenreRelStatusRepository provideRenreRelStatusService(RenreRelStatusModule instance,
      Retrofit retrofit) {
    // A null from the module fails here instead of reaching the repository's user.
    return Preconditions.checkNotNullFromProvides(instance.provideRenreRelStatusService(retrofit));
  }
}
