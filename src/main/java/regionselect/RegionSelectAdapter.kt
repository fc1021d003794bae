/*
 * List adapter for region selection that joins a diff callback with four item delegates: header,
 * recommendation, list item and suggestions. The last three are handed the same selection
 * listener, which receives the RegionItem, while the header delegate gets no listener.
 */
package regionselect

import app.region.RegionItem
import adapter.BaseListAdapter
import ru.meltenex.sunlight.region_select_impl.presentation.adapter.createHeaderDelegate
import ru.meltenex.sunlight.region_select_impl.presentation.adapter.createListItemDelegate
import ru.meltenex.sunlight.region_select_impl.presentation.adapter.createRecommendDelegate
import ru.meltenex.sunlight.region_select_impl.presentation.adapter.createSuggestionsDelegate

class RegionSelectAdapter(
    onSelectItemListener: (RegionItem) -> Unit
) : BaseListAdapter<RegionItem>(
    RegionSelectDiffCallback(),
    createHeaderDelegate(),
    createRecommendDelegate(onSelectItemListener),
    createListItemDelegate(onSelectItemListener),
    createSuggestionsDelegate(onSelectItemListener)
)
