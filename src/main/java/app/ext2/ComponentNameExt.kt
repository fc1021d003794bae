/*
 * Picks the service ComponentName for a store from resolved intent results, preferring the debug
 * package over the release package when both resolved.
 */
package app.ext2

import android.content.ComponentName
import android.content.pm.ResolveInfo

fun List<ResolveInfo>.findVkStoreComponent(): ComponentName? {
    return findComponent(
        releasePackage = "ru.vk.store",
        debugPackage = "ru.vk.store.qa"
    )
}

fun List<ResolveInfo>.findComponent(
    releasePackage: String,
    debugPackage: String
): ComponentName? {
    // Entries are keyed by package name, so if two entries share a package, toMap keeps the last
    // one.
    val resolveInfos = mapNotNull { resolveInfo ->
        resolveInfo.serviceInfo.packageName to resolveInfo
    }.toMap()

    val resolveInfo = resolveInfos[debugPackage]
        ?: resolveInfos[releasePackage]

    // Returns null when neither package resolved.
    val serviceInfo = resolveInfo?.serviceInfo ?: return null

    return ComponentName(
        serviceInfo.packageName,
        serviceInfo.name
    )
}
