/*
 * Converts v3 API live-article entities into repository models. The list mapper maps each article,
 * the article mapper also maps its image and episode, and the episode mapper turns ISO 8601 start
 * and stop strings into millisecond timestamps and builds channel and program models from nested
 * entity data.
 */
@file:JvmName("LiveArticleModelMapperKt")

package se.sr.repo.models.livearticles

import se.sr.core.time.DateUtil
import se.sr.repo.api.models.v3.LiveArticleEntity
import se.sr.repo.api.models.v3.LiveArticleImageEntity
import se.sr.repo.api.models.v3.LiveEpisodeEntity

fun LiveArticleImageEntity.mapToLiveArticleImageModel(): LiveArticleImageModel = LiveArticleImageModel(
    defaultUrl = this.url,
    thumbnailUrl = this.thumbnailUrl,
    photographer = this.photographer
)

fun LiveArticleEntity.mapToLiveArticleModel(): LiveArticleModel = LiveArticleModel(
    liveArticleId = this.id,
    liveArticleUrl = this.htmlUrl,
    liveMode = this.liveMode,
    liveArticleTitle = this.title,
    theme = this.theme,
    image = this.image.mapToLiveArticleImageModel(),
    description = this.description,
    publisher = this.publisher,
    episode = episode.mapToLiveEpisodeModel()
)

/**
 * Keeps input order; an empty list yields an empty LiveArticlesModel.
 */
fun List<LiveArticleEntity>.mapToLiveArticlesModel(): LiveArticlesModel = LiveArticlesModel(
    liveArticles = this.map { it.mapToLiveArticleModel() }
)

/**
 * A null parse result leaves the time null, so getDuration returns -1.
 */
fun LiveEpisodeEntity.mapToLiveEpisodeModel(): LiveEpisodeModel = LiveEpisodeModel(
    episodeId = this.id,
    title = this.title,
    htmlUrl = this.htmlUrl,
    startTime = DateUtil.parseISO8601DateOrNull(this.startTime)?.timeInMillis,
    stopTime = DateUtil.parseISO8601DateOrNull(this.stopTime)?.timeInMillis,
    channelData = ChannelModel(
        channelId = this.channel.id,
        channelName = this.channel.name
    ),
    programData = ProgramModel(
        programName = this.program.name
    )
)
