/*
 * Carries the same article data as NewsArticle, but with nullable strings and entity types for
 * program, images, audios and relations, plus liveMode and entry fields.
 */
package se.sr.repo.api.models.v3

import se.sr.repo.api.models.v2.EmbeddedProgramEntity

data class NewsArticleEntity(
    val id: Int,
    val htmlUrl: String?,
    val liveMode: String?,
    val newsValue: String?,
    val title: String?,
    val description: String?,
    val body: String?,
    val publisher: String?,
    val theme: String?,
    val entry: String?,
    val publishDate: String?,
    val program: EmbeddedProgramEntity,
    val images: List<ImagesEntity>,
    val audios: List<AudiosEntity>,
    val relations: RelationEntity?
)
