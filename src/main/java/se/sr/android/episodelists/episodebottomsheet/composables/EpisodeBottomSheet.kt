/*
 * Renders a modal bottom sheet of actions for one episode: play, my list, download, mark as
 * played, share, show music, follow the program and open program info. A view model is built from
 * the episode and screen type, and its flows are collected into Compose state so that row labels
 * and icons switch as that state changes. Each click is sent to the view model as a
 * BottomSheetAction. Rows that play, share or navigate away also call onDismissRequest, while the
 * toggle rows leave the sheet open. Sharing builds a chooser Intent and hands it to the caller
 * through onShareEpisode, and a preview at the end renders the sheet with sample data.
 */
package se.sr.android.episodelists.episodebottomsheet.composables

import android.content.Intent
import android.net.Uri
import android.util.Range
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import se.sr.android.episodelists.episodebottomsheet.BottomSheetAction
import se.sr.android.episodelists.episodebottomsheet.EpisodeBottomSheetViewModel
import se.sr.android.episodelists.episodebottomsheet.createEpisodeBottomSheetViewModel
import se.sr.core.time.TimeUtil
import se.sr.core.time.TimeUtilities
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.DividerComponent
import se.sr.designsystem.composables.download.DownloadDialogController
import se.sr.designsystem.composables.listitems.EpisodeSummaryCardRow
import se.sr.designsystem.composables.row.EpisodeActionRow
import se.sr.designsystem.composables.row.EpisodeDownloadRow
import se.sr.designsystem.composables.row.RowViewOption
import se.sr.domain.models.episode.DownloadState
import se.sr.domain.models.episode.Episode
import se.sr.domain.models.episode.hasMultipleSounds
import se.sr.domain.models.episode.hasSound
import se.sr.android.models.episode.preferredAudio
import se.sr.tracker.model.EventParameters
import java.util.Date
import kotlin.time.Duration.Companion.milliseconds
import se.sr.android.episodelists.R

/**
 * The caller owns the SheetState and decides what dismissal means. The sheet never hides itself;
 * it only calls onDismissRequest after the play, share, music and program actions.
 */
