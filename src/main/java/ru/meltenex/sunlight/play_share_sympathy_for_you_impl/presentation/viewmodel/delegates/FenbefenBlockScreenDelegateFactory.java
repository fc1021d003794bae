/*
 * Turns a dispatcher source and two Boolean state flow sources into a
 * FenbefenBlockScreenDelegateImpl. create only stores the providers, and get resolves them and
 * passes the values through newInstance, which also works alone with values already in hand.
 */
package ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.viewmodel.delegates;

import dagger.internal.Factory;
import dispatchers.DispatchersProvider;

import javax.inject.Provider;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Builds one new FenbefenBlockScreenDelegateImpl on every get() call; scoping, if any, comes
 * from whoever wraps this factory.
 */
public final class FenbefenBlockScreenDelegateFactory implements Factory<FenbefenBlockScreenDelegateImpl> {
    /**
     * Supplies the DispatchersProvider, despite its name, and goes first into the delegate
     * constructor.
     */
    private final Provider<DispatchersProvider> blockStateProvider;
    private final Provider<MutableStateFlow<Boolean>> isBlockedFlowProvider;
    private final Provider<MutableStateFlow<Boolean>> isLoadingFlowProvider;

    public FenbefenBlockScreenDelegateFactory(Provider<DispatchersProvider> provider, Provider<MutableStateFlow<Boolean>> provider2, Provider<MutableStateFlow<Boolean>> provider3) {
        this.blockStateProvider = provider;
        this.isBlockedFlowProvider = provider2;
        this.isLoadingFlowProvider = provider3;
    }

    /**
     * Only wraps the providers; none of them is asked for a value until get() runs.
     */
    public static FenbefenBlockScreenDelegateFactory create(Provider<DispatchersProvider> provider, Provider<MutableStateFlow<Boolean>> provider2, Provider<MutableStateFlow<Boolean>> provider3) {
        return new FenbefenBlockScreenDelegateFactory(provider, provider2, provider3);
    }

    /**
     * Path for callers that already hold the three values, with no providers involved.
     */
    public static FenbefenBlockScreenDelegateImpl newInstance(DispatchersProvider dispatchersProvider, MutableStateFlow<Boolean> isBlockedFlow, MutableStateFlow<Boolean> isLoadingFlow) {
        return new FenbefenBlockScreenDelegateImpl(dispatchersProvider, isBlockedFlow, isLoadingFlow);
    }

    @Override
    public FenbefenBlockScreenDelegateImpl get() {
        // Resolves the providers left to right in constructor order. Both flow providers share one
        // type, so swapping them would still compile but would mix up blocked and loading state.
        return newInstance(this.blockStateProvider.get(), this.isBlockedFlowProvider.get(), this.isLoadingFlowProvider.get());
    }
}
