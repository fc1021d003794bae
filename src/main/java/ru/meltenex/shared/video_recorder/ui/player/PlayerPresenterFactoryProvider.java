/*
 * Adapts PlayerPresenterBuilder to the PlayerPresenter.PlayerPresenterFactory interface, with
 * create forwarding to builder.createPresenter.
 */
package ru.meltenex.shared.video_recorder.ui.player;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class PlayerPresenterFactoryProvider implements PlayerPresenter.PlayerPresenterFactory {

    private final PlayerPresenterBuilder builder;

    PlayerPresenterFactoryProvider(PlayerPresenterBuilder builder) {
        this.builder = builder;
    }

    public static Provider<PlayerPresenter.PlayerPresenterFactory> provide(PlayerPresenterBuilder builder) {
        // Wraps one adapter in an InstanceFactory and exposes its get, so every call on the
        // returned Provider yields that same factory.
        return InstanceFactory.create(new PlayerPresenterFactoryProvider(builder))::get;
    }

    @Override
    public PlayerPresenter create() {
        return builder.createPresenter();
    }
}
