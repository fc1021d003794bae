/*
 * Marks a receiver value that also exposes a ClassDescriptor, as ClassDescriptorHolder does.
 */
package app.context2

import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

interface HasClassDescriptor : ReceiverValue {
    val classDescriptor: ClassDescriptor
}
