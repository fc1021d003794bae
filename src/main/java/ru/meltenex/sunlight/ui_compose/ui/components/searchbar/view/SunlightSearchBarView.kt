/*
 * Wraps the Compose SunlightSearchBar in a classic Android View so it can be declared in XML
 * layouts. The constructor reads the placeholder and bar-code flag from styled attributes. The
 * public properties are Compose state, so host code assigning them triggers recomposition of
 * Component(), which forwards every value and callback to SunlightSearchBar. setOnClickListener is
 * also routed into the composable through onSearchClick.
 */
package ru.meltenex.sunlight.ui_compose.ui.components.searchbar.view

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue

import app.resources17.AppResources

import ru.meltenex.sunlight.ui_compose.ui.components.SunlightComposeView

class SunlightSearchBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SunlightComposeView(context, attrs, defStyleAttr) {

    /**
     * Each mutableStateOf property is snapshot state, so a change made after inflation is read on
     * the next recomposition without manual invalidation.
     */
    var searchText by mutableStateOf(TextFieldValue(""))
    var placeholderText by mutableStateOf("")
    var isSearching by mutableStateOf(false)
    var progress by mutableStateOf<Float?>(null)
    var isShowKeyboard by mutableStateOf(false)
    var isShowBarCode by mutableStateOf(false)

    var onValueChange: (TextFieldValue) -> Unit = {}
    var onStartSearch: () -> Unit = {}
    var onClearSearch: () -> Unit = {}
    /**
     * Unlike the three callbacks above, which default to no-op lambdas, these default to null and
     * reach SunlightSearchBar as null.
     */
    var onBarCodeClick: (() -> Unit)? = null
    var onSearchClick: (() -> Unit)? = null

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            AppResources.SunlightSearchBarView,
            0,
            0
        )

        // A missing ssv_placeholder attribute yields an empty placeholder rather than null.
        placeholderText =
            typedArray.getString(AppResources.SunlightSearchBarView_ssv_placeholder) ?: ""
        isShowBarCode =
            typedArray.getBoolean(AppResources.SunlightSearchBarView_ssv_enable_bar_code, false)

        // Recycled only after both reads; the TypedArray must not be touched afterwards.
        typedArray.recycle()
    }

    @Composable
    override fun Component() {
        SunlightSearchBar(
            searchText = searchText,
            placeholderText = placeholderText,
            searching = isSearching,
            onValueChange = onValueChange,
            onStartSearch = onStartSearch,
            onClearSearch = onClearSearch,
            onBarCodeClick = onBarCodeClick,
            onSearchClick = onSearchClick,
            showKeyboard = isShowKeyboard,
            showBarCode = isShowBarCode,
            progress = progress
        )
    }

    /**
     * Overwrites any onSearchClick set earlier; passing null still installs a lambda, which then
     * does nothing when invoked.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        onSearchClick = { invokeClickListener(l) }
    }

    private fun invokeClickListener(listener: OnClickListener?) {
        // The listener receives this wrapper view as the clicked view.
        listener?.onClick(this)
    }
}
