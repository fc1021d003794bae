/*
 * Wraps a ClassDescriptor as a receiver value whose type is the descriptor's default type, with
 * equality and hashing taken only from the descriptor.
 */
package app.context2

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.SimpleType

open class ClassDescriptorHolder(
    classDescriptor: ClassDescriptor,
    parent: ClassDescriptorHolder?
) :
    Analytics, HasClassDescriptor {
    /**
     * Points to this instance when no parent is given, otherwise to the parent itself rather than
     * to the parent's own root.
     */
    private val root: ClassDescriptorHolder
    final override val classDescriptor: ClassDescriptor
    private val originalDescriptor: ClassDescriptor
    override val type: SimpleType
        get() = classDescriptor.defaultType

    /**
     * Two holders with the same descriptor are equal even if their parents differ. A non-holder
     * argument compares the non-null descriptor against null and so returns false.
     */
    override fun equals(obj: Any?): Boolean {
        return classDescriptor == (obj as? ClassDescriptorHolder)?.classDescriptor
    }

    override fun hashCode(): Int {
        return classDescriptor.hashCode()
    }

    override fun toString(): String {
        // Type is read through the getter each time, so the text follows
        // classDescriptor.defaultType.
        return "Class{$type}"
    }

    init {
        if (parent == null) {
            root = this
        } else {
            root = parent
        }
        this.classDescriptor = classDescriptor
        originalDescriptor = classDescriptor
    }
}
