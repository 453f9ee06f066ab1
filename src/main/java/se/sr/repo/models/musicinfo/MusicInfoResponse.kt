/*
 * Wraps the list of song entities in one response object.
 */
package se.sr.repo.models.musicinfo

data class MusicInfoResponse(val song: List<MusicInfoEntity>)
