/*
 * Renders one episode as a card in an editable list and previews three such cards. The composable
 * creates a view model for the episode and collects its flows for download state, playback
 * progress, time left, my-list membership and preferred audio, plus a shared flow of selected ids.
 * Dates, durations and time left are turned into display strings and handed with the collected
 * values to EpisodeCardDraggable. A tap reports the episode id and its current selection to the
 * caller, which owns the selection list.
 */
package se.sr.android.episodelists.composables

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.util.Date
import java.util.Locale
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.sr.android.episodelists.createEpisodeCardViewModel
import se.sr.core.time.DateUtil
import se.sr.core.time.TimeUtilities
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.episode.EpisodeCardDraggable
import se.sr.designsystem.composables.episode.getDownloadStringFromDownloadState
import se.sr.android.ui.theme.util.UiModePreview
import se.sr.android.models.episode.preferredAudio
import se.sr.domain.models.episode.Episode
import se.sr.domain.models.episode.getPreferredAudio
import se.sr.domain.models.episode.hasSound
import se.sr.domain.models.episode.isEpisodeExpired
import se.sr.android.episodelists.R

@Composable
fun EpisodeEditingCardContainer(
    episode: Episode,
    isEditing: Boolean,
    isPlayingSegment: Boolean,
    selected: StateFlow<List<Int>>,
    onSelect: (id: Int, selected: Boolean) -> Unit,
    isDraggable: Boolean,
) {
    // The flows collected below come from this view model, each one for the same episode.
    val viewModel = createEpisodeCardViewModel(episode = episode)
    // Collected from the shared flow of selected ids, so the card's click reflects selections made
    // elsewhere.
    val isEpisodeInList = selected.collectAsStateWithLifecycle().value.contains(episode.id)
    // The card shows AVAILABLE until the flow first emits, and the value is mapped to text by
    // getDownloadStringFromDownloadState.
    val downloadState = viewModel.followDownloadState(episode)
        .collectAsStateWithLifecycle(initialValue = Episode.DownloadState.AVAILABLE)

    // The two string resources are the wording DateUtil uses for a publish date of today and for
    // an older date given by its age.
    val shortPublished =
        DateUtil.toShortLogicString(
            episode.publishDate.time,
            stringResource(id = R.string.episode_published_today),
            stringResource(id = R.string.episode_published_in_age),
        )
    // Progress reads 0f until the first emission, so a fresh card starts with an empty progress
    // bar.
    val progress = viewModel.followProgress(episode).collectAsStateWithLifecycle(0f)
    val timeLeft = viewModel.timeLeft.collectAsStateWithLifecycle()
    // Reads false until the flow emits, so the card first renders as not in the list.
    val isInMyList = viewModel.followEpisodeInMyListState(episode).collectAsStateWithLifecycle(false).value
    // Starts from the episode's own preferred audio, so a duration can show before the flow emits.
    // The value may be null, which is why the duration is read with ?. further down.
    val preferredAudioFiles = viewModel
        .followPreferredAudio(episode)
        .collectAsStateWithLifecycle(initialValue = episode.preferredAudio)
    // Padding is set on the top and sides only, so stacked cards are spaced by their top padding
    // alone.
    val model = Modifier
        .fillMaxWidth()
        .padding(top = StilTheme.dimensions.size2, start = StilTheme.dimensions.size2, end = StilTheme.dimensions.size2)
        .clickable {
            // Passes the selection state from before the tap, not the new one. With id 1 and
            // selected [1], a tap calls onSelect(1, true), and the caller decides whether that
            // means removing it.
            onSelect(episode.id, isEpisodeInList)
        }

    fun onShare() {
        // not supported
    }

    fun onEpisodeDownloadAction() {
        // not supported
    }

    Box(
        modifier = model,
        contentAlignment = Alignment.TopStart,
    ) {
        // Declared as a local composable because stringResource needs a composition. A null value
        // gives no text, zero or less gives the expired text, and any positive value is formatted
        // as a duration.
        @Composable
        fun textFromTimeLeft(): String? = if (timeLeft.value != null) {
            if (timeLeft.value!! <= 0) {
                stringResource(id = R.string.episode_expired)
            } else {
                // The template's placeholder is filled with the duration string, and the
                // formatting follows the default locale.
                String.format(
                    stringResource(R.string.episode_time_left),
                    TimeUtilities.getStringFromDuration(
                        timeLeft.value!!,
                    ),
                )
            }
        } else {
            null
        }

        // Strings are uppercased with Locale.ROOT so the device language's case rules don't change
        // them. A null program name becomes an empty string, and the selected flow is passed on as
        // is so the card can observe it too.
        EpisodeCardDraggable(
            imageUrl = episode.image.templateUrl.toString(),
            progress = progress.value,
            programName = episode.programName ?: "",
            isEditing = isEditing,
            episodeTitle = episode.title,
            episodeDescription = episode.shortDescription,
            publishDate = shortPublished.uppercase(Locale.ROOT),
            publishTime = DateUtil.toClockString(episode.publishDate.time).uppercase(Locale.ROOT),
            downloadState = getDownloadStringFromDownloadState(downloadState.value),
            isInMyList = isInMyList,
            isPlaying = isPlayingSegment,
            duration = TimeUtilities.getStringFromDuration(preferredAudioFiles.value?.duration).uppercase(Locale.ROOT),
            timeLeft = textFromTimeLeft(),
            showProgramName = true,
            selected = selected,
            episodeId = episode.id,
            onPlayClicked = ::onEpisodeDownloadAction,
            onEpisodeMenuClicked = ::onShare,
            isExpired = episode.isEpisodeExpired(),
            hasSound = episode.hasSound(),
            isDraggable = isDraggable
        )
    }
}

