package ru.meltenex.shared.video_recorder.ui.validator;

import javax.inject.Provider;

/**
 * Инжектор зависимостей для фрагмента, проверяющего URI видео.
 * Используется для подключения провайдера VideoUriValidatorViewModel.
 */
public final class ValidatorFragmentMembersInjector {

    /**
     * Внедрение провайдера [VideoUriValidatorViewModel] в поле viewModelProvider.
     *
     * - holder: объект, в который добавляем зависимость
     * - provider: провайдер VideoUriValidatorViewModel
     */
    public static void injectViewModel(AbstractVideoUriValidatorFragment.ViewModelProviderHolder holder,
                                       Provider<VideoUriValidatorViewModel> provider) {
        // Overwrites any earlier provider without a check, so the last call wins; the holder
        // stores a provider, not a ViewModel, so each get() on it may build a new instance.
        holder.viewModelProvider = provider;
    }
}
