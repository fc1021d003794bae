package app.context2

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import mappers.SympathyDataMapper

class ClassReceiverContext(
    classDescriptor: ClassDescriptor,
    receiverType: KotlinType,
    override val typeParameter: SympathyDataMapper?,
    analytics: Analytics?
) :
    ReceiverContext(receiverType, analytics), HasTypeParameter {
    /**
     * Kept only for toString. It plays no part in equality or any other behaviour here.
     */
    private val classDescriptor: ClassDescriptor
    override fun toString(): String {
        // The leading empty string makes this string concatenation even if type is null.
        return "" + type + ": Ctx { " + classDescriptor + " }"
    }

    init {
        this.classDescriptor = classDescriptor
    }
}