@Composable
fun EpisodeBottomSheet(
    episode: Episode,
    state: SheetState,
    type: EventParameters.ScreenName.Type,
    onShareEpisode: (Intent) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // The model is created from both the episode and the screen type. Any scoping or caching
    // across recompositions is left to createEpisodeBottomSheetViewModel.
    val viewModel: EpisodeBottomSheetViewModel = createEpisodeBottomSheetViewModel(episode, type)

    // These three flows start at false, so until they emit, the sheet shows the add-to-list,
    // set-as-played and follow labels and icons. Collection runs only while the lifecycle is at
    // least STARTED.
    val isInMyList by viewModel.followInMyList(episode).collectAsStateWithLifecycle(initialValue = false)
    val isPlayed by viewModel.followIsPlayed(episode).collectAsStateWithLifecycle(initialValue = false)
    val isFollowing by viewModel.followIsFollowed(episode).collectAsStateWithLifecycle(initialValue = false)
    // No initial value is given here, so the flow's current value is read at once. The show-music
    // row further down appears only while this is true.
    val hasMusic by viewModel.hasMusic.collectAsStateWithLifecycle()

    // The download dialog sits outside ModalBottomSheet and is driven only by the view model's
    // visible state. The choice made in it goes back through onDownloadDialogAction.
    DownloadDialogController(
        viewModel.downloadDialogVisibleState,
        onAction = viewModel::onDownloadDialogAction,
    )

    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = state,
        containerColor = StilTheme.colors.backgroundPrimary,
    ) {
        // verticalScroll keeps every row reachable when the list is taller than the sheet. Side
        // padding is size2 and bottom padding is size3.
        Column(
            modifier = Modifier.fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(
                    start = StilTheme.dimensions.size2,
                    end = StilTheme.dimensions.size2,
                    bottom = StilTheme.dimensions.size3
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The date pattern gives a weekday, day and month, and only its first character is
            // uppercased; a null result becomes an empty string. The time pattern gives a time
            // such as 14:05, which becomes "kl 14:05"; a null time leaves the subtitle null.
            EpisodeSummaryCardRow(
                title = episode.title,
                publishedDate = with(TimeUtil) { episode.publishDate.asLocalDateTime().asString("EEE d MMMM") }
                    ?.replaceFirstChar { it.uppercase() }
                    ?: "",
                subtitle = with(TimeUtil) { episode.publishDate.asLocalDateTime().asString("HH:mm") }
                    ?.let { "kl $it" },
                imageUrl = episode.image.templateUrl?.toString() ?: "",
            )

            // The spacer and divider separate the summary card from the action rows below.
            Spacer(Modifier.size(StilTheme.dimensions.size2))
            DividerComponent()

            // This nullable preferred audio is read only by the single-sound branch further down.
            val audio: Episode.SoundFile? = episode.preferredAudio
            // An episode with several sounds gets two play rows, one for the first BROADCAST file
            // and one for the first POD file. If a type is absent, firstOrNull yields null, and
            // that row then formats a duration of 0 and plays an empty URL.
            if (episode.hasMultipleSounds()) {
                audio.let {
                    val mainSound = episode.audios.soundFiles.firstOrNull { sf ->
                        sf.type == Episode.SoundFileType.BROADCAST
                    }
                    // The label is the broadcast play string, a space, and the downloaded text
                    // only while the broadcast download state is Downloaded. String.format then
                    // fills the sound's duration into the whole label.
                    val broadcastBottomText = "${stringResource(id = R.string.bottom_sheet_play_broadcast)} ${if (viewModel.downloadStateBroadcast.collectAsStateWithLifecycle().value is DownloadState.Downloaded) stringResource(id = R.string.episode_download_is_downloaded) else ""}"
                    // On click, the view model gets the broadcast URL tagged BROADCAST and records
                    // a play with music before the sheet is dismissed.
                    EpisodeActionRow(
                        title = String.format(
                            broadcastBottomText,
                            TimeUtilities.getStringFromDuration(mainSound?.duration?.inWholeMilliseconds ?: 0L)
                        ),
                        option = RowViewOption.ICON_LEFT,
                        iconRes = R.drawable.ds_pictogram_play,
                        onClick = {
                            val urlx = mainSound?.url?.toString() ?: ""
                            viewModel.onAction(BottomSheetAction.Play(urlx, Episode.SoundFileType.BROADCAST))
                            viewModel.trackPlayWithMusic()
                            onDismissRequest()
                        }
                    )

                    val extraSound = episode.audios.soundFiles.firstOrNull { sf ->
                        sf.type == Episode.SoundFileType.POD
                    }
                    // This label is built like the broadcast one, but it checks the pod download
                    // state and uses the pod play string.
                    val podBottomText = "${stringResource(id = R.string.bottom_sheet_play_pod)} ${if (viewModel.downloadStatePod.collectAsStateWithLifecycle().value is DownloadState.Downloaded) stringResource(id = R.string.episode_download_is_downloaded) else ""}"
                    EpisodeActionRow(
                        title = String.format(
                            podBottomText,
                            TimeUtilities.getStringFromDuration(extraSound?.duration?.inWholeMilliseconds ?: 0L)
                        ),
                        option = RowViewOption.ICON_LEFT,
                        iconRes = R.drawable.ds_pictogram_play,
                        onClick = {
                            extraSound?.url?.toString().let { url ->
                                viewModel.onAction(BottomSheetAction.Play(url ?: "", Episode.SoundFileType.POD))
                                // Pod playback is tracked as a play without music, which is the
                                // counterpart of the broadcast row.
                                viewModel.trackPlayWithoutMusic()
                                onDismissRequest()
                            }
                        }
                    )
                }
            } else {
                // With zero or one sound, a play row appears only when a preferred audio exists.
                // The duration is formatted into the play string before the downloaded suffix is
                // added, and Play is sent without a sound type.
                audio?.let {
                    val multiAudioBottomText = "${String.format(stringResource(id = R.string.bottom_sheet_play_episode), TimeUtilities.getStringFromDuration(audio.duration.inWholeMilliseconds))} ${if (viewModel.downloadState.collectAsStateWithLifecycle().value is DownloadState.Downloaded) stringResource(id = R.string.episode_download_is_downloaded) else ""}"
                    EpisodeActionRow(
                        title = multiAudioBottomText,
                        option = RowViewOption.ICON_LEFT,
                        iconRes = R.drawable.ds_pictogram_play,
                        onClick = {
                            val url = audio.url.toString()
                            viewModel.onAction(BottomSheetAction.Play(url))
                            onDismissRequest()
                        }
                    )
                }
            }

            // The toggle does not dismiss, so the label and icon flip in place once the my-list
            // flow emits the new value.
            EpisodeActionRow(
                title = if (isInMyList.not()) stringResource(id = R.string.bottom_sheet_follow_episode) else stringResource(id = R.string.bottom_sheet_unfollow_episode),
                option = RowViewOption.ICON_LEFT,
                iconRes = if (isInMyList.not()) R.drawable.ds_pictogram_addmylist else R.drawable.ds_pictogram_addedmylist,
                onClick = { viewModel.onAction(BottomSheetAction.ToggleMyList) }
            )

            // The download row also stays visible when the episode has no sound but a copy is
            // already Downloaded, so that copy can still be handled here. The row receives the
            // progress and state flows themselves, not collected values.
            if (episode.hasSound() || viewModel.downloadState.collectAsStateWithLifecycle().value == DownloadState.Downloaded) {
                EpisodeDownloadRow(
                    progress = viewModel.downloadProgress,
                    downloadState = viewModel.downloadState,
                    onClicked = { viewModel.toggleDownload(episode.id) },
                )
            }

            // Marking as played is offered only for episodes that have sound; the row flips with
            // the played flow.
            if (episode.hasSound()) {
                EpisodeActionRow(
                    title = if (isPlayed.not()) stringResource(id = R.string.bottom_sheet_set_as_played) else stringResource(id = R.string.bottom_sheet_set_as_not_played),
                    option = RowViewOption.ICON_LEFT,
                    iconRes = if (isPlayed.not()) R.drawable.ds_pictogram_markaswatched else R.drawable.ds_pictogram_markaswatched_active,
                    onClick = { viewModel.onAction(BottomSheetAction.ToggleMarkAsPlayed) }
                )
            }

            // Sharing sends plain text that holds the episode's web link, built from its id, with
            // the title as both title and subject. The chooser Intent is passed to onShareEpisode
            // for the caller to start.
            EpisodeActionRow(
                title = stringResource(id = R.string.bottom_sheet_share_episode),
                option = RowViewOption.ICON_LEFT,
                iconRes = R.drawable.ds_pictogram_share,
                onClick = {
                    val sendIntent: Intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, "https://radio.example/play/avsnitt/${episode.id}")
                        // The qualifier is required because a bare type would resolve to the
                        // composable's type parameter, which cannot be reassigned, instead of the
                        // Intent's MIME type.
                        this.type = "text/plain"
                        putExtra(Intent.EXTRA_TITLE, episode.title)
                        putExtra(Intent.EXTRA_SUBJECT, episode.title)
                    }
                    val shareIntent = Intent.createChooser(sendIntent, null)
                    onShareEpisode(shareIntent)
                    onDismissRequest()
                }
            )

            // The music row is a navigation row: it shows a disclosure chevron and closes the
            // sheet after sending ShowMusic.
            if (hasMusic) {
                EpisodeActionRow(
                    title = stringResource(id = R.string.bottom_sheet_show_music),
                    option = RowViewOption.ICON_LEFT,
                    iconRes = R.drawable.ds_pictogram_chevron_right,
                    onClick = {
                        viewModel.onAction(BottomSheetAction.ShowMusic)
                        onDismissRequest()
                    },
                    showDisclosure = true,
                )
            }

            // The program name is formatted into either the follow or the unfollow string, chosen
            // by the following flow. The toggle keeps the sheet open.
            EpisodeActionRow(
                title = if (isFollowing.not()) String.format(
                    stringResource(id = R.string.bottom_sheet_follow_program),
                    episode.programName,
                ) else String.format(stringResource(id = R.string.bottom_sheet_unfollow_program), episode.programName),
                option = RowViewOption.ICON_LEFT,
                iconRes = if (isFollowing.not()) R.drawable.ds_pictogram_addmylist else R.drawable.ds_pictogram_addedmylist,
                onClick = { viewModel.onAction(BottomSheetAction.ToggleFollow) }
            )

            // This row shows no leading icon but still passes an icon resource. Only its
            // disclosure indicator marks it as navigation, and the sheet closes after GoToProgram
            // is sent.
            EpisodeActionRow(
                title = String.format(stringResource(id = R.string.bottom_sheet_show_program_info), episode.programName),
                option = RowViewOption.NO_ICON,
                iconRes = R.drawable.ds_pictogram_chevron_right,
                onClick = {
                    viewModel.onAction(BottomSheetAction.GoToProgram)
                    onDismissRequest()
                },
                showDisclosure = true,
            )
        }
    }
}

