/*
 * Fills three fields of the match sympathy fragment by direct assignment. Each method is
 * independent, so calls can come in any order but must come before the fragment first reads the
 * field.
 */
package ru.meltenex.sunlight.play_share_sympathy_impl.presentation.match;

import appinfo.Settings2;

import mediacache.MediaCacheProvider;

public final class RenreRelMatchSympathyFragmentInjector {
    /**
     * The Settings2 value is stored in appInfoProvider, and the MediaCacheProvider below goes to
     * simpleCacheProvider.
     */
    public static void injectTracker(RenreRelMatchSympathyFragment fragment, Settings2 tracker){
        fragment.appInfoProvider = tracker;
    }

    public static void injectNavigator(RenreRelMatchSympathyFragment fragment, MediaCacheProvider navigator){
        fragment.simpleCacheProvider = navigator;
    }

    public static void injectViewModelFactory(RenreRelMatchSympathyFragment fragment, RenreRelMatchSympathyViewModel.RenreRelMatchSympathyViewModelProvider viewModelProvider){
        fragment.viewModelProvider = viewModelProvider;
    }
}
