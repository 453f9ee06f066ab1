/*
 * Groups a premium item's title, description, images and theme with one on-demand episode, an
 * optional list id and a position.
 */
package se.sr.repo.models.home

import se.sr.repo.models.episodes.OnDemandEpisode
import se.sr.repo.models.news.ImageModel

data class PremiumModel(
    val title: String,
    val id: Int,
    val description: String,
    val images: List<ImageModel>,
    val theme: String,
    val listId: String?,
    val episode: OnDemandEpisode,
    val position: Int
)
