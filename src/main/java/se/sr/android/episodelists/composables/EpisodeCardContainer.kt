/*
 * Renders one episode row by combining an Episode with live per-episode state from a view model
 * (download state, listening progress, time left and preferred audio) and passing the formatted
 * strings and flags to the design-system EpisodeCard. Each flow is collected with lifecycle
 * awareness and starts from a fallback value, so the card can draw before any emission. Dates,
 * clock times and durations are uppercased with Locale.ROOT before display. A tap calls
 * onEpisodeClicked and a long press calls onEpisodeMenuClicked. A preview draws three variants,
 * one of them with no sound files.
 */
package se.sr.android.episodelists.composables

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.util.Date
import java.util.Locale
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import se.sr.android.episodelists.EpisodeCardViewModel
import se.sr.android.episodelists.R
import se.sr.android.episodelists.createEpisodeCardViewModel
import se.sr.core.time.DateUtil
import se.sr.core.time.TimeUtilities
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.episode.EpisodeCard
import se.sr.designsystem.composables.episode.getDownloadStringFromDownloadState
import se.sr.android.ui.theme.util.UiModePreview
import se.sr.domain.models.episode.Episode
import se.sr.domain.models.episode.getPreferredAudio
import se.sr.domain.models.episode.hasSound
import se.sr.domain.models.episode.isEpisodeExpired

@Composable
fun EpisodeCardContainer(
    episode: Episode,
    showProgramName: Boolean,
    isPlaying: Boolean,
    onEpisodeClicked: () -> Unit,
    onPlayClicked: () -> Unit,
    onEpisodeMenuClicked: () -> Unit,
    isHighlighted: Boolean = false,
) {
    // The view model is built from this episode, and each follow call below is passed the same
    // episode, so all collected state refers to one item.
    val viewModel: EpisodeCardViewModel = createEpisodeCardViewModel(episode)
    // Until the flow emits, the card shows the AVAILABLE state, so the subtitle and isDownloaded
    // reflect that default on the first frame.
    val downloadState: Episode.DownloadState by viewModel.followDownloadState(episode)
        .collectAsStateWithLifecycle(initialValue = Episode.DownloadState.AVAILABLE)

    // Both localized strings are handed to toShortLogicString, which picks the wording for the
    // publish date from its epoch milliseconds.
    val stringShort = stringResource(id = se.sr.core.R.string.tomorrow)
    val stringLong = stringResource(id = se.sr.core.R.string.days_ago)
    val publishDateText = DateUtil.toShortLogicString(episode.publishDate.time, stringShort, stringLong)

    // Progress is 0f until the first emission, so a partly heard episode briefly draws as
    // unstarted.
    val percentageListened: Float by viewModel.followProgress(episode).collectAsStateWithLifecycle(0f)
    // timeLeft is read from the view model without the episode and may be null, in which case the
    // label below becomes an empty string.
    val timeLeftMilliSeconds: Long? by viewModel.timeLeft.collectAsStateWithLifecycle()
    val inMyList: Boolean by viewModel.followEpisodeInMyListState(episode).collectAsStateWithLifecycle(initialValue = false)
    // The starting value is worked out from the episode itself, so a duration can show at once.
    // The value may be null and is still passed to getStringFromDuration.
    val audio by viewModel.followPreferredAudio(episode).collectAsStateWithLifecycle(episode.getPreferredAudio())

    // There is no bottom padding, so stacked cards are spaced only by each card's top padding.
    // Because combinedClickable comes after padding, the padded margin does not react to taps.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(
            start = StilTheme.dimensions.size2,
            top = StilTheme.dimensions.size2,
            end = StilTheme.dimensions.size2,
        )
        .combinedClickable(
            onClick = { onEpisodeClicked() },
            onLongClick = { onEpisodeMenuClicked() },
        )
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        EpisodeCard(
            imageUrl = episode.image.templateUrl.toString(),
            progress = percentageListened,
            programName = episode.programName.orEmpty(),
            showProgramName = showProgramName,
            episodeTitle = episode.title,
            description = episode.shortDescription,
            publishDate = publishDateText.uppercase(Locale.ROOT),
            publishTime = DateUtil.toClockString(episode.publishDate.time).uppercase(Locale.ROOT),
            subtitle = getDownloadStringFromDownloadState(downloadState),
            isDownloaded = downloadState == Episode.DownloadState.DOWNLOADED,
            duration = TimeUtilities.getStringFromDuration(audio?.duration).uppercase(Locale.ROOT),
            label = timeLeftMilliSeconds?.let {
                // A zero or negative value shows the fixed minus string instead of a duration. For
                // example, 0 ms gives generic_time_left_minus, while 90000 ms is formatted by
                // getStringFromDuration and inserted into generic_time_left.
                if (it <= 0) {
                    stringResource(id = R.string.generic_time_left_minus)
                } else {
                    // String.format without a locale argument uses the device's default locale to
                    // fill the format resource.
                    String.format(
                        stringResource(id = R.string.generic_time_left),
                        TimeUtilities.getStringFromDuration(it)
                    )
                }
            }.orEmpty(),
            isExpired = episode.isEpisodeExpired(),
            isPlayable = episode.hasSound(),
            onPlayClicked = onPlayClicked,
            onEpisodeMenuClicked = onEpisodeMenuClicked,
            isNew = isHighlighted
        )
    }
}

