/*
 * Marker subtype with no members; ExtendedMarker builds on it.
 */
package app.marker

interface BaseMarker:Marker{
}
