/*
 * Declares no members, so it serves only as a type tag.
 */
package marker.a

interface MarkerInterfaceA
