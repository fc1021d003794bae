/*
 * Shows the countries from the provider as a list of checkable rows. The list is built once when
 * the adapter is created: the default country is put first, and any later country with the same
 * name is dropped. A row is checked when its index equals selectedPosition. A tap turns the
 * country at the tapped position into an IdentityCountry and passes it to selectCountry, and
 * nothing in this adapter changes selectedPosition.
 */
package com.vk.superapp.browser.internal.ui.identity.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vk.auth.enterphone.choosecountry.Country
import com.vk.core.extensions.setOnClick
import com.vk.superapp.browser.internal.ui.identity.views.CheckedTextView
import countries.CountriesHelper as CountryProvider
import identity.IdentityCountry

internal class IdentityCountryAdapter(
    context: Context,
    private val selectCountry: (IdentityCountry) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // The default country goes first; countries with a repeated name are dropped
    private val countries = CountryProvider.getCountries(context)
        .toMutableList()
        .also { it.add(0, CountryProvider.getDefaultCountry(context, it)) }
        .distinctBy { it.name }
        .let { ArrayList(it) }

    /**
     * A null value leaves every row unchecked. Assigning this causes no redraw here, so the rows
     * keep their old state until they are rebound.
     */
    var selectedPosition: Int? = null

    private fun isSelected(position: Int): Boolean = selectedPosition == position

    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClick {
                val country = countries[adapterPosition]
                selectCountry(IdentityCountry(country.id, country.name, country.phoneCode, country.isoCode, false))
            }
        }

        /**
         * The checked state comes from where the country sits in the list (indexOf finds the first
         * equal entry), not from the position being bound.
         */
        fun bindCountry(country: Country) {
            (itemView as CheckedTextView).setText(country.name, isSelected(countries.indexOf(country)))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(CheckedTextView(parent.context))
    }

    override fun getItemCount(): Int = countries.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as Holder).bindCountry(countries[position])
    }

}
