/*
 * Bundles a titled news collection with optional image and theme; numberOfItems is stored apart
 * from items and not derived from it.
 */
package se.sr.repo.api.models.startapi

import se.sr.repo.api.models.v3.NewsArticleEntity

data class StartNewsCollectionEntity(
    val id: Int,
    val collectionTitle: String,
    val articleTitle: String,
    val image: StartImageEntity?,
    val numberOfItems: Int,
    val theme: String?,
    val genre: String,
    val items: List<NewsArticleEntity>
)
