/*
 * Memberless marker extending TypeConstructorMarker; typeParameterOf takes it as input.
 */
package app.types.model

interface TypeAliasMarker : TypeConstructorMarker
