/*
 * Receiver value for a class context that holds a class descriptor and an optional type-parameter
 * name. The receiver type and the analytics value are handed to AbstractReceiverValue.
 */
package app.context2

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.AbstractReceiverValue
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.name.Name

class ClassReceiverContext(
    classDescriptor: ClassDescriptor,
    receiverType: KotlinType,
    override val typeParameter: Name?,
    analytics: ReceiverValue?
) :
    AbstractReceiverValue(receiverType, analytics), HasTypeParameter {
    private val classDescriptor: ClassDescriptor
    override fun toString(): String {
        // Prints the receiver type, then the descriptor's string inside "Ctx { }". For example, a
        // type T and class C give "T: Ctx { C }".
        return "" + type + ": Ctx { " + classDescriptor + " }"
    }

    init {
        this.classDescriptor = classDescriptor
    }
}