@UiModePreview
@Composable
fun PreviewEpisodeCardContainer() {
    // The sample is published 1000 * 60 = 60000 ms before now and has two 10-minute sound files,
    // one BROADCAST and one POD, with BROADCAST as the default.
    val previewEpisode = Episode(
        id = 1,
        title = "title",
        shortDescription = "shortDescription",
        bodyText = "bodyText",
        image = Episode.Image(
            photographer = "photographer",
            templateUrl = Uri.parse("https://via.placeholder.com/150"),
            imageUrl = Uri.parse("https://via.placeholder.com/150")
        ),
        linkForSharing = null,
        programId = null,
        programName = null,
        channelId = null,
        episodeGroups = emptyList(),
        relatedEpisodes = null,
        publishDate = Date(System.currentTimeMillis() - 1000 * 60),
        broadcastTimeRange = null,
        broadcastTime = null,
        audios = Episode.Audios(
            defaultSoundFile = Episode.SoundFileType.BROADCAST,
            soundFiles = listOf(
                Episode.SoundFile(
                    audioId = 1000,
                    duration = 10.toDuration(DurationUnit.MINUTES),
                    statKey = "state_key",
                    url = Uri.parse("audio_image"),
                    soundExpirationTimeStamp = null,
                    soundAvailableFromTimestamp = null,
                    fileSize = 0,
                    type = Episode.SoundFileType.BROADCAST
                ),
                Episode.SoundFile(
                    audioId = 1000,
                    duration = 10.toDuration(DurationUnit.MINUTES),
                    statKey = "state_key",
                    url = Uri.parse("audio_image"),
                    soundExpirationTimeStamp = null,
                    soundAvailableFromTimestamp = null,
                    fileSize = 0,
                    type = Episode.SoundFileType.POD
                )
            )
        ),
        isSpecialCase = false,
    )

    // This copy keeps every field but empties soundFiles, so the card can be previewed for an
    // episode without audio.
    val noSoundFilesPreview = previewEpisode.copy(
        audios = Episode.Audios(
            defaultSoundFile = Episode.SoundFileType.BROADCAST,
            soundFiles = listOf()
        )
    )

    StilTheme {
        Column(
            modifier = Modifier.background(StilTheme.colors.backgroundPrimary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The positional arguments are showProgramName true, isPlaying false, three no-op
            // callbacks for episode, play and menu, and isHighlighted false.
            EpisodeCardContainer(previewEpisode, true, false, {}, {}, {}, false)
            // This call is identical to the one above except that isPlaying is true.
            EpisodeCardContainer(previewEpisode, true, true, {}, {}, {}, false)
            EpisodeCardContainer(noSoundFilesPreview, true, true, {}, {}, {}, false)
        }
    }
}
