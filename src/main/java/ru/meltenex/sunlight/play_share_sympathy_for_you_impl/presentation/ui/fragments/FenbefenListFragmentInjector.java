/*
 * Static setters that each write one dependency straight into a field of a FenbefenListFragment,
 * so those fields must be reachable from this package. A method only assigns, so calling it again
 * replaces the earlier value. The method names do not match the fields they fill:
 * injectListViewModel sets simpleCacheProvider and injectListAdapterFactory sets viewModelFactory.
 */
package ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.fragments;

import app.sympathy.FenbefenViewModel;

import appinfo.Settings2;

import app.datahandling.DataHandler;

import mediacache.MediaCacheProvider;

public final class FenbefenListFragmentInjector {
    public static void injectListDependency(FenbefenListFragment fenbefenListFragment, Settings2 appInfoProvider) {
        fenbefenListFragment.appInfoProvider = appInfoProvider;
    }
    public static void injectListCallback(FenbefenListFragment fenbefenListFragment, DataHandler dataHandler) {
        fenbefenListFragment.navigationHandler = dataHandler;
    }
    public static void injectListViewModel(FenbefenListFragment fenbefenListFragment, MediaCacheProvider mediaCacheProvider) {
        fenbefenListFragment.simpleCacheProvider = mediaCacheProvider;
    }

    public static void injectListAdapterFactory(FenbefenListFragment fenbefenListFragment, FenbefenViewModel.Factory factory) {
        fenbefenListFragment.viewModelFactory = factory;
    }
}
