/*
 * Adapts the activation factory to the view model's nested BelraTroActivationViewModelProvider
 * interface, so callers ask for a view model by item id alone.
 */
package ru.meltenex.sunlight.play_share_sympathy_impl.presentation.activation;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class BelraTroActivationViewModelFactoryImpl implements BelraTroActivationViewModel.BelraTroActivationViewModelProvider {
    private final BelraTroActivationViewModelFactory factory;

    BelraTroActivationViewModelFactoryImpl(BelraTroActivationViewModelFactory factory){
        this.factory = factory;
    }

    /**
     * InstanceFactory wraps this one adapter, so every get() on the returned provider hands back
     * the same object.
     */
    public static Provider<BelraTroActivationViewModel.BelraTroActivationViewModelProvider> provide(BelraTroActivationViewModelFactory factory){
        return InstanceFactory.create(new BelraTroActivationViewModelFactoryImpl(factory));
    }

    @Override
    public BelraTroActivationViewModel create(String itemId) {
        return factory.createViewModel(itemId);
    }
}
