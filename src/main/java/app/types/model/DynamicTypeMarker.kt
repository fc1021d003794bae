/*
 * Memberless marker extending FlexibleTypeMarker; asFlexibleType returns it or null.
 */
package app.types.model

interface DynamicTypeMarker : FlexibleTypeMarker
