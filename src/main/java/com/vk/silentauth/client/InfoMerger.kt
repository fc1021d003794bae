/*
 * Collapses entries from several providers to one per package. The highest-priority entry of each
 * package is kept, but its users are replaced by the mapped users of every entry of that package.
 * The results are then ordered by priority, and later duplicates with the same key are dropped.
 */
package com.vk.silentauth.client

import com.vk.silentauth.SilentAuthInfo
import com.vk.silentauth.SilentAuthInfoMapper

internal object InfoMerger {
    fun List<SilentAuthInfo>.mergeByPackage(): List<SilentAuthInfo> {
        val byPackage = groupBy { it.packageName }.toMutableMap()
        val resultInfos = ArrayList<SilentAuthInfo>()

        // get infos without packages
        byPackage.remove("")?.let { resultInfos.addAll(it) }

        // find info with max priority
        byPackage.entries.forEach { (_, infos) ->
            // collect users of all infos of the package
            val allUsers =infos.map { SilentAuthInfoMapper.map(it) }

            // select max priority info
            infos.maxByOrNull { it.priority }?.let {
                resultInfos.add(
                    it.copy(
                        users = allUsers
                    )
                )
            }
        }

        // Reversing the ascending sort puts the highest priority first, so distinctBy keeps the
        // highest-ranked entry for each key.
        return resultInfos
            .sortedWith(PriorityComparator())
            .reversed()
            .distinctBy { it.key }
    }

    private class PriorityComparator : Comparator<SilentAuthInfo> {

        override fun compare(first: SilentAuthInfo, second: SilentAuthInfo): Int {
            val priorityEquals = first.priority.compareTo(second.priority)

            return if (priorityEquals == 0) {
                // low priority when empty package
                val firstNoEmptyLow = first.packageName != ""
                val secondNotEmptyLow = second.packageName != ""
                // false sorts before true, so a non-empty package ranks above an empty one. For
                // example, with two priority-5 entries whose packages are "" and "a", the entry
                // for "a" comes first after reversal.
                firstNoEmptyLow.compareTo(secondNotEmptyLow)
            } else {
                priorityEquals
            }
        }

    }

}
