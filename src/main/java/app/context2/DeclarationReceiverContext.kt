/*
 * Receiver value tied to a callable declaration, exposing its descriptor publicly along with an
 * optional type-parameter name. The receiver type and the analytics value go to
 * AbstractReceiverValue.
 */
package app.context2

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.AbstractReceiverValue
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.name.Name

class DeclarationReceiverContext(
    val declarationDescriptor: CallableDescriptor,
    receiverType: KotlinType,
    override val typeParameter: Name?,
    analytics: ReceiverValue?
) :
    AbstractReceiverValue(receiverType, analytics), HasTypeParameter {
    override fun toString(): String {
        // Shows only the declaration descriptor and leaves out the receiver type, unlike
        // ClassReceiverContext.
        return "Cxt { $declarationDescriptor }"
    }
}
