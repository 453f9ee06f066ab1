/*
 * Holds the articles of a relation, which may be null.
 */
package se.sr.repo.api.models

data class RelationEntity(
    val articles: ArticlesEntity?
)
