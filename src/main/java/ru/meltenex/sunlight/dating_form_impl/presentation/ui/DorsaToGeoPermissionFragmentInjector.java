package ru.meltenex.sunlight.dating_form_impl.presentation.ui;

import ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel.DorsaToGeoPermissionViewModel;

/**
 * Field injector for DorsaToGeoPermissionFragment; stores the factory in its viewModelProvider
 * field.
 */
public final class DorsaToGeoPermissionFragmentInjector {
  public static void injectViewModelFactory(DorsaToGeoPermissionFragment instance,
      DorsaToGeoPermissionViewModel.Factory viewModelFactory) {
    instance.viewModelProvider = viewModelFactory;
  }
}
