/*
 * Marks a receiver value that also exposes a KotlinType as its receiver type.
 */
package app.context2

import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType

interface HasReceiverType : ReceiverValue {
    val receiverType: KotlinType
}
