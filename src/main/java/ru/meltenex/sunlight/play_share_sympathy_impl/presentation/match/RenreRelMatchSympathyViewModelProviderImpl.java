/*
 * Implements the nested RenreRelMatchSympathyViewModelProvider interface by delegating to the
 * match view model factory. The eleven injected services stay hidden behind a two-argument create
 * method.
 */
package ru.meltenex.sunlight.play_share_sympathy_impl.presentation.match;

import app.sympathy2.BelraTro;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class RenreRelMatchSympathyViewModelProviderImpl implements RenreRelMatchSympathyViewModel.RenreRelMatchSympathyViewModelProvider {
    private final RenreRelMatchSympathyViewModelFactory factory;

    RenreRelMatchSympathyViewModelProviderImpl(RenreRelMatchSympathyViewModelFactory factory) {
        this.factory = factory;
    }

    /**
     * Returns an InstanceFactory around one adapter. Every get() yields that same adapter, while
     * each create call on it still builds a new view model.
     */
    public static Provider<RenreRelMatchSympathyViewModel.RenreRelMatchSympathyViewModelProvider> provide(RenreRelMatchSympathyViewModelFactory factory){
        return InstanceFactory.create(new RenreRelMatchSympathyViewModelProviderImpl(factory));
    }

    @Override
    public RenreRelMatchSympathyViewModel create(BelraTro sympathyData, boolean isSympathy) {
        return factory.createViewModel(sympathyData, isSympathy);
    }
}
