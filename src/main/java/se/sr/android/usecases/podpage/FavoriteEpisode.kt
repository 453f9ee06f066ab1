/*
 * Serializable holder for a single episode id, mapped from fetched episodes.
 */
package se.sr.android.usecases.podpage

import kotlinx.serialization.Serializable

@Serializable
data class FavoriteEpisode (
    val id: Int
)
