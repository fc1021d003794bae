/*
 * Builds and runs the edit form for one phone, email or address of an identity card, in code
 * rather than from a layout. bindArguments must run before createView, because the type it reads
 * decides which fields are built. createView then fills the fields from the card and asks the
 * presenter for labels. The presenter answers through showProgress, showLabels, showError and
 * showIdentityCard, and the host passes the city chooser's result to handleCityResult.
 */
package com.vk.superapp.browser.internal.ui.identity.fragments

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ids3.StringResources
import com.vk.api.sdk.exceptions.VKApiException
import com.vk.superapp.browser.internal.ui.identity.IdentityContext
import com.vk.superapp.browser.internal.ui.identity.adapters.IdentityCountryAdapter
import com.vk.superapp.browser.internal.ui.identity.adapters.IdentityLabelAdapter
import identity.IdentityCity
import identity.IdentityCountry
import identity.IdentityLabel
import identity.WebIdentityCard

/**
 * The form of one card entry that VkIdentityEditFragment shows: its label (the labels loaded, the "other" row asks for a
 * typed name) and the fields of its type ("phone", "email" or "address": country, city, address, postal code), filled
 * from the card when an entry id is given. "Save" hands them to the presenter; the card that comes back is the result.
 */
internal class VkIdentityEditView(
    private val fragment: Fragment,
    private val presenter: IdentityEditPresenter,
    private val openCityChooser: (Int) -> Unit,
    private val finishWithResult: (Intent) -> Unit
) {
    /**
     * Empty until bindArguments runs; a value other than "phone", "email" or "address" builds no
     * typed fields and saves nothing.
     */
    private var type = ""
    private var card: WebIdentityCard? = null
    private var identityId = 0
    private var identityContext: IdentityContext? = null
    private var label: IdentityLabel? = null
    private var country: IdentityCountry? = null
    private var city: IdentityCity? = null
    private var countryDialog: Dialog? = null
    private lateinit var progress: ProgressBar
    private lateinit var labelList: RecyclerView
    private lateinit var customLabel: TextView
    /**
     * Each built input is kept under its name ("phone", "country", "postcode", ...), so fill, save
     * and the choosers reach it without separate references.
     */
    private val fields = HashMap<String, TextView>()

    fun bindArguments(args: Bundle?) {
        type = args?.getString("arg_type").orEmpty()
        card = args?.getParcelable("arg_identity_card")
        identityId = args?.getInt("arg_identity_id") ?: 0
        identityContext = args?.getParcelable("arg_identity_context")
    }

    fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val form = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        progress = ProgressBar(context).also(form::addView)
        labelList = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }.also(form::addView)
        // The custom label input is built for every type but stays hidden until a label with id 0
        // is selected or filled in.
        customLabel = field(form, "label", StringResources.vk_identity_label_name).apply { isVisible = false }
        when (type) {
            "phone" -> field(form, "phone", StringResources.vk_identity_phone).inputType = InputType.TYPE_CLASS_PHONE
            "email" -> field(form, "email", StringResources.vk_identity_email).inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            "address" -> {
                field(form, "country", StringResources.vk_identity_country, TextView(context)).setOnClickListener { chooseCountry() }
                field(form, "city", StringResources.vk_identity_city, TextView(context)).setOnClickListener {
                    // The city chooser gets the chosen country's id, or 0 when no country is
                    // chosen yet.
                    openCityChooser(country?.id ?: 0)
                }
                field(form, "address", StringResources.vk_identity_address)
                field(form, "postcode", StringResources.vk_identity_postcode)
            }
        }
        form.addView(Button(context).apply { setText(StringResources.vk_identity_save); setOnClickListener { save() } })
        // Filling must come after the fields are built, because fill looks them up in fields by
        // name.
        card?.let { fill(it) }
        // the labels typed on entries of this type join the loaded ones
        val entryLabels = when (type) {
            "phone" -> card?.phones?.map { it.label }
            "email" -> card?.emails?.map { it.label }
            else -> card?.addresses?.map { it.label }
        }
        // Only labels with id 0, the typed ones, are sent, with duplicates removed by equals; the
        // else branch covers address and any other type.
        presenter.loadLabels(type, ArrayList(entryLabels.orEmpty().filter { it.id == 0 }.distinct()))
        return form
    }

    /**
     * Sets a 48dp minimum height (96 px at density 2), adds the view to the form and registers it
     * in fields under name.
     */
    private fun field(form: LinearLayout, name: String, hint: Int, view: TextView = EditText(form.context)) =
        view.apply { setHint(hint); minHeight = (48 * resources.displayMetrics.density).toInt() }
            .also { form.addView(it); fields[name] = it }

    /**
     * Finds the entry whose id equals identityId; if none matches, as for a new entry, label stays
     * null and the fields stay empty.
     */
    private fun fill(card: WebIdentityCard) {
        when (type) {
            "phone" -> card.phones.find { it.id == identityId }?.let { label = it.label; fields["phone"]?.text = it.value }
            "email" -> card.emails.find { it.id == identityId }?.let { label = it.label; fields["email"]?.text = it.value }
            "address" -> card.addresses.find { it.id == identityId }?.let { address ->
                label = address.label
                fields["address"]?.text = address.additionalInfo
                fields["postcode"]?.text = address.postalCode
                // The address stores only ids, so the country and city are looked up in the card's
                // own lists; an unmatched id leaves the text null.
                country = card.countries.find { it.id == address.countryId }
                city = card.cities.find { it.id == address.cityId }
                fields["country"]?.text = country?.name
                fields["city"]?.text = city?.name
            }
        }
        // A label with id 0 was typed by the user, so its name goes into the editable custom label
        // field.
        label?.takeIf { it.id == 0 }?.let { customLabel.setText(it.name); customLabel.isVisible = true }
    }

    private fun chooseCountry() {
        val list = RecyclerView(fragment.requireContext()).apply { layoutManager = LinearLayoutManager(context) }
        list.adapter = IdentityCountryAdapter(list.context) {
            country = it
            fields["country"]?.text = it.name
            countryDialog?.dismiss()
        }
        countryDialog = AlertDialog.Builder(fragment.requireContext()).setView(list).show()
    }

    /**
     * Called back by the label adapter that showLabels sets, so labelList.adapter is always an
     * IdentityLabelAdapter here; the redraw moves the selection mark.
     */
    private fun selectLabel(selected: IdentityLabel) {
        label = selected
        (labelList.adapter as IdentityLabelAdapter).apply { selectedLabel = selected }.notifyDataSetChanged()
        customLabel.isVisible = selected.id == 0
        customLabel.setText(selected.name)
    }

    private fun save() {
        // Save does nothing until a label has been chosen or filled in from the entry.
        val chosen = label ?: return
        // A typed label is sent as a new IdentityLabel with id 0 and the custom field's current
        // text.
        val saved = if (chosen.id == 0) IdentityLabel(0, customLabel.text.toString()) else chosen
        val text = { name: String -> fields[name]?.text.toString() }
        // An address with no country or city chosen sends 0 for that id.
        when (type) {
            "phone" -> presenter.addPhone(saved, text("phone"), identityId)
            "email" -> presenter.addEmail(saved, text("email"), identityId)
            "address" -> presenter.addAddress(saved, text("address"), country?.id ?: 0, city?.id ?: 0, text("postcode"), identityId)
        }
    }

    fun showLabels(labels: List<IdentityLabel>) {
        progress.isVisible = false
        labelList.adapter = IdentityLabelAdapter(labels, ::selectLabel).apply { selectedLabel = label }
    }

    fun showProgress() {
        progress.isVisible = true
    }

    /**
     * Hides the spinner and shows the API error's message as a short toast; the form stays open.
     */
    fun showError(error: VKApiException) {
        progress.isVisible = false
        Toast.makeText(fragment.context, error.localizedMessage, Toast.LENGTH_SHORT).show()
    }

    fun showIdentityCard(identityCard: WebIdentityCard) {
        // The result carries the updated card, along with the context received in the arguments,
        // back to the caller.
        finishWithResult(Intent().putExtra("arg_identity_card", identityCard).putExtra("arg_identity_context", identityContext))
    }

    fun handleCityResult(data: Intent?) {
        // A null result clears both the city and its text.
        city = data?.getParcelableExtra("city")
        fields["city"]?.text = city?.name
    }

    /** The form has no page of its own to close first (the country list is a dialog): back leaves the screen. */
    fun isBackAllowed(): Boolean = false

    fun onDestroy() {
        // Dismissing here keeps an open country dialog from outliving the screen.
        countryDialog?.dismiss()
    }
}
