/*
 * Live article model that nests one image and one live episode.
 */
package se.sr.repo.models.livearticles

data class LiveArticleEntity(
    val id: Int,
    val htmlUrl: String,
    val liveMode: String,
    val newsValue: String?,
    val title: String,
    val theme: String?,
    val image: ImageEntity,
    val description: String?,
    val publisher: String?,
    val episode: LiveEpisodeEntity
)
