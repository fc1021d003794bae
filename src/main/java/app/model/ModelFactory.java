/*
 * Supplies ItemDetailsMapper instances: each get() pulls a DispatchersProvider from the stored
 * provider and passes it to createModel, so no mapper is cached here.
 */
package app.model;

import javax.inject.Provider;
import dispatchers.DispatchersProvider;
import dagger.internal.Factory;

public final class ModelFactory implements Factory<ItemDetailsMapper> {
    /**
     * Queried once per get(); the factory keeps no other state.
     */
    private final Provider<DispatchersProvider> modelProvider;

    public ModelFactory(Provider<DispatchersProvider> modelProvider) {
        this.modelProvider = modelProvider;
    }

    public static ModelFactory create(Provider<DispatchersProvider> modelProvider) {
        return new ModelFactory(modelProvider);
    }

    public static ItemDetailsMapper createModel(DispatchersProvider modelProvider) {
        return new ItemDetailsMapper(modelProvider);
    }

    @Override
    public ItemDetailsMapper get() {
        return createModel(modelProvider.get());
    }
}
