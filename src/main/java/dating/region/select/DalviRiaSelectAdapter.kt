/*
 * Region selection list diffed by DalviRiaDiffCallback and drawn through four delegates for
 * header, recommended, list and suggestion items; one selection listener is shared by the last
 * three, so choosing any of them reports its RegionItem the same way.
 */
package dating.region.select

import adapter.BaseListAdapter
import region.RegionItem
import ru.meltenex.sunlight.dating_region_select_impl.presentation.adapter.regionHeaderDelegate
import ru.meltenex.sunlight.dating_region_select_impl.presentation.adapter.regionListItemDelegate
import ru.meltenex.sunlight.dating_region_select_impl.presentation.adapter.regionRecommendItemDelegate
import ru.meltenex.sunlight.dating_region_select_impl.presentation.adapter.regionSuggestionsItemDelegate

class DalviRiaSelectAdapter(
    onSelectItemListener: (RegionItem) -> Unit
) : BaseListAdapter<RegionItem>(
    DalviRiaDiffCallback(),
    regionHeaderDelegate(),
    regionRecommendItemDelegate(onSelectItemListener),
    regionListItemDelegate(onSelectItemListener),
    regionSuggestionsItemDelegate(onSelectItemListener)
)
