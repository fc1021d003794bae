/*
 * Shows a bottom sheet listing the avatar actions passed in its arguments, with each row's clicks
 * going to the view model, and reacts to the view model's event flows. A make-photo event checks
 * the camera permission, then either sends make-photo straight away or asks for the permission
 * first. A close event shows a denial toast, and a gallery event dismisses the sheet. The view
 * model provider must be injected in onAttached before onViewCreated reads viewModel, because the
 * adapter, the header and the collectors all use it.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.ui

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.ui.screens.BaseBottomSheetDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import app.feature.FeatureApi
import dating.form.component.DorsaToComponent2
import java.io.Serializable
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import permissionbuilder.PermissionRequestBuilder
import app.ext.hasPermissions
import permissionrequest.PermissionRequest
import permission.PermissionState
import permission.allGranted
import permission.anyDenied
import permission.anyPermanentlyDenied
import ru.meltenex.sunlight.dating_form_impl.R
import dating.form.binding.ActionsDialogBinding
import ru.meltenex.sunlight.dating_form_impl.presentation.adapter.profile_avatar_dialog.avatarDialogMenuDelegate
import ru.meltenex.sunlight.dating_form_impl.presentation.model.DorsaToAvatarDialogAction
import ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel.DorsaToAvatarDialogViewModel
import ru.meltenex.sunlight.extensions.getStringOrThrow
import ru.meltenex.sunlight.extensions.repeatOnStarted
import ru.meltenex.sunlight.extensions.showToast
import ru.meltenex.sunlight.extensions.viewModelFactory

class DorsaToAvatarDialogFragment : BaseBottomSheetDialog() {

    /**
     * Until injectAvatarDialog fills this field, any read of it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelProvider: Provider<DorsaToAvatarDialogViewModel>

    private val diComponent: DorsaToComponent2 by lazy {
        // The component is looked up by userId, and the cast throws ClassCastException if another
        // component type comes back.
        getFeatureApi(FeatureApi::class.java, userId) as DorsaToComponent2
    }

    private val userId by lazy {
        requireArguments().getStringOrThrow(USER_ID_ARG)
    }

    /**
     * Both branches read the list stored by newInstance. requireNotNull throws when the key is
     * missing, and the final cast to the list type is unchecked.
     */
    private val actions: List<DorsaToAvatarDialogAction> by lazy {
        requireNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The typed overload needs a Class, so Any is cast to Class<Serializable> to
                // accept whatever list type was stored.
                @Suppress("UNCHECKED_CAST")
                requireArguments().getSerializable(ACTION_ARG, Any::class.java as Class<Serializable>)
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getSerializable(ACTION_ARG)
            }
        ) as List<DorsaToAvatarDialogAction>
    }


    internal val viewModel by viewModelFactory { viewModelProvider.get() }
    private val binding by viewBinding(ActionsDialogBinding::bind)

    /**
     * Built lazily so that viewModel, which is the row click listener, is only read after
     * injection.
     */
    private val adapter by lazy {
        ListDelegationAdapter(
            avatarDialogMenuDelegate(
                listener = viewModel
            ),
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater
            .inflate(R.layout.dating_form__bottom_sheet_avatar_dialog, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
        setupCancelButton()
        observeData()
    }

    override fun onAttached() {
        diComponent.injectAvatarDialog(this)
    }

    private fun setupRecycler() =
        with(binding.recyclerActions) {
            // The adapter's items are set before it is attached, so the list shows the actions in
            // the order they were passed.
            adapter = this@DorsaToAvatarDialogFragment.adapter.apply {
                items = actions
            }
        }

    private fun setupCancelButton() =
        with(binding.header) {
            root.setText(R.string.dating_form__dialog_action_cancel)
            // Tapping the header sends a gallery-open event, and the galleryFlow collector below
            // dismisses the sheet when that flow emits.
            root.setOnClickListener {
                viewModel.sendGalleryOpen()
            }
        }

    private fun observeData() {
        // Each collector runs in its own child coroutine, so one collect call does not block the
        // others.
        repeatOnStarted {
            launch {
                viewModel.makePhotoFlow.collect {
                    checkCameraPermission()
                }
            }
            launch {
                viewModel.closeFlow.collect {
                    showPermissionDeniedMessage()
                }
            }
            launch {
                viewModel.galleryFlow.collect {
                    dismiss()
                }
            }
            launch(block = DorsaToAvatarDialogFragmentObserveDataClosure1x4(this@DorsaToAvatarDialogFragment))
        }
    }

    private fun checkCameraPermission() {
        // If the permission is already held, the photo event goes out without showing the system
        // dialog.
        if (requireContext().hasPermissions(Manifest.permission.CAMERA)) {
            viewModel.sendMakePhoto()
        } else {
            requestCameraPermission()
        }
    }

    // A new request is built for every call; its listener detaches itself after the first result.
    private fun requestCameraPermission() {
        // The listener is set inside also, before start is called, so a quick result cannot be
        // missed.
        PermissionRequestBuilder.create(requireActivity(), Manifest.permission.CAMERA).build().also { permissionRequest ->
            permissionRequest.setListener(object : PermissionRequest.Listener {
                override fun onResult(result: List<PermissionState>) {
                    when {
                        result.allGranted() -> {
                            viewModel.sendMakePhoto()
                        }

                        // If the result matches neither branch, no event is sent, but the listener
                        // is still removed below.
                        result.anyDenied() || result.anyPermanentlyDenied() -> {
                            viewModel.sendClose()
                        }
                    }
                    permissionRequest.removeListener(this)
                }
            })
        }.start()
    }

    private fun showPermissionDeniedMessage() {
        requireContext().showToast(message = getString(R.string.dating_form__camera_permission_denied))
    }

    companion object {
        private const val ACTION_ARG = "DATING_FORM_DIALOG_ACTIONS_ARG"
        private const val USER_ID_ARG = "USER_ID_ARG"

        /**
         * bundleOf throws IllegalArgumentException if the runtime list is not Serializable.
         * Otherwise, both arguments are read back lazily by the userId and actions properties.
         */
        fun newInstance(
            userId: String,
            actions: List<DorsaToAvatarDialogAction>
        ): DorsaToAvatarDialogFragment = DorsaToAvatarDialogFragment().apply {
            arguments = bundleOf(
                USER_ID_ARG to userId,
                ACTION_ARG to actions
            )
        }
    }
}
