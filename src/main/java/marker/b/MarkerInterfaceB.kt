/*
 * Declares no members, so it serves only as a type tag.
 */
package marker.b

interface MarkerInterfaceB
