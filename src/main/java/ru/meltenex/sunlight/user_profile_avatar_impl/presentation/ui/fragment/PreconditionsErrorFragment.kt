/*
 * Shows an error screen that lists unmet preconditions. newInstance packs a title and a list of
 * PreconditionData into the fragment arguments, and the fragment reads them lazily the first time
 * the view is bound. onViewCreated wires both the close and OK buttons to the activity's back
 * action, sets the title and attaches a PreconditionsAdapter built from the list. Arguments must
 * be set, as newInstance does, before the view is created, since requireArguments throws when none
 * are present.
 */
package ru.meltenex.sunlight.user_profile_avatar_impl.presentation.ui.fragment

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.ui.screens.BaseFragment
import adapters.PreconditionsAdapter
import avatar.upload.PreconditionData
import by.kirich1409.viewbindingdelegate.viewBinding
import resources.R
import ru.meltenex.sunlight.user_profile_avatar_impl.databinding.UserAvatarFragmentPreconditionsErrorBinding
import ru.meltenex.sunlight.extensions.getStringOrThrow
import ru.meltenex.sunlight.extensions.requireKey

internal class PreconditionsErrorFragment : BaseFragment(R.layout.user_avatar__fragment_preconditions_error) {

    private val binding: UserAvatarFragmentPreconditionsErrorBinding by viewBinding(
        UserAvatarFragmentPreconditionsErrorBinding::bind
    )

    private val screenTitle by lazy {
        requireArguments().getStringOrThrow(ARG_SCREEN_TITLE)
    }

    private val preconditionsAdapter by lazy {
        val bundle = requireArguments()
        bundle.requireKey(ARG_PRECONDITIONS_DATA)

        // API 33 added a typed getParcelableArrayList overload, so older versions need the
        // deprecated untyped call, hence the SDK split.
        val parcelableArrayList = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelableArrayList(ARG_PRECONDITIONS_DATA, PreconditionData::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelableArrayList<PreconditionData>(ARG_PRECONDITIONS_DATA)
        }

        // A null list turns into an empty adapter instead of a crash, and toList hands the adapter
        // its own read-only List.
        parcelableArrayList
            .orEmpty()
            .toList()
            .let { data -> PreconditionsAdapter(data) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    private fun bindViews() =
        with(binding) {
            // Both buttons leave the screen the same way.
            closeButton.setOnClickListener { goBack() }
            okButton.setOnClickListener { goBack() }
            title.text = screenTitle
            recycler.adapter = preconditionsAdapter
        }

    private fun goBack() {
        // Goes through the activity's back handling, so whatever back behaviour the host defines
        // also closes this screen.
        requireActivity().onBackPressed()
    }

    companion object {
        private const val ARG_SCREEN_TITLE = "SCREEN_TITLE"
        private const val ARG_PRECONDITIONS_DATA = "PRECONDITIONS_DATA"

        /**
         * Both keys written here are the ones the lazy properties above read, so renaming one side
         * alone breaks the screen.
         */
        fun newInstance(screenTitle: String, preconditionData: ArrayList<PreconditionData>) =
            PreconditionsErrorFragment()
                .apply {
                    arguments = bundleOf(
                        ARG_SCREEN_TITLE to screenTitle,
                        ARG_PRECONDITIONS_DATA to preconditionData
                    )
                }
    }
}
