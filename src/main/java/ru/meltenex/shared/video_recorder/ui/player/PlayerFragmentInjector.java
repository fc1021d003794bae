/*
 * Assigns the player presenter factory to the holder's playerViewModelFactory field, replacing any
 * value already there.
 */
package ru.meltenex.shared.video_recorder.ui.player;

public final class PlayerFragmentInjector {

    public static void injectPresenter(AbstractVideoRecorderPlayerFragment.ViewModelFactoryHolder holder, PlayerPresenter.PlayerPresenterFactory factory) {
        holder.playerViewModelFactory = factory;
    }
}
