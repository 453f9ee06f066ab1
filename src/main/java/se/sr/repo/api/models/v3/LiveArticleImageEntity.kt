/*
 * Holds full, square and thumbnail URLs of a live article image, plus an optional photographer.
 */
package se.sr.repo.api.models.v3

data class LiveArticleImageEntity(val url: String,
                                  val squareUrl: String,
                                  val thumbnailUrl: String,
                                  val photographer: String?,
                                  val type: String)
