/*
 * Builds AlviNexRecordInteractorImpl for Dagger from a BannerRemoteSource provider and a
 * DispatchersProvider provider. get resolves both and passes them through newInstance to the
 * constructor, remote source first.
 */
package ru.meltenex.sunlight.dating_video_record_impl.domain;

import dagger.internal.Factory;
import javax.inject.Provider;

import dispatchers.DispatchersProvider;
import app.remote.BannerRemoteSource;

public final class AlviNexRecordInteractorFactory implements Factory<AlviNexRecordInteractorImpl> {
    private final Provider<DispatchersProvider> dependencyProvider;

    private final Provider<BannerRemoteSource> repositoryProvider;

    /**
     * Parameters come as repository, then dependency. That is the order newInstance and the
     * interactor constructor expect, even though the fields are declared the other way round.
     */
    public AlviNexRecordInteractorFactory(Provider<BannerRemoteSource> repositoryProvider, Provider<DispatchersProvider> dependencyProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static AlviNexRecordInteractorFactory create(Provider<BannerRemoteSource> repositoryProvider, Provider<DispatchersProvider> dependencyProvider) {
        return new AlviNexRecordInteractorFactory(repositoryProvider, dependencyProvider);
    }

    public static AlviNexRecordInteractorImpl newInstance(BannerRemoteSource bannerRemoteSource, DispatchersProvider dispatchersProvider) {
        return new AlviNexRecordInteractorImpl(bannerRemoteSource, dispatchersProvider);
    }

    @Override
    public AlviNexRecordInteractorImpl get() {
        return newInstance(this.repositoryProvider.get(), this.dependencyProvider.get());
    }
}
