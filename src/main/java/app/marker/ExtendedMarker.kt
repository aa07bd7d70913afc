/*
 * Memberless marker extending BaseMarker; DeepMarker and FinalMarker extend it.
 */
package app.marker

interface ExtendedMarker:BaseMarker{
}
