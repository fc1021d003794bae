package ru.meltenex.sunlight.play_share_impl.presentation.ui;

import javax.inject.Provider;
import ru.meltenex.sunlight.play_share_impl.presentation.ui.viewmodel.RenreRelViewModel;

import deeplink.DeeplinkObserverFactory;

import app.renrerel.launcher.RenreRelNavModelFactory;

import app.player2.PlayerController;

import push.delegate.PushDelegateFactory;

/**
 * Static setters that write dependencies straight into fields of an already constructed
 * RenreRelActivity, so those fields must stay reachable from this package and are empty until
 * each setter has run.
 */
public final class RenreRelActivityMembersInjector {
    /**
     * The method name does not decide what it sets; only the parameter type and the assignment
     * below do.
     */
    public static void injectNavigator(RenreRelActivity instance, DeeplinkObserverFactory deeplinkActivityDelegateFactory) {
        instance.deeplinkActivityDelegateFactory = deeplinkActivityDelegateFactory;
    }

    public static void injectAnalytics(RenreRelActivity instance, RenreRelNavModelFactory renreRelNavModelFactory) {
        instance.renreRelNavModelFactory = renreRelNavModelFactory;
    }

    public static void injectStringResources(RenreRelActivity instance, PlayerController playersController) {
        instance.playersController = playersController;
    }

    public static void injectPreferences(RenreRelActivity instance, PushDelegateFactory pushActivityDelegateFactory) {
        instance.pushActivityDelegateFactory = pushActivityDelegateFactory;
    }

    /**
     * Stores the provider rather than a view model, so each get() on it may yield a fresh
     * RenreRelViewModel.
     */
    public static void injectViewModel(RenreRelActivity instance, Provider<RenreRelViewModel> viewModelProvider) {
        instance.viewModelProvider = viewModelProvider;
    }
}
