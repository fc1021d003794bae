/*
 * Declares callbacks for query and suggestion taps, each given the item's name, plus a back press
 * callback.
 */
package obrelix.ui

interface ObreLixSearchListener {
    fun onQueryClicked(name: String)
    fun onSuggestionClicked(name: String)
    fun onBackPressed()
}
