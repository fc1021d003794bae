/*
 * Supplies the form's DorsaToApi by passing the Retrofit instance from its provider to the
 * module's provideDorsaToService. The static provideRepository does the same for a Retrofit that
 * is already resolved.
 */
package dating.form.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import ru.meltenex.sunlight.dating_form_impl.data.repository.DorsaToApi;

public final class DataRepositoryFactory implements Factory<DorsaToApi> {
    private final DorsaToModule module;
    private final Provider<Retrofit> retrofitProvider;

    public DataRepositoryFactory(DorsaToModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static DataRepositoryFactory create(DorsaToModule module, Provider<Retrofit> retrofitProvider) {
        return new DataRepositoryFactory(module, retrofitProvider);
    }

    public static DorsaToApi provideRepository(DorsaToModule module, Retrofit retrofit) {
        // Throws a NullPointerException if the module returns null, so a null API is never handed
        // out.
        return Preconditions.checkNotNullFromProvides(module.provideDorsaToService(retrofit));
    }

    @Override
    // javax.inject.Provider
    public DorsaToApi get() {
        // Nothing is cached here. DorsaToComponent wraps this factory in DoubleCheck to get one
        // API per component.
        return provideRepository(this.module, this.retrofitProvider.get());
    }
}
