/*
 * A stateless no-argument action whose invoke does nothing.
 */
package com.vk.auth.validation

private object EmptyUnitAction : () -> Unit {
    override fun invoke() {}
}
