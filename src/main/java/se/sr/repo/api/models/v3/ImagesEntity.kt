/*
 * Pairs an optional photographer name with its NewsArticleImageEntity variants.
 */
package se.sr.repo.api.models.v3

data class ImagesEntity(val photographer: String?,
                        val variants: List<NewsArticleImageEntity>)
