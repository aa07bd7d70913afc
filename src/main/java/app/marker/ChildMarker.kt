/*
 * Marker subtype with no members; LeafMarker builds on it.
 */
package app.marker

interface ChildMarker:Marker{
}
