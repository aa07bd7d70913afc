/*
 * Memberless marker, reaching Marker through ExtendedMarker and then BaseMarker.
 */
package app.marker

interface DeepMarker:ExtendedMarker
