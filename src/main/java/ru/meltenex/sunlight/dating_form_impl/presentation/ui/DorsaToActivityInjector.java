package ru.meltenex.sunlight.dating_form_impl.presentation.ui;

import ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel.DorsaToStepsViewModel;

/**
 * Field injector for DorsaToActivity; stores the steps view model factory.
 */
public final class DorsaToActivityInjector {
  public static void injectViewModelFactory(DorsaToActivity instance,
      DorsaToStepsViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
