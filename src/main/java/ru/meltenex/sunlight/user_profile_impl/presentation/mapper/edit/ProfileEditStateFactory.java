/*
 * Builds EditableFieldMapper objects, which take no constructor arguments. Because of that the
 * factory holds no state, and create hands every caller one shared factory.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.mapper.edit;

import dagger.internal.Factory;

public final class ProfileEditStateFactory implements Factory<EditableFieldMapper> {
    @Override
    public EditableFieldMapper get() {
        // Only the factory is shared; each call still creates a new mapper.
        return newInstance();
    }

    public static ProfileEditStateFactory create() {
        // The JVM initialises InstanceHolder once, under its class-initialisation lock, so
        // concurrent first calls still receive the same factory.
        return InstanceHolder.getInstance();
    }

    public static EditableFieldMapper newInstance() {
        return new EditableFieldMapper();
    }

    // Holds the shared factory instance, created on first access.
    private static final class InstanceHolder {
        private static final ProfileEditStateFactory INSTANCE = new ProfileEditStateFactory();

        static ProfileEditStateFactory getInstance() {
            return INSTANCE;
        }
    }
}
