/*
 * Wraps the integer id of an episode stored in the database.
 */
package se.sr.repo.episodes.usecase

data class StoredEpisodeId(val id: Int)
