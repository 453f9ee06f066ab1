/*
 * Holds an optional ArticlesEntity, and NewsArticleEntity.relations is itself nullable, so callers
 * must check both levels for null.
 */
package se.sr.repor2.api.models.v3

data class RelationEntity(
    val articles: ArticlesEntity?,
)
