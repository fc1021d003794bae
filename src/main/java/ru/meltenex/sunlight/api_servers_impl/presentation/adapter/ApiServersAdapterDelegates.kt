/*
 * Builds a list-adapter delegate for server rows: it inflates the row binding, shows each item's
 * title, shows the image only when the item is selected, and sends row clicks to the UrlOpener.
 * apiServerDelegate supplies the inflation and hands each new holder to configureViewHolder, which
 * sets one click listener per holder and a bind callback that refreshes the views whenever an item
 * is bound.
 */
package ru.meltenex.sunlight.api_servers_impl.presentation.adapter

import android.view.View
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.ui.binding4.ApiServerItemBinding
import app.events.ApiServerUiItem
import app.navigation6.UrlOpener

object ApiServersAdapterDelegates {

    fun apiServerDelegate(
        listener: UrlOpener
    ): AdapterDelegate<List<ApiServerUiItem>> {
        return adapterDelegateViewBinding<ApiServerUiItem, ApiServerUiItem, ApiServerItemBinding>(
            viewBinding = { layoutInflater, viewGroup ->
                ApiServerItemBinding.inflate(layoutInflater, viewGroup, false)
            },
            block = {
                configureViewHolder(listener, this)
            },
        )
    }

    private fun configureViewHolder(
        listener: UrlOpener,
        holder: AdapterDelegateViewBindingViewHolder<ApiServerUiItem, ApiServerItemBinding>
    ) {
        holder.itemView.setOnClickListener {
            onItemClicked(listener, holder, it)
        }
        holder.bind { bindItem(holder, it) }
    }

    private fun onItemClicked(
        listener: UrlOpener,
        holder: AdapterDelegateViewBindingViewHolder<ApiServerUiItem, ApiServerItemBinding>,
        it: View
    ) {
        // holder.item is read at click time, so a recycled holder opens the title of the item
        // bound to it now; the title itself is passed as the URL.
        listener.openUrl(holder.item.title)
    }

    private fun bindItem(
        holder: AdapterDelegateViewBindingViewHolder<ApiServerUiItem, ApiServerItemBinding>,
        payloads: List<Any>
    ) {
        val binding = holder.binding
        binding.text.text = holder.item.title

        binding.image.isVisible = holder.item.isSelected
    }
}
