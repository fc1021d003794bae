/*
 * Marks a receiver value carrying a type-parameter name or null; both context classes implement
 * it.
 */
package app.context2

import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue
import kotlin.reflect.jvm.internal.impl.name.Name

interface HasTypeParameter : ReceiverValue {
    val typeParameter: Name?
}
