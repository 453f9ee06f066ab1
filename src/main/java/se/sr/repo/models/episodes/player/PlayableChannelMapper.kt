/*
 * Turns episode data into a PlayableChannel and converts between the repository Channel and
 * IProgram models and the player's flattened PlayerChannelModel and PlayerProgramModel, in both
 * directions. Both PlayableChannel builders drop a program whose id is 0 and a channel that is not
 * valid, leaving those fields null. The reverse mappers rebuild Program and Channel from the
 * player models, using empty strings and Channel.EMPTY where parts are missing.
 */
package se.sr.repo.models.episodes.player

import se.sr.domain.models.Image
import se.sr.domain.models.Size
import se.sr.domain.models.episode.Episode
import se.sr.player.models.AudioSource
import se.sr.repo.models.categories.Category
import se.sr.repo.models.channels.Channel
import se.sr.repo.models.episodes.LegacyEpisodeGroup
import se.sr.repo.models.episodes.domain.ScheduledEpisodeInfoModel
import se.sr.repo.models.programs.IProgram
import se.sr.repo.models.programs.Program

/**
 * An empty bodyText becomes null, and a missing broadcastTime gives start and end timestamps of 0
 * rather than null.
 */
fun Episode.mapToPlayableChannel(
    program: IProgram,
    channel: Channel,
    isExtraBroadcast: Boolean = false
): PlayableChannel {
    return PlayableChannel(
        episodeId = id,
        title = title,
        isExtraBroadcast = isExtraBroadcast,
        subTitle = null,
        bodyText = bodyText.takeIf { bodyText != "" },
        preambleText = shortDescription,
        image = image.toImage(),
        shareUrl = linkForSharing.toString(),
        publishedTimestamp = publishDate.time,
        startTimestamp = broadcastTime?.startTimeStamp ?: 0,
        endTimestamp = broadcastTime?.endTimeStamp ?: 0,
        publisher = program.editor,
        episodeGroups = episodeGroups.map { episodeGroup ->
            LegacyEpisodeGroup(episodeGroup.id, episodeGroup.name, episodeGroup.url.toString())
        },
        // An id of 0 marks an empty program
        program = program.takeIf { program.id != 0 }
            ?.mapToPlayerProgramModel(),
        channel = channel.takeIf { channel.isValid }?.mapToPLayerChannelModel()
    )
}

/**
 * Scheduled info has no body, share link, publish date or episode groups, so these are null or
 * empty. A null program gives an empty publisher.
 */
fun ScheduledEpisodeInfoModel.mapToPlayableChannel(
    program: IProgram?,
    channel: Channel?,
    isExtraBroadcast: Boolean = false
): PlayableChannel {
    return PlayableChannel(
        episodeId = episodeId,
        title = episodeTitle,
        isExtraBroadcast = isExtraBroadcast,
        subTitle = subTitle,
        bodyText = null,
        preambleText = episodePreambleText,
        image = image,
        shareUrl = null,
        publishedTimestamp = null,
        startTimestamp = startTimestamp,
        endTimestamp = endTimestamp,
        publisher = program?.editor ?: "",
        episodeGroups = listOf(),
        // An id of 0 marks an empty program
        program = program?.takeIf { program.id != 0 }
            ?.mapToPlayerProgramModel(),
        channel = channel?.takeIf { channel.isValid }?.mapToPLayerChannelModel()
    )
}

/**
 * Rebuilds AudioSource from the four flattened fields. Its second argument is not carried in
 * PlayerChannelModel, so it comes back as null after a round trip through mapToPLayerChannelModel.
 */
fun PlayerChannelModel.mapToChannel(): Channel {
    return Channel(
        id = channelId,
        name = channelName,
        type = type,
        color = color,
        image = image,
        info = info,
        url = url,
        audioSource = AudioSource(
            audioSourceUri,
            null,
            audioSourcePosition,
            audioSourceDuration,
            audioSourceType
        ),
        statKey = statKey
    )
}

/**
 * Copies the Channel fields one to one and flattens audioSource into its uri, position, duration
 * and type.
 */
fun Channel.mapToPLayerChannelModel(): PlayerChannelModel {
    return PlayerChannelModel(
        channelId = id,
        channelName = name,
        type = type,
        color = color,
        image = image,
        info = info,
        url = url,
        audioSourceUri = audioSource.uri,
        audioSourcePosition = audioSource.position,
        audioSourceDuration = audioSource.duration,
        audioSourceType = audioSource.type,
        statKey = statKey
    )
}

/**
 * The category is split into separate id and name fields, which mapToProgram joins back into a
 * Category.
 */
fun IProgram.mapToPlayerProgramModel(): PlayerProgramModel {
    return PlayerProgramModel(
        programId = id,
        programName = name,
        description = description,
        image = image,
        imageWide = imageWide,
        info = info,
        url = url,
        editor = editor,
        categoryId = category.id,
        categoryName = category.name,
        isArchived = isArchived
    )
}

/**
 * Null images become empty strings, and a null playerChannelModel gives Channel.EMPTY.
 */
fun PlayerProgramModel.mapToProgram(playerChannelModel: PlayerChannelModel?): Program {
    return Program(
        id = programId,
        name = programName,
        description = description,
        image = image ?: "",
        imageWide = imageWide ?: "",
        url = url,
        editor = editor,
        info = info,
        category = Category(categoryId, categoryName),
        channel = playerChannelModel?.mapToChannel() ?: Channel.EMPTY,
        isArchived = isArchived
    )
}

/**
 * Builds one variant that uses templateUrl when present and falls back to imageUrl otherwise, with
 * a Size of 0 by 0.
 */
fun Episode.Image.toImage(): Image {
    return Image(photographer, listOf(Image.Variant(templateUrl ?: imageUrl, Size(0, 0))))
}
