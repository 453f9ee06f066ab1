/*
 * Serializable value holding only the id of a favorite episode.
 */
package se.sr.domain.usecases.podpage

import kotlinx.serialization.Serializable

@Serializable
data class FavoriteEpisode(val id: Int)
