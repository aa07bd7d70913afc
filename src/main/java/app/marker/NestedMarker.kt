/*
 * Memberless marker whose nested InnerMarker extends Marker, not NestedMarker itself.
 */
package app.marker

interface NestedMarker:Marker{
    interface InnerMarker:Marker
}
