/*
 * Watches the search field's text and, on each change, updates the field's icons and reports the
 * new query to the view model. Only onTextChanged does any work; the other two callbacks are
 * empty.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import android.text.Editable
import android.text.TextWatcher
import app.binding.SearchBinding
import app.drawable.DrawableResources
import ru.meltenex.sunlight.extensions.toStringOrEmpty

internal class SearchTextWatcher(
    private val binding: SearchBinding,
    private val fragment: ObreLixSearchFragment
) : TextWatcher {

    override fun beforeTextChanged(value: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(value: CharSequence?, start: Int, before: Int, count: Int) {
        binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(
            DrawableResources.review_search__ic_search,
            0,
            if (value.isNullOrBlank()) 0
            else DrawableResources.review_search__ic_black_cross,
            0
        )       // установка иконки крестика для отчистки текста в "Поиск"

        // The view model is told on every edit, after the icons are set, even when the text
        // becomes empty.
        fragment.viewModel.onQueryEdited(value.toStringOrEmpty())
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
