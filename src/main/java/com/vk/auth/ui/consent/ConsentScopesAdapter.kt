/*
 * Shows ScopeUI items in a RecyclerView, one inflated row per scope. setScopes replaces the whole
 * backing list and redraws it, and each bound row hides its icon or description when that field is
 * null.
 */
package com.vk.auth.ui.consent

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import resources.R
import com.vk.core.extensions.hide
import com.vk.core.extensions.show

class ConsentScopesAdapter : RecyclerView.Adapter<ConsentScopesAdapter.ScopeViewHolder>() {

    /**
     * Filled only by setScopes; addAll copies the elements, so later changes to the caller's list
     * are not seen here.
     */
    private val scopes = mutableListOf<ScopeUI>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ScopeViewHolder(parent)

    override fun onBindViewHolder(holder: ScopeViewHolder, position: Int) {
        holder.bind(scopes[position])
    }

    override fun getItemCount() = scopes.size

    class ScopeViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.vk_scope_item, parent, false)
    ) {
        private val icon: ImageView = itemView.findViewById(R.id.vk_scope_item_icon)
        private val title: TextView = itemView.findViewById(R.id.vk_scope_item_title)
        private val description: TextView = itemView.findViewById(R.id.vk_scope_item_description)

        fun bind(scope: ScopeUI) {
            // Rows are recycled, so both branches set visibility explicitly; otherwise an icon
            // hidden for an earlier row would stay hidden.
            if (scope.iconId == null) {
                icon.hide()
            } else {
                icon.show()
                icon.setImageResource(scope.iconId)
            }

            title.text = scope.title

            val scopeDescription = scope.description
            if (scopeDescription != null) {
                description.show()
                description.text = scopeDescription
            } else {
                description.hide()
            }
        }
    }

    fun setScopes(scopes: List<ScopeUI>) {
        this.scopes.clear()
        this.scopes.addAll(scopes)
        // Reports a full change, so every visible row is rebound, even when items are equal.
        notifyDataSetChanged()
    }
}
