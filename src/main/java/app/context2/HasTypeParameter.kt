package app.context2

import mappers.SympathyDataMapper

interface HasTypeParameter : Analytics {
    /**
     * Nullable, so implementers may have no type parameter and readers must handle null.
     */
    val typeParameter: SympathyDataMapper?
}
