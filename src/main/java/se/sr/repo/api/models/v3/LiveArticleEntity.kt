/*
 * Describes a live article with its id, page URL, mode, title and texts, plus its image and
 * episode.
 */
package se.sr.repo.api.models.v3

/**
 * Only newsValue, theme, description and publisher are nullable. The image and the episode are
 * always required.
 */
data class LiveArticleEntity(val id: Int,
                             val htmlUrl: String,
                             val liveMode:String,
                             val newsValue: String?,
                             val title: String,
                             val theme: String?,
                             val image: LiveArticleImageEntity,
                             val description: String?,
                             val publisher: String?,
                             val episode: LiveEpisodeEntity)
