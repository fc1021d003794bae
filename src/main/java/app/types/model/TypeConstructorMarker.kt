/*
 * DefinitelyNotNullMarker, TypeAliasMarker and TypeArgumentMarker all extend this memberless root
 * marker.
 */
package app.types.model

interface TypeConstructorMarker
