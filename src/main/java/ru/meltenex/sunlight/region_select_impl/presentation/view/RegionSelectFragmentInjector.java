/*
 * Hands a fragment its view-model source by assigning the provider to the fragment's
 * viewModelProvider field. The fragment can then request RegionSelectViewModel instances from it
 * later, instead of receiving one fixed instance.
 */
package ru.meltenex.sunlight.region_select_impl.presentation.view;

import javax.inject.Provider;

import ru.meltenex.sunlight.region_select_impl.presentation.viewmodel.RegionSelectViewModel;

public final class RegionSelectFragmentInjector {
    public static void injectViewModel(RegionSelectFragment fragment, Provider<RegionSelectViewModel> viewModel) {
        fragment.viewModelProvider = viewModel;
    }
}
