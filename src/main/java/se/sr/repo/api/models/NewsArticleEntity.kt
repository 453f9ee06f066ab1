/*
 * Holds one news article as a data class. The id, program and the image and audio lists must
 * always be present, while every text field and relations may be null.
 */
package se.sr.repo.api.models

import se.sr.repo.models.programs.EmbeddedProgramEntity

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
