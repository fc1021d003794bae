/*
 * Orders restore options by their priority alone, delegating the comparison to
 * CompareUtils.compare.
 */
package com.vk.auth.verification.method_selection.impl

import comparison.CompareUtils
import auth.verification.selector.RestoreOption
import java.util.Comparator

internal class MethodComparator<T> : Comparator<RestoreOption.RestoreOptionWithInfo> {
    override fun compare(o1: RestoreOption.RestoreOptionWithInfo, o2: RestoreOption.RestoreOptionWithInfo): Int {
        // No other field is compared, so options with equal priority are ordered only by the sort
        // used; a stable sort keeps their input order.
        return CompareUtils.compare(o1.priority, o2.priority)
    }
}
