package app.context2

import kotlin.reflect.jvm.internal.impl.descriptors.a_2
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import mappers.SympathyDataMapper

class DeclarationReceiverContext(
    val declarationDescriptor: a_2,
    receiverType: KotlinType,
    override val typeParameter: SympathyDataMapper?,
    analytics: Analytics?
) :
    ReceiverContext(receiverType, analytics), HasTypeParameter {
    /**
     * Only the declaration descriptor is printed. The receiver type and type parameter are left
     * out.
     */
    override fun toString(): String {
        return "Cxt { $declarationDescriptor }"
    }
}
