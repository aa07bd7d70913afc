/*
 * Memberless marker extending ExtendedMarker, sibling to DeepMarker in hierarchy.
 */
package app.marker

interface FinalMarker:ExtendedMarker{
}
