/*
 * Memberless marker extending ChildMarker, so it is also a Marker.
 */
package app.marker

interface LeafMarker: ChildMarker{
}