/**
 * The preview builds a full Episode that has one BROADCAST sound file lasting 10 seconds, the
 * current time as its publish date, and a fully expanded sheet state. Its callbacks do nothing,
 * and the view model is created the same way as at runtime.
 */
@PreviewLightDark
@Composable
fun PreviewEpisodeBottomSheet() {
    val loremIpsum1 = LoremIpsum(2).values.joinToString()
    val loremIpsum2 = LoremIpsum(10).values.joinToString()
    // Uri.EMPTY fills every image, share and audio URI, so the card's image URL and the play URL
    // are both built from an empty Uri.
    val uri: Uri = Uri.EMPTY
    StilTheme {
        EpisodeBottomSheet(
            episode = Episode(
                id = 4,
                title = "Episode 4",
                shortDescription = loremIpsum1,
                bodyText = loremIpsum2,
                image = Episode.Image(photographer = "Photographer", imageUrl = uri, templateUrl = uri),
                linkForSharing = uri,
                programId = 1,
                programName = "Program 1",
                channelId = 1,
                episodeGroups = listOf(Episode.EpisodeGroupScaffold(1, "Group 1", uri)),
                relatedEpisodes = listOf(Episode.RelatedEpisodes(1)),
                publishDate = Date(),
                broadcastTimeRange = Range(Date(), Date()),
                broadcastTime = Episode.BroadcastTime(startTimeStamp = 1, endTimeStamp = 2),
                audios = Episode.Audios(
                    defaultSoundFile = Episode.SoundFileType.BROADCAST,
                    soundFiles = listOf(
                        Episode.SoundFile(
                            audioId = 1,
                            duration = 10000.milliseconds,
                            statKey = "Key",
                            url = uri,
                            soundExpirationTimeStamp = 1,
                            soundAvailableFromTimestamp = 2,
                            fileSize = 1,
                            type = Episode.SoundFileType.BROADCAST
                        )
                    )
                ),
                false,
            ),
            state = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            type = EventParameters.ScreenName.Type.ProgramEpisodesList,
            onShareEpisode = {},
            onDismissRequest = {},
        )
    }
}
