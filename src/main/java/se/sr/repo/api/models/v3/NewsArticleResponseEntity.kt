/*
 * Pairs one MetaEntity with one NewsArticleEntity; neither may be null.
 */
package se.sr.repo.api.models.v3

data class NewsArticleResponseEntity(
    val meta: MetaEntity,
    val data: NewsArticleEntity
)
