/*
 * Callbacks that report a picked region id, a picked fias id or a cleared selection.
 */
package app.address2

interface RegionListener {
    fun onRegionSelected(regionId: String)

    fun onSelectionCleared()

    fun onFiasSelected(fiasId: String)
}
