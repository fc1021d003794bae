/*
 * Builds three adapter delegates that let one list of TabContentItem show loading rows, profile
 * rows and clip cards, and each delegate claims items by subtype in its `on` check. Each delegate
 * inflates its own view binding. The profile and clip delegates set a root click listener once per
 * view holder and fill views in a `bind` block that runs on every bind. Their click handlers cast
 * the holder's current `item` when the click happens, so they report whatever item is bound at
 * that moment.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation.adapter

import android.view.LayoutInflater
import androidx.core.view.isVisible
import app.binding.ClipItemBinding
import app.binding.LoadingItemBinding
import app.binding.ProfileItemBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.search.content.TabContentItem
import obrelix.ui.ClipCardListener
import obrelix.ui.ReviewItemClickListener
import app.image.ImageLoader
import ru.meltenex.sunlight.extensions.dpToPixelsSystem
import ru.meltenex.sunlight.extensions.load
import ru.meltenex.sunlight.extensions.rootContext

/**
 * Matches EmptyTabContent items and only inflates the loading layout, with no click handling and
 * no per-item binding.
 */
fun createLoadingDelegate(): AdapterDelegate<List<TabContentItem>> =
    adapterDelegateViewBinding<TabContentItem.EmptyTabContent, TabContentItem, LoadingItemBinding>(
        viewBinding = { layoutInflater, root -> LoadingItemBinding.inflate(layoutInflater, root, false) },
        on = { item, _, _ -> item is TabContentItem.EmptyTabContent },
        block = {},
        layoutInflater = { LayoutInflater.from(it.context)}
    )

fun createProfileDelegate(
    listener: ReviewItemClickListener
): AdapterDelegate<List<TabContentItem>> =
    adapterDelegateViewBinding<TabContentItem.ProfileTabContent, TabContentItem, ProfileItemBinding>(
        viewBinding = { layoutInflater, root -> ProfileItemBinding.inflate(layoutInflater, root, false) },
        on = { item, _, _ -> item is TabContentItem.ProfileTabContent },
        { LayoutInflater.from(it.context)},
        {
            with(binding) {
                // This is set once when the holder is created, but `item` is read inside the
                // lambda at click time, so after recycling it passes the newly bound profile.
                root.setOnClickListener {
                    listener.onItemClick(item as TabContentItem.ProfileTabContent)
                }

                bind {
                    val item = item as TabContentItem.ProfileTabContent
                    imageViewAvatar.load(item.avatarUrl) {
                        applyDefaultOptions()
                    }
                    textViewName.text = item.nickname
                    textViewCountVideo.text = item.label
                    // A non-null markerUrl loads the marker image asynchronously. It is given
                    // square 12dp bounds because setCompoundDrawables uses the drawable's bounds
                    // as they are, and it sits at the end of the name.
                    if(item.markerUrl != null) {
                        ImageLoader.loadUrl(
                            this@with.rootContext,
                            item.markerUrl,
                            onResourceReady = { drawable ->
                                val markerSize = 12.dpToPixelsSystem()
                                drawable.setBounds(0, 0, markerSize, markerSize)
                                textViewName.setCompoundDrawables(null, null, drawable, null)
                            }
                        )
                    }
                    else {
                        // This clears any marker left on a recycled holder by an earlier profile
                        // that had one.
                        textViewName.setCompoundDrawables(null, null, null, null)
                    }
                }
            }
        }
    )


fun createVideoCardDelegate(listener: ClipCardListener): AdapterDelegate<List<TabContentItem>> {
    return adapterDelegateViewBinding<TabContentItem.ClipTabContent, TabContentItem, ClipItemBinding>(
        viewBinding = { layoutInflater, root -> ClipItemBinding.inflate(layoutInflater, root, false) },
        on = { item, _, _ -> item is TabContentItem.ClipTabContent },
        block = {
            with(binding) {
                // Like the profile click, this reads `item` when the click happens, so it reports
                // the clip bound at that moment.
                root.setOnClickListener {
                    listener.onClipCardClicked(item as TabContentItem.ClipTabContent)
                }

                bind {
                    val item = (item as TabContentItem.ClipTabContent).videoReviewUi
                    item.preview?.let { url ->
                        imageViewBackground.load(url) {
                            setRoundedCornersWithCrossFade(10.dpToPixelsSystem())
                        }
                    }
                    textViewLikeCounter.text = item.likes
                    // Each counter and its icon are shown only when the text is non-empty. For
                    // example, likes null or "" hides both the like count and the like icon.
                    textViewLikeCounter.isVisible = !item.likes.isNullOrEmpty()
                    imageViewLikeIcon.isVisible = !item.likes.isNullOrEmpty()

                    textViewWatchCounter.text = item.views
                    textViewWatchCounter.isVisible = !item.views.isNullOrEmpty()
                    imageViewWatchIcon.isVisible = !item.views.isNullOrEmpty()
                }
            }
        },
        layoutInflater = { LayoutInflater.from(it.context)}
    )
}
