/*
 * An empty final class with no fields, methods or behaviour.
 */
package ru.meltenex.sunlight.play_share_impl.presentation.ui.fragment;

public final class RenreRelFragmentPlaceholder {
}
