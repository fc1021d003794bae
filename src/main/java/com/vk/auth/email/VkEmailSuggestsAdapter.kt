/*
 * Shows presenter-driven suggestion rows. The presenter's selectedPosition is the item count, and
 * binding hands each holder, as a SuggestClickListener, to onSuggestClick. The holder then shows
 * the suggest text of the SuggestItem it gets back. A tap reports the row's position to
 * selectSuggest.
 */
package com.vk.auth.email

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

internal class VkEmailSuggestsAdapter(private val presenter: EmailPresenter) : RecyclerView.Adapter<VkEmailSuggestsAdapter.SuggestViewHolder>() {

    override fun onBindViewHolder(holder: SuggestViewHolder, position: Int) = presenter.onSuggestClick(holder, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SuggestViewHolder(parent, presenter::selectSuggest)

    override fun getItemCount() = presenter.selectedPosition

    internal class SuggestViewHolder(parent: ViewGroup, onClick: (Int) -> Unit) : RecyclerView.ViewHolder(parent.inflate(R.layout.vk_enter_email_suggest_item)), SuggestClickListener {

        private val suggestText: TextView = itemView.findViewById(R.id.vk_enter_email_suggest_item_text)

        init {
            // adapterPosition is read at tap time, so the reported index follows the current
            // layout rather than the position the holder was created for.
            itemView.setOnClickListener { onClick(adapterPosition) }
        }

        override fun onSuggestClicked(suggestItem: SuggestItem) {
            suggestText.setText(suggestItem.suggest)
        }

        companion object {

            private fun ViewGroup.inflate(layoutRes: Int): View =
                LayoutInflater.from(context).inflate(layoutRes, this, false)

        }

    }
}
