/*
 * Builds a SympathyInteractorImpl from six providers: a review API, dispatchers, two shared flows,
 * a response mapper and a block router. Field names do not track their types, so positions in the
 * constructor tie each provider to its argument. get() resolves every provider once and passes the
 * values through newInstance.
 */
package ru.meltenex.sunlight.play_share_sympathy_impl.domain.interactor;

import app.sympathy2.SympathyLikeState;

import app.sympathy3.SympathyDatingModel;

import dagger.internal.Factory;
import dispatchers.DispatchersProvider;

import javax.inject.Provider;
import kotlinx.coroutines.flow.MutableSharedFlow;

import response.mapping.ResponseMapper;

import app.review3.ReviewApi;

import app.userprofile.router.BlockRouter;

public final class SympathyInteractorFactory implements Factory<SympathyInteractorImpl> {
    /**
     * Supplies the ReviewApi, passed first.
     */
    private final Provider<ReviewApi> accountProvider;
    private final Provider<DispatchersProvider> dispatcherProvider;
    /**
     * Supplies the SympathyLikeState shared flow, passed third.
     */
    private final Provider<MutableSharedFlow<SympathyLikeState>> flowProvider;
    /**
     * Supplies the SympathyDatingModel shared flow, passed fourth. It differs from the third
     * argument only by type argument, so the compiler rejects a swap.
     */
    private final Provider<MutableSharedFlow<SympathyDatingModel>> stateFlowProvider;
    /**
     * Supplies the ResponseMapper, passed fifth.
     */
    private final Provider<ResponseMapper> analyticsProvider;
    /**
     * Supplies the BlockRouter, passed sixth.
     */
    private final Provider<BlockRouter> errorProvider;

    public SympathyInteractorFactory(Provider<ReviewApi> provider, Provider<DispatchersProvider> provider2, Provider<MutableSharedFlow<SympathyLikeState>> provider3, Provider<MutableSharedFlow<SympathyDatingModel>> provider4, Provider<ResponseMapper> provider5, Provider<BlockRouter> provider6) {
        this.accountProvider = provider;
        this.dispatcherProvider = provider2;
        this.flowProvider = provider3;
        this.stateFlowProvider = provider4;
        this.analyticsProvider = provider5;
        this.errorProvider = provider6;
    }

    public static SympathyInteractorFactory create(Provider<ReviewApi> provider, Provider<DispatchersProvider> provider2, Provider<MutableSharedFlow<SympathyLikeState>> provider3, Provider<MutableSharedFlow<SympathyDatingModel>> provider4, Provider<ResponseMapper> provider5, Provider<BlockRouter> provider6) {
        return new SympathyInteractorFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static SympathyInteractorImpl newInstance(ReviewApi reviewApi, DispatchersProvider dispatchersProvider, MutableSharedFlow<SympathyLikeState> likeStateFlow, MutableSharedFlow<SympathyDatingModel> datingModelFlow, ResponseMapper responseMapper, BlockRouter blockRouter) {
        return new SympathyInteractorImpl(reviewApi, dispatchersProvider, likeStateFlow, datingModelFlow, responseMapper, blockRouter);
    }

    @Override
    public SympathyInteractorImpl get() {
        // Resolves the six providers in constructor order, one get() each, so whether flows are
        // shared between interactors depends on the providers' own scoping.
        return newInstance(this.accountProvider.get(), this.dispatcherProvider.get(), this.flowProvider.get(), this.stateFlowProvider.get(), this.analyticsProvider.get(), this.errorProvider.get());
    }
}
