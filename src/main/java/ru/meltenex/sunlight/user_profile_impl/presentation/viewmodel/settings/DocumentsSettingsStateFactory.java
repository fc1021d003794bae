/*
 * Builds UserProfileDocumentsSettingsViewModel.DocumentsFlowHolder objects around a single
 * MutableSharedFlow of ViewData. UserProfileDocumentsSettingsViewModelFactory takes holders of
 * this type through its own Provider. get() resolves the flow provider and hands the result to the
 * static newInstance.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.meltenex.sunlight.network.model.viewdata.ViewData;

public final class DocumentsSettingsStateFactory implements Factory<UserProfileDocumentsSettingsViewModel.DocumentsFlowHolder> {
  private final Provider<MutableSharedFlow<ViewData>> viewDataFlow;

  /**
   * The provider is stored unresolved, so a null one fails only when get() runs.
   */
  public DocumentsSettingsStateFactory(Provider<MutableSharedFlow<ViewData>> viewDataFlow) {
    this.viewDataFlow = viewDataFlow;
  }

  public static DocumentsSettingsStateFactory create(Provider<MutableSharedFlow<ViewData>> viewDataFlow) {
    return new DocumentsSettingsStateFactory(viewDataFlow);
  }

  public static UserProfileDocumentsSettingsViewModel.DocumentsFlowHolder newInstance(
      MutableSharedFlow<ViewData> viewDataFlow) {
    return new UserProfileDocumentsSettingsViewModel.DocumentsFlowHolder(viewDataFlow);
  }

  @Override
  public UserProfileDocumentsSettingsViewModel.DocumentsFlowHolder get() {
    // Resolves the flow on each call; sharing depends on how the MutableSharedFlow binding is scoped.
    return newInstance(viewDataFlow.get());
  }
}
