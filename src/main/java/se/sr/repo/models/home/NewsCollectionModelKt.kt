/*
 * Converts between layers: genre names become type keys, start-API audio, image and program
 * entities become news models, and web-view articles become player playlist articles. Variant
 * lists are mapped one element at a time in their original order. Every duration is read as
 * milliseconds and turned into a kotlin Duration.
 */
@file:JvmName("NewsCollectionModelKt")

package se.sr.repo.models.home

import se.sr.domain.models.player.PlaylistItem
import se.sr.repo.api.models.startapi.StartAudioEntity
import se.sr.repo.api.models.startapi.StartAudioVariantEntity
import se.sr.repo.api.models.startapi.StartImageEntity
import se.sr.repo.api.models.startapi.StartImageVariantEntity
import se.sr.repo.api.models.startapi.StartProgramEntity
import se.sr.repo.models.news.AudioModel
import se.sr.repo.models.news.AudiosModel
import se.sr.repo.models.news.ImageModel
import se.sr.repo.models.news.ImagesModel
import se.sr.repo.models.news.ProgramModel

import kotlin.time.Duration.Companion.milliseconds

/**
 * Matching is exact and case-sensitive, so "local" or UNDEFINED returns null. TOPNEWS maps to
 * "ekot", not to its own name, while the other genres map to their lowercase form.
 */
fun String.toTypeFromGenre(): String? {
    return when (this) {
        NewsCollectionGenre.LOCAL -> "local"
        NewsCollectionGenre.TOPNEWS -> "ekot"
        NewsCollectionGenre.CURATED -> "curated"
        NewsCollectionGenre.ARTS -> "arts"
        NewsCollectionGenre.SCIENCE -> "science"
        NewsCollectionGenre.SPORTS -> "sports"
        else -> null
    }
}

/**
 * A duration of 90000 becomes 1m 30s. A null program stays null, and each audio variant is mapped
 * with toAudioVariantModel.
 */
fun StartAudioEntity.toAudioModel() =
    AudiosModel(
        id = id,
        type = type,
        statKey = statkey,
        duration = this.duration.milliseconds,
        program = program?.toProgramModel(),
        variants = variants.map { it.toAudioVariantModel() }
    )

fun StartAudioVariantEntity.toAudioVariantModel() =
    AudioModel(
        url = url,
        bitrate = bitrate,
        type = type
    )

fun StartImageEntity.toImageModel() =
    ImagesModel(
        photographer = photographer,
        variants = variants.map { it.toImageVariantModel() }
    )

fun StartImageVariantEntity.toImageVariantModel() =
    ImageModel(
        url = url,
        width = width,
        height = height
    )

fun StartProgramEntity.toProgramModel() =
    ProgramModel(
        id = id,
        name = name
    )

/**
 * Builds a new list in input order, with one Article per entity; an empty input gives an empty
 * list.
 */
fun List<NewsArticleEntityFromWebView>.toPlaylistItemArticleList(): List<PlaylistItem.OnDemandPlaylistItem.Article> {
    val articleList = mutableListOf<PlaylistItem.OnDemandPlaylistItem.Article>()

    this.forEach {
        // Every field is copied unchanged except audio, which is rebuilt by toAudio.
        val article = PlaylistItem.OnDemandPlaylistItem.Article(
            id = it.id,
            soundId = it.soundId,
            title = it.title,
            subTitle = it.subTitle,
            audio = it.audio.toAudio(),
            programId = it.programId,
            programName = it.programName,
            programCategoryName = it.programCategoryName,
            channelId = it.channelId,
            channelName = it.channelName,
            imageUrl = it.imageUrl,
            publishTime = it.publishTime
        )

        articleList.add(article)
    }

    return articleList
}

/**
 * durationInMillis becomes a Duration, so 2500 gives 2.5 seconds. The four quality URLs and
 * statKey pass through unchanged.
 */
private fun AudioEntityFromWebView.toAudio() =
    PlaylistItem.Audio(
        lowQualityUrl = lowQualityUrl,
        mediumQualityUrl = mediumQualityUrl,
        highQualityUrl = highQualityUrl,
        offlineUrl = offlineUrl,
        duration = durationInMillis.milliseconds,
        statKey = statKey
    )
