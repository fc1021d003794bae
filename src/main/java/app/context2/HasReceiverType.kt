package app.context2

import kotlin.reflect.jvm.internal.impl.types.KotlinType

interface HasReceiverType : Analytics {
    /**
     * Non-null, so every implementer must always supply a receiver type.
     */
    val receiverType: KotlinType
}
