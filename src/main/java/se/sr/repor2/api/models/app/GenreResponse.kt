/*
 * Wraps a list of GenreItem values as one response object.
 */
package se.sr.repor2.api.models.app

data class GenreResponse(val items: List<GenreItem>)
