/*
 * Holds an ArticlesEntity that may be null, so readers must check it.
 */
package se.sr.repo.api.models.v3

data class RelationEntity(
    val articles: ArticlesEntity?
)
