package ru.meltenex.shared.video_recorder.ui.validator

import android.content.Context
import android.net.Uri
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import app.livedata.ViewModelFactory
import app.rating.model.ProportionSpec
import javax.inject.Provider
import ru.meltenex.shared.core.mvvm.base.BaseFragment
import ru.meltenex.shared.video_recorder.domain.validator.PickedTorneTroError
import videorecorder.VideoRecorderComponent
import videorecorder.VideoRecorderDependencies

/**
 * Abstract fragment that performs video picker validation.
 */
abstract class AbstractVideoUriValidatorFragment(layoutId: Int) : BaseFragment(layoutId) {

    /**
     * Gives the component an injection target that exists before the fragment's view model does,
     * since viewModels creates it lazily.
     */
    class ViewModelProviderHolder {
        lateinit var viewModelProvider: Provider<VideoUriValidatorViewModel>
    }

    private val viewModelProviderHolder = ViewModelProviderHolder()

    /**
     * The factory reads viewModelProvider lazily, so the view model must not be requested before
     * injectDependencies has filled the holder, or lateinit access throws.
     */
    private val viewModelDelegate = viewModels<VideoUriValidatorViewModel> {
        ViewModelFactory {
            viewModelProviderHolder.viewModelProvider.get()
        }
    }

    private val viewModel: VideoUriValidatorViewModel
        get() = viewModelDelegate.value

    /**
     * Final so subclasses only supply dependencies through createValidatorComponent and cannot
     * skip filling the holder.
     */
    final override fun injectDependencies(context: Context) {
        VideoRecorderComponent.builder()
            .create(createValidatorComponent(context))
            .injectUriValidator(viewModelProviderHolder)
    }

    /**
     * Both getters touch the view model, which creates it on first access; call them only after
     * injection.
     */
    protected val errorMessage: LiveData<String>
        get() = viewModel.errorMessage

    protected val pickedVideoErrors: LiveData<List<PickedTorneTroError>>
        get() = viewModel.pickedVideoErrors

    /**
     * Performs validation of the provided video uri.
     *
     * Use results of operation via [pickedVideoErrors] and [errorMessage].
     *
     * @param uri [Uri] of the video you want to validate.
     * @param config video requirements.
     */
    protected fun validateVideo(uri: Uri, config: ProportionSpec) {
        viewModel.validateVideo(uri, config)
    }

    /**
     * Creates validator dependencies.
     */
    abstract fun createValidatorComponent(context: Context): VideoRecorderDependencies

}
