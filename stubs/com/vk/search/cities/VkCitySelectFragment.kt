// Stand-in (stubs/): VK's city search (not served; the VK API's city directory is not here): a field with the hint
// that the builder gives; the city typed there is the result (extra "city", an IdentityCity without an id).
package com.vk.search.cities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment
import identity.IdentityCity

class VkCitySelectFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        EditText(inflater.context).apply {
            hint = requireArguments().getString("hint")
            imeOptions = EditorInfo.IME_ACTION_DONE
            setSingleLine()
            setOnEditorActionListener { _, _, _ ->
                requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("city", IdentityCity(name = text.toString())))
                requireActivity().finish()
                true
            }
        }

    class Builder(private val countryId: Int) {
        private var hint: String? = null

        fun setHint(hint: String) = apply { this.hint = hint }

        fun buildArgs() = Bundle().apply {
            putInt("country_id", countryId)
            putString("hint", hint)
        }
    }
}
