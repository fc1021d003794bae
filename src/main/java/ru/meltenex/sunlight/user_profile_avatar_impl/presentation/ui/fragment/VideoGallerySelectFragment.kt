/*
 * Lets the user pick a video from a grid. The blogger id and VideoBootstrap that newInstance
 * stores in the arguments reach the view model through the factory in viewModelProvider, which
 * must be set before viewModel is first read in onViewCreated. The view model loads the videos,
 * and its videos stream drives whether the loading, empty or grid view shows. Taps on grid items
 * go to selectVideo, and closing through the header button or release() leaves navigation to
 * viewModel.goBack.
 */
package ru.meltenex.sunlight.user_profile_avatar_impl.presentation.ui.fragment

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import app.ui.screens.BaseFragment
import app.ui.screens.Releasable
import app.livedata.observe
import app.livedata.viewModelFactory
import app.contract2.ServiceContract
import resources.R
import avatar.feature.AvatarNavigator
import avatar.crop.VideoGallerySelectViewModel
import adapters.VideoGalleryAdapter
import adapters.VideoGalleryListener
import gallery.VideoGalleryState
import by.kirich1409.viewbindingdelegate.viewBinding
import video.VideoBootstrap
import ui.avatar.binding.VideoGalleryBinding
import ui.decoration.GridSpacingItemDecoration
import ru.meltenex.sunlight.extensions.dpToPixels
import ru.meltenex.sunlight.extensions.getStringOrThrow

class VideoGallerySelectFragment : BaseFragment(R.layout.user_avatar__fragment_video_gallery),
    Releasable {
    @Inject
    internal lateinit var viewModelProvider: VideoGallerySelectViewModel.Factory
    /**
     * Created on first access in onViewCreated, so bootstrap and bloggerId are only read from the
     * arguments at that point.
     */
    private val viewModel by viewModelFactory {
        viewModelProvider.create(
            bootstrap = bootstrap,
            bloggerId = bloggerId
        )
    }
    private val internalApi: AvatarNavigator by lazy {
        // The cast throws ClassCastException if the returned feature API is not an
        // AvatarNavigator.
        getFeatureApi(ServiceContract::class.java) as AvatarNavigator
    }

    private val bootstrap: VideoBootstrap by lazy {
        val bundle = requireArguments()
        // On older SDKs the safe cast yields null for a wrong type, so both a missing and a
        // mistyped value end at requireNotNull, which throws IllegalArgumentException.
        val parcelable = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable(ARG_VIDEO_BOOTSTRAP, VideoBootstrap::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>(ARG_VIDEO_BOOTSTRAP) as? VideoBootstrap
        }
        requireNotNull(parcelable)
    }
    private val bloggerId: String by lazy {
        requireArguments().getStringOrThrow(ARG_BLOGGER_ID)
    }
    private val galleryAdapter by lazy {
        VideoGalleryAdapter(object : VideoGalleryListener {
            // The qualified this is required, because inside the object an unqualified call would
            // resolve to the listener's own method and recurse forever.
            override fun onUriSelected(uri: Uri) = this@VideoGallerySelectFragment.onUriSelected(uri)
        })
    }
    val binding: VideoGalleryBinding by viewBinding(
        VideoGalleryBinding::bind
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including recreation, before any view exists.
        internalApi.showVideoGallerySelect(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, so coming back from the back stack reloads the list.
        viewModel.loadVideos(requireContext())

        setupViews()
        initObservers()
    }

    private fun initObservers() {
        observe(viewModel.videos, ::setData)
    }

    /**
     * Every call sets all three visibilities, so Loading, Empty and Success each show exactly one
     * view, and any other state hides all three.
     */
    private fun setData(state: VideoGalleryState) = with(binding) {
        val isSuccess = state is VideoGalleryState.Success

        if (isSuccess) {
            galleryAdapter.submitList((state as VideoGalleryState.Success).data)
        }

        progressBar.isVisible = state == VideoGalleryState.Loading
        emptyStub.isVisible = state == VideoGalleryState.Empty
        videoRecycle.isVisible = isSuccess
    }

    private fun setupViews() = with(binding) {
        headerCloseButton.setOnClickListener { release() }

        videoRecycle.apply {
            // The decoration below repeats this column count of 3, so change both together.
            layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)

            val spacing = context.dpToPixels(2f)
            addItemDecoration(
                GridSpacingItemDecoration(
                    spanCount = 3,
                    spacing = spacing,
                    includeEdge = false
                )
            )

            // Tells RecyclerView that adapter changes never resize the list itself, which spares a
            // full layout pass.
            setHasFixedSize(true)
            adapter = galleryAdapter
        }
    }

    private fun onUriSelected(uri: Uri) {
        viewModel.selectVideo(uri)
    }

    override fun release() {
        // Navigation is left to the view model instead of removing the fragment here.
        viewModel.goBack()
    }

    override fun onDestroyView() {
        // galleryAdapter lives as long as the fragment, not the view, so detaching it lets the old
        // recycler go, and setupViews reattaches it next time.
        binding.videoRecycle.adapter = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_BLOGGER_ID = "BLOGGER_ID"
        private const val ARG_VIDEO_BOOTSTRAP = "VIDEO_BOOTSTRAP"

        /**
         * Both values are required later: bloggerId by getStringOrThrow and bootstrap by
         * requireNotNull.
         */
        fun newInstance(
            bloggerId: String,
            bootstrap: VideoBootstrap
        ) =
            VideoGallerySelectFragment().apply {
                arguments = bundleOf(
                    ARG_BLOGGER_ID to bloggerId,
                    ARG_VIDEO_BOOTSTRAP to bootstrap
                )
            }
    }
}
