/*
 * Shows a bottom sheet of avatar actions for one user and sends taps through an injected
 * AvatarDialogViewModel. The user id and action list come from the fragment arguments and are
 * parsed lazily. The id resolves a feature component, which injects the view-model provider in
 * onAttached. Once the view exists, the fragment fills the list, wires the cancel button and
 * observes view-model events: a photo event leads to a camera permission check, and action events
 * go to the parent as a fragment result.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile_avatar_dialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.ext.hasPermissions
import app.livedata.ViewModelFactory
import app.profile.binding.ActionsSheetBinding
import app.resources18.AppStrings
import app.resources18.Layouts
import app.ui.screens.BaseBottomSheetDialog
import app.userprofile.di.UserProfileComponent2
import avatar.dialog.AvatarDialogViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import java.io.Serializable
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import permission.PermissionState
import permission.allGranted
import permission.anyDenied
import permission.anyPermanentlyDenied
import permissionbuilder.PermissionRequestBuilder
import permissionrequest.PermissionRequest
import ru.meltenex.sunlight.extensions.getStringOrThrow
import ru.meltenex.sunlight.extensions.showToast
import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.profile_avatar_dialog.avatarDialogMenuDelegate
import ru.meltenex.sunlight.user_profile_impl.presentation.model.profile_dialog.UserAvatarDialogAction
import userprofile.api.UserProfileApi

class UserProfileAvatarDialogFragment : BaseBottomSheetDialog() {

    companion object {
        private const val USER_ID_ARG = "USER_ID_ARG"
        private const val USER_DIALOG_ACTIONS_ARG = "USER_DIALOG_ACTIONS_ARG"

        /**
         * bundleOf stores the action list as a Serializable, so the runtime list must be
         * serializable, or bundleOf throws.
         */
        fun newInstance(
            userId: String,
            actions: List<UserAvatarDialogAction>
        ) = UserProfileAvatarDialogFragment().apply {
            arguments = bundleOf(
                USER_ID_ARG to userId,
                USER_DIALOG_ACTIONS_ARG to actions
            )
        }
    }

    /**
     * Assigned by injectAvatarDialog in onAttached. The view-model factory calls get on this
     * field, so creating viewModel before injection throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelProvider: javax.inject.Provider<AvatarDialogViewModel>

    /**
     * Lazy, so the user id is read from the arguments only when injection first needs the
     * component.
     */
    private val internalApi by lazy { createInternalApi() }
    private val userId by lazy { parseUserId() }
    private val actions by lazy { parseActions() }
    /**
     * Scoped to this fragment's store; the factory runs only when no instance exists yet, so the
     * provider is asked once per store, not once per view creation.
     */
    private val viewModel: AvatarDialogViewModel by viewModels { createViewModelFactory() }

    private val binding: ActionsSheetBinding by viewBinding(ActionsSheetBinding::bind)
    private val adapter by lazy { createAdapter() }

    /**
     * Building the adapter reads viewModel, so the first call also creates the view-model.
     */
    private fun createAdapter() =
        ListDelegationAdapter<List<UserAvatarDialogAction>>(
            avatarDialogMenuDelegate(viewModel)
        )

    /**
     * Throws if the arguments are missing or hold no action list; the cast checks only that the
     * value is a List, not its element type.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private fun parseActions() =
        requireNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 the overload that takes a class is used; older releases fall back to
                // the deprecated untyped call.
                requireArguments().getSerializable(
                    USER_DIALOG_ACTIONS_ARG,
                    Any::class.java as Class<Serializable>
                )
            } else {
                requireArguments().getSerializable(USER_DIALOG_ACTIONS_ARG)
            }
        ) as List<UserAvatarDialogAction>

    private fun createInternalApi(): UserProfileComponent2 =
        getFeatureApi(
            UserProfileApi::class.java, userId
        ) as UserProfileComponent2

    private fun parseUserId() =
        requireArguments().getStringOrThrow(USER_ID_ARG)


    private fun createViewModelFactory() = ViewModelFactory {
        viewModelProvider.get()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(Layouts.user_profile__bottom_sheet_avatar_dialog, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupCancelButton()
        observeViewModel()
    }

    /**
     * The view-model factory depends on this call having run first, since it reads
     * viewModelProvider.
     */
    override fun onAttached() {
        internalApi.injectAvatarDialog(this)
    }

    private fun observeViewModel() {
        // Observers are bound to viewLifecycleOwner, so they stop with the view and are added
        // again each time a new view is created.
        viewModel.makePhotoEvents.observe(viewLifecycleOwner) {
            checkCameraPermission()
        }
        viewModel.removeEvents.observe(viewLifecycleOwner) {
            showPermissionDeniedMessage()
        }
        viewModel.closeEvents.observe(viewLifecycleOwner) {
            dismiss()
        }
        // The parent must listen for the same request key to receive the chosen action under
        // USER_DIALOG_RESULT_DATA.
        viewModel.actionEvents.observe(viewLifecycleOwner) {
            setFragmentResult(
                "USER_DIALOG_RESULT",
                bundleOf("USER_DIALOG_RESULT_DATA" to it)
            )
        }
    }

    /**
     * If CAMERA is already granted, the photo action runs at once; otherwise a system request
     * starts and its result decides what happens.
     */
    private fun checkCameraPermission() {
        if (requireContext().hasPermissions("android.permission.CAMERA"))
            viewModel.onPhotoActionClicked()
        else
            requestCameraPermission()
    }

    private fun requestCameraPermission() {
        with(
            PermissionRequestBuilder.create(requireActivity(), "android.permission.CAMERA").build()
        ) {
            // The listener unregisters itself once the result has been handled
            setListener(object : PermissionRequest.Listener {
                override fun onResult(result: List<PermissionState>) {
                    // If all permissions are granted, the photo action runs. Any denial, permanent
                    // or not, calls onRemoveClicked. Any other result calls neither.
                    if (result.allGranted())
                        viewModel.onPhotoActionClicked()
                    else if (result.anyDenied() || result.anyPermanentlyDenied())
                        viewModel.onRemoveClicked()
                    removeListener(this)
                }
            })
            start()

        }
    }

    private fun showPermissionDeniedMessage() {
        requireContext().showToast(
            getString(AppStrings.user_profile__camera_permission_denied)
        )
    }

    private fun setupRecyclerView() {
        // Items are set on each view creation, while the adapter instance lasts as long as the
        // fragment because it is a lazy fragment property.
        binding.recyclerViewActions.adapter = adapter.apply {
            items = actions
        }
    }

    /**
     * buttonCancel is itself a binding, so the text and the click listener go on its root view.
     */
    private fun setupCancelButton() = with(binding.buttonCancel) {
        root.setText(AppStrings.user_profile__dialog_action_cancel)
        root.setOnClickListener { viewModel.onCloseClicked() }
    }
}
