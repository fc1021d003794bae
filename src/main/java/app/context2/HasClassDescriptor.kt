package app.context2

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

interface HasClassDescriptor : Analytics {
    /**
     * Non-null, so every implementer must always supply a class descriptor.
     */
    val classDescriptor: ClassDescriptor
}
