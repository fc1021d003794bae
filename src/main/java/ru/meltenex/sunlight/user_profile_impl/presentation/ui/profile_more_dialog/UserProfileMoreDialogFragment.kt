/*
 * Shows a bottom-sheet list of profile actions passed in as fragment arguments, and reports the
 * one the user taps back through the fragment result API. newInstance stores the list in the
 * arguments bundle. When the view is created, the list is read from that bundle and handed to a
 * delegation adapter on the recycler view. Both the list and the adapter are built lazily. A tap
 * posts the chosen action under a fixed request key and then closes the sheet.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile_more_dialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import by.kirich1409.viewbindingdelegate.viewBinding
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import ru.meltenex.sunlight.user_profile_impl.R
import ru.meltenex.sunlight.user_profile_impl.databinding.UserProfileBottomSheetMoreDialogBinding
import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.profile_more_dialog.dialogMenuDelegate
import ru.meltenex.sunlight.user_profile_impl.presentation.model.profile_dialog.UserProfileAction
import app.ui.screens.BaseBottomSheetDialog
import java.io.Serializable

internal class UserProfileMoreDialogFragment : BaseBottomSheetDialog() {

    private val binding by viewBinding(UserProfileBottomSheetMoreDialogBinding::bind)

    /**
     * Lazy so the arguments are read on first use in setupRecyclerView, once they are attached;
     * requireArguments throws if they are absent.
     */
    private val actionsDelegate = lazy {
        readActionsArgument()
    }
    private val actions by actionsDelegate

    private val adapterDelegate = lazy {
        createAdapter()
    }
    private val adapter by adapterDelegate

    companion object {

        /**
         * The list is stored under "USER_DIALOG_ACTIONS_ARG" and read back with getSerializable,
         * so the list passed in must be Serializable.
         */
        fun newInstance(actions: List<UserProfileAction>): UserProfileMoreDialogFragment {
            return UserProfileMoreDialogFragment().apply {
                arguments = bundleOf(
                    "USER_DIALOG_ACTIONS_ARG" to actions
                )
            }
        }

        private fun UserProfileMoreDialogFragment.createAdapter(): ListDelegationAdapter<List<UserProfileAction>> {
            fun UserProfileMoreDialogFragment.onActionClicked(action: UserProfileAction) {
                // Callers listen on "USER_DIALOG_RESULT" and read the action from
                // "USER_DIALOG_RESULT_DATA"; the result is set before the sheet is dismissed.
                setFragmentResult(
                    requestKey = "USER_DIALOG_RESULT",
                    result = bundleOf(
                        "USER_DIALOG_RESULT_DATA" to action
                    )
                )
                dismiss()
            }

            return ListDelegationAdapter(
                dialogMenuDelegate {
                    onActionClicked(it)
                }
            )
        }

        @Suppress("UNCHECKED_CAST")
        private fun UserProfileMoreDialogFragment.readActionsArgument(): List<UserProfileAction> {
            return requireNotNull(
                requireArguments().run {
                    // API 33 and above use the typed getSerializable, older versions the
                    // deprecated one. A missing key makes requireNotNull throw, and the list cast
                    // does not check its elements.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        getSerializable("USER_DIALOG_ACTIONS_ARG", Serializable::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        getSerializable("USER_DIALOG_ACTIONS_ARG")
                    }
                }
            ) as List<UserProfileAction>
        }
    }

    private fun setupRecyclerView() {
        fun UserProfileBottomSheetMoreDialogBinding.setupRecyclerView() {
            adapter.setItems(this@UserProfileMoreDialogFragment.actions)
            recyclerView.adapter = adapter
        }

        binding.setupRecyclerView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(
        R.layout.user_profile__bottom_sheet_more_dialog,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }

}
