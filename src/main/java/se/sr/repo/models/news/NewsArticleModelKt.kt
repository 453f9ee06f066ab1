/*
 * Maps the API news entities to app models, with toNewsArticleModel as the entry point. It
 * converts the program, maps each image set and audio entry through the helpers below in their
 * original order, and keeps relations only when both relations and its articles are present. The
 * other fields are copied one to one, except audio duration.
 */
@file:JvmName("NewsArticleModelKt")

package se.sr.repo.models.news

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import se.sr.repo.api.models.v2.EmbeddedProgramEntity
import se.sr.repo.api.models.v3.ArticlesEntity
import se.sr.repo.api.models.v3.AudioEntity
import se.sr.repo.api.models.v3.AudiosEntity
import se.sr.repo.api.models.v3.ImagesEntity
import se.sr.repo.api.models.v3.NewsArticleEntity
import se.sr.repo.api.models.v3.NewsArticleImageEntity

internal fun ImagesEntity.toImagesModel() = ImagesModel(
    photographer = photographer,
    variants = variants.map { it.toImageModel() },
)

internal fun NewsArticleImageEntity.toImageModel() = ImageModel(
    url = url,
    width = width,
    height = height,
)

internal fun AudiosEntity.toAudiosModel() = AudiosModel(
    id = id,
    type = type,
    statKey = statkey,
    duration = duration.toDuration(DurationUnit.SECONDS),
    program = program?.toProgramModel(),
    variants = variants.map { it.toAudioModel() },
)

internal fun ArticlesEntity.toArticlesModel() = RelatedArticlesModel(
    count = count,
    url = url,
)

internal fun AudioEntity.toAudioModel() = AudioModel(
    url = url,
    bitrate = bitrate,
    type = type,
)

internal fun NewsArticleEntity.toNewsArticleModel() = NewsArticleModel(
    id = id,
    htmlUrl = htmlUrl,
    title = title,
    description = description,
    body = body,
    publisher = publisher,
    theme = theme,
    publishDate = publishDate,
    program = program.toProgramModel(),
    images = images.map { it.toImagesModel() },
    audios = audios.map { it.toAudiosModel() },
    relations = relations?.articles?.toArticlesModel(),
)

internal fun EmbeddedProgramEntity.toProgramModel() = ProgramModel(
    id = id,
    name = name,
)
