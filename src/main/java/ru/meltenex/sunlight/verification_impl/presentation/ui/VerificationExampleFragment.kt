/*
 * Shows one example slide of the verification flow and turns a button tap into a photo handed to
 * VerificationViewModel. Slide data comes from the arguments set by newInstance and fills texts
 * and image once the view exists. A tap passes the camera permission check, possibly a system
 * request and a dialog, then the TakePicture launcher writes into a fixed file in the pictures
 * directory. On success the file is reoriented and passed to the view model, which is then told to
 * move on.
 */
package ru.meltenex.sunlight.verification_impl.presentation.ui

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.contract3.RecordingContract
import app.ext.hasPermissions
import app.ext.openAppSettings
import app.livedata.ViewModelFactory
import app.slides.SlideItem
import app.ui.screens.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.anyPermanentlyDenied
import com.fondesa.kpermissions.anyShouldShowRationale
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.request.PermissionRequest
import dev.chrisbanes.insetter.applyInsetter
import ru.meltenex.sunlight.extensions.fixImageOrientation
import ru.meltenex.sunlight.extensions.getFile
import ru.meltenex.sunlight.extensions.getFileUri
import ru.meltenex.sunlight.extensions.getPicturesDirectory
import ru.meltenex.sunlight.extensions.load
import ru.meltenex.sunlight.verification_impl.R
import ru.meltenex.sunlight.verification_impl.databinding.FragmentVerificationExampleBinding
import app.verification.di.VerificationInjector as VerificationInternalApi
import ru.meltenex.sunlight.verification_impl.presentation.viewmodel.VerificationViewModel
import java.io.File
import javax.inject.Provider

/**
 * Экран с примером фото для верификации.
 * Показывает тексты и изображение слайда и кнопку запуска камеры.
 * Перед запуском камеры запрашивает разрешение CAMERA.
 */
class VerificationExampleFragment : BaseFragment(R.layout.fragment_verification_example) {

    /**
     * Read by createViewModel on the first viewModel access; if it is still unset then, the
     * lateinit access throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelProvider: Provider<VerificationViewModel>

    private val binding by viewBinding(FragmentVerificationExampleBinding::bind)
    /**
     * Lazy because it needs a context; every capture reuses the same file name, so a new photo
     * replaces the previous one.
     */
    private val photoFile by lazy { createPhotoFile() }
    /**
     * Resolved on first use in setTexts or loadImage; throws if arguments are missing or hold no
     * ExampleSlide.
     */
    private val slideData by lazy { requireSlideData() }

