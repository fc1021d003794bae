/*
 * Base for country list row holders: subclasses build their view with the inflate helper, then
 * bind fills it per item.
 */
package com.vk.auth.enterphone.choosecountry

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

internal abstract class BaseCountryHolder<in T : CountryListItem>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    protected companion object {
        @JvmStatic
        protected fun inflate(container: ViewGroup, layoutId: Int): View {
            // Passes false so the row is not attached here; RecyclerView attaches it.
            return LayoutInflater
                .from(container.context)
                .inflate(layoutId, container, false)
        }
    }

    abstract fun bind(item: T)
}
