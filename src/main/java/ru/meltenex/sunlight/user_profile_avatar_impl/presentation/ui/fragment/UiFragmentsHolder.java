/*
 * Declares an empty final class with no declared fields or methods.
 */
package ru.meltenex.sunlight.user_profile_avatar_impl.presentation.ui.fragment;

public final class UiFragmentsHolder {
}
