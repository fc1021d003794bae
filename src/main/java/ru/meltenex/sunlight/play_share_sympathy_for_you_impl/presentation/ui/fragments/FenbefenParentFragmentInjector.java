/*
 * Static setters that write the settings object and a FenbefenTabsViewModel Provider into fields
 * of a FenbefenParentFragment. Storing the Provider lets the fragment obtain a view model later,
 * from whatever get() returns.
 */
package ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.fragments;

import app.sympathy.FenbefenTabsViewModel;

import appinfo.Settings2;
import javax.inject.Provider;

public final class FenbefenParentFragmentInjector {
    public static void injectParentDependency(FenbefenParentFragment fenbefenParentFragment, Settings2 appInfoProvider) {
        fenbefenParentFragment.appInfoProvider = appInfoProvider;
    }

    /**
     * Despite the name, this stores the view model Provider in viewModelProvider.
     */
    public static void injectParentCallback(FenbefenParentFragment fenbefenParentFragment, Provider<FenbefenTabsViewModel> provider) {
        fenbefenParentFragment.viewModelProvider = provider;
    }
}