    /**
     * Registered during construction, as registerForActivityResult must be called before the
     * fragment reaches STARTED; the boolean says whether the camera saved the image.
     */
    private val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success ->
        onPhotoCaptured(success)
    }

    /**
     * Throws ClassCastException if the feature API for RecordingContract is not a
     * VerificationInjector.
     */
    private val internalApi: VerificationInternalApi by lazy { createInternalApi() }

    /**
     * The factory, and so viewModelProvider, is used only when the store holds no
     * VerificationViewModel yet; otherwise the existing instance is returned.
     */
    private val viewModel by viewModels<VerificationViewModel>(
        factoryProducer = { ViewModelFactory(::createViewModel) }
    )

    override fun onAttached() {
        // Runs before any view model access so the injector can fill viewModelProvider.
        internalApi.injectExampleFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        setupClickListeners()
        applyInsets()
    }

    private fun createInternalApi(): VerificationInternalApi {
        return getFeatureApi(RecordingContract::class.java) as VerificationInternalApi
    }

    private fun createViewModel(): VerificationViewModel {
        return viewModelProvider.get()
    }

    private fun setupClickListeners() = with(binding) {
        toolbar.backButton.setOnClickListener(::onSubmitClick)
        photoButton.setOnClickListener(::onCheckPermissionClick)
    }


    private fun initUi() = with(binding) {
        setTexts()
        loadImage()
        setBottomBackground()
    }

    private fun applyInsets() {
        binding.toolbar.root.applyInsetter {
            type(statusBars = true) {
                padding(top = true)
            }
        }
    }

    private fun onSubmitClick(view: View) {
        viewModel.onImageViewBackClick()
    }

    private fun onCheckPermissionClick(view: View) {
        checkCameraPermission()
    }

    /**
     * Установка текстов.
     */
    private fun setTexts() = with(binding) {
        titleText.text = slideData.title
        descriptionText.text = slideData.description
        photoButton.text = slideData.photoButtonLabel
    }

    private fun loadImage() = with(binding) {
        imageViewPhoto.load(slideData.photoUrl) {
            applyTransformation()
        }
    }

    /**
     * Размытие через blurView поверх корневого layout.
     */
    private fun setBottomBackground() = with(binding) {
        blurView.applyBlur(root)
    }

    /**
     * Проверяем разрешение CAMERA.
     * Если разрешение не выдано — запрашиваем его.
     * Если уже выдано — сразу запускаем камеру.
     */
    private fun checkCameraPermission() {
        // Granted permission skips the request entirely and opens the camera.
        if (requireContext().hasPermissions(Manifest.permission.CAMERA)) {
            launchCamera()
        } else {
            requestCameraPermission()
        }
    }

    /**
     * Запрашиваем разрешение CAMERA.
     * Результат обрабатываем в слушателе, который затем снимается с запроса.
     */
    private fun requestCameraPermission() {
        val request = permissionsBuilder(Manifest.permission.CAMERA).build()
        request.addListener(object : PermissionRequest.Listener {
            override fun onPermissionsResult(result: List<PermissionStatus>) {
                // Checked in order: full grant first, then permanent denial, then rationale; any
                // other result (a plain denial) does nothing.
                when {
                    // Разрешение выдано
                    result.allGranted() -> {
                        launchCamera()
                    }
                    // Разрешение запрещено навсегда -> направляем в настройки
                    result.anyPermanentlyDenied() -> {
                        showCameraPermissionDialog(requireContext(), true) {
                            requireContext().openAppSettings()
                        }
                    }
                    // Нужно пояснение -> после диалога проверяем разрешение снова
                    result.anyShouldShowRationale() -> {
                        showCameraPermissionDialog(requireContext(), false) {
                            // Re-checks from scratch, so a still-missing permission builds a fresh
                            // request.
                            checkCameraPermission()
                        }
                    }
                }
                // Removed after the first result so this listener runs once and the request no
                // longer holds the fragment.
                request.removeListener(this)
            }
        })
        request.send()
    }

    /**
     * Запускаем камеру с URI файла для фото.
     */
    private fun launchCamera() {
        // TakePicture writes the full-size image to this URI instead of returning it; the
        // animations apply to the camera activity transition.
        cameraLauncher.launch(
            getFileUri(requireContext(), photoFile),
            ActivityOptionsCompat.makeCustomAnimation(
                requireContext(),
                R.anim.anim_enter_right_to_left,
                R.anim.anim_exit_right_to_left
            )
        )
    }

    /**
     * Обработка результата камеры.
     * Если фото успешно создано — передаем файл в ViewModel
     * и вызываем onNextButtonClick.
     */
    private fun onPhotoCaptured(success: Boolean) {
        // On failure or cancel nothing is sent to the view model.
        if (success) {
            // Reorientation happens first so the view model receives the corrected file;
            // onPhotoTaken precedes onNextButtonClick so the next step already has the photo.
            fixImageOrientation(photoFile.path)
            viewModel.onPhotoTaken(photoFile)
            viewModel.onNextButtonClick()
        }
    }

    /**
     * Файл для фото в каталоге изображений.
     */
    private fun createPhotoFile(): File {
        return getFile(requireContext().getPicturesDirectory(), "verification_photo.jpg")
    }

    /**
     * Достаем данные слайда, переданные в фрагмент.
     */
    private fun requireSlideData(): SlideItem.ExampleSlide {
        val bundle = requireArguments()
        // API 33 adds the typed getParcelable; older releases use the untyped call with a safe
        // cast, so a wrong type also yields null.
        val parcelable = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("arg:slide_data", SlideItem.ExampleSlide::class.java)
        } else {
            bundle.getParcelable<Parcelable>("arg:slide_data") as? SlideItem.ExampleSlide
        }
        // Fails with IllegalArgumentException when the key is absent or holds another type.
        return requireNotNull(parcelable)
    }

    // Фабрика фрагмента: данные слайда передаются через аргументы.
    companion object {
        fun newInstance(data: SlideItem.ExampleSlide) = VerificationExampleFragment().apply {
            // The key must match the one read in requireSlideData; arguments survive fragment
            // recreation, unlike constructor parameters.
            arguments = bundleOf("arg:slide_data" to data)
        }
    }
}
