/*
 * Root marker with no members; Base, Child and Nested extend it.
 */
package app.marker

interface Marker
