/*
 * Converts user-chosen FilterParams into a flat String-to-String parameter map.
 */
package app.filter

import app.filters.FilterParams

public interface FilterParamsMapper {
    public fun buildFilterParams(filterParamsFromUser: FilterParams): Map<String, String>
}
