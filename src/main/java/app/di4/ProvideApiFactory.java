/*
 * Static entry point that asks the given DataSourceModule for a PushActivationRewardApi built from
 * the Retrofit instance, failing on a null result.
 */
package app.di4;

import network.api.PushActivationRewardApi;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ProvideApiFactory {
    public static PushActivationRewardApi provideApi(DataSourceModule module,
                                                     Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(module.provideDatingStepsApi(retrofit));
    }
}
