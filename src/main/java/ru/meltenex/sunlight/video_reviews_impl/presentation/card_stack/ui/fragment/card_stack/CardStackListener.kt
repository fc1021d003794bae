/*
 * Empty marker type that card-stack delegates accept as their listener and cast to narrower
 * interfaces.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.card_stack

interface CardStackListener
