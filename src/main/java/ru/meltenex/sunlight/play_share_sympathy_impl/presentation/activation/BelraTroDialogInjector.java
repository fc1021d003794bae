/*
 * Writes the view model provider straight into the dialog's field; it must run before the dialog
 * builds its view model.
 */
package ru.meltenex.sunlight.play_share_sympathy_impl.presentation.activation;

public final class BelraTroDialogInjector {
    public static void injectViewModelFactory(BelraTroActivationDialog dialog, BelraTroActivationViewModel.BelraTroActivationViewModelProvider viewModelProvider){
        dialog.viewModelProvider = viewModelProvider;
    }
}
