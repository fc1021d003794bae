package com.vk.di.context

import kotlin.reflect.KClass
import markers.BaseMarker

/**
 * Picks the single context among this one and its ancestors that owns kClass. Example: two
 * contexts each list a supertype S of kClass K. If neither lists K itself, this fails; if one
 * lists K exactly, that one is the owner.
 */
fun DiContextImpl.findOwner(kClass: KClass<out BaseMarker>): DiContextImpl {
    // A set stops a context reached through two parent paths from counting twice.
    val possibleOwners = LinkedHashSet<DiContextImpl>()
    collectOwners(this, kClass, possibleOwners)
    val owner = when (possibleOwners.size) {
        0 -> throw IllegalStateException("No owner registered for $kClass")
        1 -> possibleOwners.single()
        else -> {
            // With several candidates, only contexts that list kClass exactly are kept.
            val targetOwners = possibleOwners.filter { it.associatedComponents.contains(kClass) }
            when (targetOwners.size) {
                0 -> throw IllegalStateException("Multiple possible owners founded: ${possibleOwners.joinToString()}")
                1 -> {
                    targetOwners.single()
                }
                else -> {
                    throw IllegalStateException("Multiple possible owners founded: ${targetOwners.joinToString()}")
                }
            }
        }
    }
    return owner
}

private fun collectOwners(
    diContext: DiContextImpl,
    kClass: KClass<out BaseMarker>,
    list: LinkedHashSet<DiContextImpl>,
) {
    diContext.associatedComponents
        .onEach { component ->
            val possibleOwner = component.java.isAssignableFrom(kClass.java)
            if (possibleOwner) {
                list.add(diContext)
            }
        }
    diContext.parentDiContexts.forEach { parent ->
        collectOwners(parent, kClass, list)
    }
}
