/*
 * Converts saved-episode lists and episodes into Room entity types; a list keeps only name, id and
 * touched, so its episodes are mapped separately.
 */
package se.sr.repo.models.savedepisodes

import se.sr.repo.room.models.DbSavedEpisode
import se.sr.repo.room.models.DbSavedEpisodesList

fun SavedEpisodesList.mapToDbModel() =
    DbSavedEpisodesList(name, id, touched)

fun SavedEpisode.mapToDbModel() = DbSavedEpisode(
    episodeId = episodeMetaData.id,
    orderId = order,
    listId = belongsToList,
    addedDate = added
)

fun List<SavedEpisode>.mapToDbModel() = map { it.mapToDbModel() }
