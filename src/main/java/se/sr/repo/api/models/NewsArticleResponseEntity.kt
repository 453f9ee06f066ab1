/*
 * Pairs one NewsArticleEntity with a MetaEntity. Both fields are required and neither is nullable.
 */
package se.sr.repo.api.models

data class NewsArticleResponseEntity(
    val meta: MetaEntity,
    val data: NewsArticleEntity
)