/**
 * Shows three cards in the theme's primary background so their selected and playing states can be
 * compared.
 */
@UiModePreview
@Composable
fun PreviewEpisodeEditingCardContainer() {
    val image =
        Episode.Image(
            photographer = "photographer",
            templateUrl = Uri.parse("https://via.placeholder.com/150"),
            imageUrl = Uri.parse("https://via.placeholder.com/150"),
        )
    val groupName = emptyList<Episode.EpisodeGroupScaffold>()
    // Set one minute in the past so the relative publish text is worked out for a recent date.
    val publishDate = Date(System.currentTimeMillis() - 60_000)
    val preferredFileType = Episode.SoundFileType.BROADCAST

    // Both sound files share an id and a ten-minute duration and differ only in type. This one
    // matches the default BROADCAST type set in Audios.
    val soundFile1 = Episode.SoundFile(
        audioId = 1000,
        duration = 10.toDuration(DurationUnit.MINUTES),
        statKey = "state_key",
        url = Uri.parse("audio_image"),
        soundExpirationTimeStamp = null,
        soundAvailableFromTimestamp = null,
        fileSize = 0,
        type = preferredFileType,
    )

    val soundFile2 = Episode.SoundFile(
        audioId = 1000,
        duration = 10.toDuration(DurationUnit.MINUTES),
        statKey = "state_key",
        url = Uri.parse("audio_image"),
        soundExpirationTimeStamp = null,
        soundAvailableFromTimestamp = null,
        fileSize = 0,
        type = Episode.SoundFileType.POD,
    )

    val audios = Episode.Audios(
        defaultSoundFile = preferredFileType,
        soundFiles = listOf(
            soundFile1,
            soundFile2,
        ),
    )

    // programName is null here, so the card shows an empty program name.
    val episode =
        Episode(
            id = 1,
            title = "title",
            shortDescription = "shortDescription",
            bodyText = "bodyText",
            image = image,
            linkForSharing = null,
            programId = null,
            channelId = null,
            relatedEpisodes = null,
            episodeGroups = groupName,
            broadcastTimeRange = null,
            publishDate = publishDate,
            broadcastTime = null,
            programName = null,
            audios = audios,
            isSpecialCase = false,
        )
    StilTheme {
        Column(
            modifier = Modifier.background(StilTheme.colors.backgroundPrimary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each card gets its own flow containing id 1, so every preview card starts out
            // selected, and onSelect ignores taps so that never changes. The first card is not
            // playing.
            EpisodeEditingCardContainer(
                episode = episode,
                isEditing = true,
                isPlayingSegment = false,
                selected = MutableStateFlow(
                    listOf(
                        1,
                    ),
                ),
                onSelect = { _, _ -> },
                isDraggable = false
            )

            // This card and the next are given the same arguments, both marked as playing a
            // segment.
            EpisodeEditingCardContainer(
                episode = episode,
                isEditing = true,
                isPlayingSegment = true,
                selected = MutableStateFlow(
                    listOf(
                        1,
                    ),
                ),
                onSelect = { _, _ -> },
                isDraggable = false
            )

            EpisodeEditingCardContainer(
                episode = episode,
                isEditing = true,
                isPlayingSegment = true,
                selected = MutableStateFlow(
                    listOf(
                        1,
                    ),
                ),
                onSelect = { _, _ -> },
                isDraggable = false
            )
        }
    }
}
