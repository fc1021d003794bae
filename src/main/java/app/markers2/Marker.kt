/*
 * Empty interface with no members; implementers gain no behaviour from it.
 */
package app.markers2

interface Marker
