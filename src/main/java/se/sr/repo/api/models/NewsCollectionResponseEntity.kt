/*
 * Wraps one NewsArticlesCollectionEntity under data. Unlike NewsArticleResponseEntity, it carries
 * no MetaEntity.
 */
package se.sr.repo.api.models

data class NewsCollectionResponseEntity(
    val data: NewsArticlesCollectionEntity
)
