/*
 * Renders the detail screen for one episode as a single scrolling list: a hero image, the play
 * control and title, rows for My list and download, the description, rows to follow and visit the
 * program, and one carousel per episode group. EpisodePage reads its live values from
 * EpisodePageViewModel, some through LiveData, some through flows and some as plain properties.
 * Every tap goes back to the view model as an EpisodePageAction through onAction. The only state
 * the page keeps itself is whether the bottom sheet opened from the top bar menu is showing.
 * EpisodePagePreview builds a sample Episode and a view model so the page can be previewed.
 */
package se.sr.android.episodes.composables

import android.content.Intent
import android.net.Uri
import android.util.Range
import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.util.Date
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import se.sr.android.R
import se.sr.android.episodelists.episodebottomsheet.composables.EpisodeBottomSheet
import se.sr.android.episodes.getDateTimeAndPublish
import se.sr.android.episodes.getImageUrlByPreset
import se.sr.android.episodes.viewmodel.EpisodePageAction
import se.sr.android.episodes.viewmodel.EpisodePageViewModel
import se.sr.android.episodes.viewmodel.createEpisodePageViewModel
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.DottedRowView
import se.sr.designsystem.composables.DottedRowTextSize
import se.sr.designsystem.composables.ImageComponent
import se.sr.designsystem.composables.ReadMoreHtmlText
import se.sr.designsystem.composables.appbar.StilTopAppBar
import se.sr.designsystem.composables.download.DownloadDialogController
import se.sr.designsystem.composables.row.EpisodeActionRow
import se.sr.designsystem.composables.row.EpisodeDownloadRow
import se.sr.designsystem.composables.row.RowViewOption
import se.sr.designsystem.util.DottedRowItemData
import se.sr.android.ui.theme.util.UiModePreview
import se.sr.domain.models.episode.Episode
import se.sr.domain.models.episode.EpisodeGroupType
import se.sr.domain.models.episode.hasSound
import se.sr.tracker.model.EventParameters

/**
 * Builds the screen from episode, which supplies the static text, image and sound check, and from
 * episodePageViewModel, which supplies the changing state and receives the actions. onShareEpisode
 * is handed on to the bottom sheet, and previewDrawable is handed on to the hero image.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EpisodePage(
    episode: Episode,
    episodePageViewModel: EpisodePageViewModel,
    onShareEpisode: (Intent) -> Unit,
    onBackClicked: () -> Unit,
    @DrawableRes previewDrawable: Int? = null,
) {
    // Passing true skips the partially expanded state, so the sheet is either fully open or
    // hidden.
    val sheetState = rememberModalBottomSheetState(true)
    // Held with remember, so it survives recomposition but resets to false when the composable
    // leaves the composition.
    var showBottomSheet by remember { mutableStateOf(false) }
    // Stays false until the LiveData emits, so the play icon shows first.
    val isPlaying = episodePageViewModel.followPlayingState()
        .observeAsState(false).value
    // The collected value can be null, so both the initial value and the elvis operator make sure
    // the page reads false until a real answer arrives.
    val isEpisodeInMyList = episodePageViewModel.followEpisodeInMyList(episode.id)
        .collectAsStateWithLifecycle(false).value ?: false
    val isFollowed = episodePageViewModel.followFollowState(episode.id)
        .collectAsStateWithLifecycle(false).value ?: false
    // These are collected without an initial value, so they are StateFlows. programEditor may be
    // null, and then the editor line is left out of the description.
    val programImageUrl = episodePageViewModel.programImageUrl.collectAsStateWithLifecycle().value
    val programEditor = episodePageViewModel.programEditor.collectAsStateWithLifecycle().value
    // Both values are passed as they are to EpisodeDownloadRow further down.
    val downloadProgress = episodePageViewModel.downloadProgress
    val downloadState = episodePageViewModel.downloadState
    // No carousels appear until the first emission, because the initial list is empty and orEmpty
    // turns a null into an empty list.
    val episodeGroups = episodePageViewModel.followEpisodeGroups(episode).collectAsStateWithLifecycle(emptyList()).value.orEmpty()

    // The Scaffold's innerPadding is applied to the LazyColumn so that the list content starts
    // below the top app bar.
    Scaffold(
        topBar = {
            StilTopAppBar(
                title = episode.title,
                true,
                onMenuPressed = {
                    showBottomSheet = true
                },
                onBackPressed = onBackClicked
            )
        },
        containerColor = StilTheme.colors.backgroundPrimary
    ) { innerPadding ->
        DownloadDialogController(episodePageViewModel.downloadDialogVisibleState) { action ->
            episodePageViewModel.onDownloadDialogAction(action)
        }
        // The sheet is only composed while the flag is true. Its onDismissRequest clears the flag,
        // which removes it again, and the top bar menu is what sets the flag.
        if (showBottomSheet) {
            EpisodeBottomSheet(
                episode = episode,
                state = sheetState,
                type = EventParameters.ScreenName.Type.ProgramEpisode,
                onShareEpisode = onShareEpisode,
                onDismissRequest = {
                    showBottomSheet = false
                }
            )
        }
        // Each item block is a separate lazy item. The order of the blocks is the order on screen,
        // and the spacer items keep a fixed gap between sections.
        LazyColumn(modifier = Modifier.padding(innerPadding)) {
            item {
                // The aspect ratio 1.7777778 equals 16/9, so the height follows the width. For
                // example, a 360 dp wide screen gives an image about 202.5 dp tall.
                ImageComponent(
                    episode.getImageUrlByPreset(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.7777778f),
                    drawable = previewDrawable
                )
            }
            item {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(StilTheme.dimensions.size2),
                ) {
                    // The play icon and its spacer are only added when the episode has sound.
                    // Otherwise the title column starts at the row's left padding.
                    if (episode.hasSound()) {
                        // Only the icon and its content description change with isPlaying. The tap
                        // always sends Play, and the view model decides whether that starts or
                        // pauses playback.
                        val buttonIcon = if (isPlaying)
                            painterResource(R.drawable.ic_filled_pause_circle)
                        else
                            painterResource(R.drawable.ic_filled_play_circle)

                        val contentDescription = if (isPlaying)
                            // The episode title is substituted into the format string resource for
                            // the accessibility description.
                            String.format(stringResource(R.string.playing_status_store), episode.title)
                        else
                            String.format(stringResource(R.string.play_store), episode.title)
                        // With an Unspecified tint the icon keeps the drawable's own colors.
                        Icon(
                            painter = buttonIcon,
                            contentDescription = contentDescription,
                            modifier = Modifier
                                .size(StilTheme.dimensions.size6)
                                .clickable { episodePageViewModel.onAction(EpisodePageAction.Play) },
                            tint = Color.Unspecified
                        )
                        Spacer(modifier = Modifier.size(StilTheme.dimensions.size2))
                    }
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                    ) {
                        Text(
                            text = episode.title,
                            color = StilTheme.colors.foregroundPrimary,
                            style = StilTheme.typography.headingLargeStrong,
                            )
                        Spacer(modifier = Modifier.size(StilTheme.dimensions.size1))
                        // Each string from getDateTimeAndPublish becomes one dotted item, so the
                        // row lists them separated by dots.
                        DottedRowView(
                            episode.getDateTimeAndPublish().map { DottedRowItemData(it) },
                            size = DottedRowTextSize.LARGE
                        )
                    }
                }
            }
            item {
                Spacer(modifier = Modifier.height(StilTheme.dimensions.size2))
            }
            item {
                Row {
                    // Both children carry weight 0.5, so they share the row equally. When the
                    // download row is left out, the favorite row is the only weighted child and
                    // takes all the width. The icon switches between plus and check with
                    // isEpisodeInMyList.
                    EpisodeActionRow(
                        title = stringResource(R.string.add_to_my_programs_action),
                        modifier = Modifier
                            .padding(start = StilTheme.dimensions.size2)
                            .weight(0.5f),
                        option = RowViewOption.ICON_LEFT,
                        iconRes = if (!isEpisodeInMyList) R.drawable.ic_square_plus else R.drawable.ic_square_check,
                        onClick = { episodePageViewModel.onAction(EpisodePageAction.ToggleFavorite) },
                    )
                    // Download is offered only when the episode has sound, which matches the play
                    // button check above.
                    if (episode.hasSound()) {
                        EpisodeDownloadRow(
                            progress = downloadProgress,
                            downloadState = downloadState,
                            modifier = Modifier
                                .padding(end = StilTheme.dimensions.size2)
                                .weight(0.5f),
                            onClicked = { episodePageViewModel.onAction(EpisodePageAction.Download) },
                        )
                    }
                }
            }
            item {
                Spacer(modifier = Modifier.height(StilTheme.dimensions.size2))
            }
            item {
                // The text is built in this order: shortDescription, a newline, bodyText plus a
                // newline or just a newline when bodyText is null, the photographer line ending in
                // <br> when the name is non-empty, and the editor line when programEditor is not
                // null. For example, shortDescription "A" with no body, no photographer and editor
                // "E" gives "A\n\n" followed by the editor string.
                ReadMoreHtmlText(
                    text =
                        episode.shortDescription +
                        "\n" + (episode.bodyText?.let { it + "\n" } ?: "\n") +
                        (episode.image.photographer.takeIf { !it.isNullOrEmpty() }
                            ?.let { stringResource(R.string.photographer, episode.image.photographer.toString()) + "<br>" } ?: "") +
                        (programEditor?.let { stringResource(R.string.editor, it) } ?: ""),
                    onReadMoreClicked =  { episodePageViewModel.onAction(EpisodePageAction.ReadMore) },
                    modifier = Modifier.padding(StilTheme.dimensions.size2)
                )
            }
            item {
                Spacer(modifier = Modifier.height(StilTheme.dimensions.size2))
            }
            // The title text and the bell icon both switch on isFollowed. The program name is
            // formatted into either the follow or the following string, and a tap sends
            // ToggleFollow.
            item {
                EpisodeActionRow(
                    title =
                        if (!isFollowed) String.format(stringResource(R.string.follow_program), episode.programName)
                        else String.format(stringResource(R.string.following_program), episode.programName),
                    modifier = Modifier.padding(horizontal = StilTheme.dimensions.size2),
                    option = RowViewOption.ICON_LEFT,
                    iconRes = if (!isFollowed) R.drawable.ic_filled_notification_bell_plus else R.drawable.ic_filled_notification_bell_check,
                    onClick = { episodePageViewModel.onAction(EpisodePageAction.ToggleFollow) },
                )
            }
            item {
                Spacer(modifier = Modifier.height(StilTheme.dimensions.size2))
            }
            // Shows the program image fetched through the view model rather than the episode
            // image, and a tap sends GoToProgram.
            item {
                EpisodeActionRow(
                    title = String.format(stringResource(R.string.visit_program), episode.programName),
                    modifier = Modifier.padding(horizontal = StilTheme.dimensions.size2),
                    option = RowViewOption.IMAGE,
                    imageUrl = programImageUrl,
                    onClick = { episodePageViewModel.onAction(EpisodePageAction.GoToProgram) },
                )
            }
            item {
                Spacer(modifier = Modifier.height(StilTheme.dimensions.size2))
            }
            // One lazy item is added per group, in the order the flow emits them.
            episodeGroups.forEach { episodeGroup ->
                item {
                    // A non-empty group title is used as it is. An empty one falls back to the
                    // recommended or related string resource, and any other type gets an empty
                    // title.
                    val title = episodeGroup.title.ifEmpty {
                        when (episodeGroup.type) {
                            EpisodeGroupType.RECOMMENDED -> stringResource(R.string.recommended)
                            EpisodeGroupType.RELATED -> stringResource(R.string.related)
                            else -> ""
                        }
                    }
                    // onCarouselShown reports the resolved title, so a fallback title is tracked
                    // the same way a given one is. Show all passes the whole group to the view
                    // model.
                    EpisodeWideCarousel(
                        title = title,
                        episodeGroup.type,
                        items = episodeGroup.episodes,
                        1.6,
                        onShowAllClick = {
                            episodePageViewModel.onAction(EpisodePageAction.ShowAllEpisodes(episodeGroup))
                        },
                        onCarouselShown = { episodePageViewModel.onTrackShownCarousel(title) }
                    )
                }
            }
        }
    }
}

/**
 * Preview of the page that uses fixed sample data and a local drawable for the hero image.
 */
@UiModePreview
@Composable
fun EpisodePagePreview() {
    // The same id is used for the episode and its title, so the title reads "Episode 4".
    val id = 4
    // Uses Uri.EMPTY for every link and one broadcast sound file lasting 1,000,000 ms, which is
    // 1000 s or 16 min 40 s. Both time range ends are the current time.
    val episode = Episode(
        id = id,
        title = "Episode $id",
        shortDescription = LoremIpsum(2).values.joinToString(),
        bodyText = LoremIpsum(100).values.joinToString(),
        image = Episode.Image(
            photographer = "Photographer",
            imageUrl = Uri.EMPTY,
            templateUrl = Uri.EMPTY
        ),
        linkForSharing = Uri.EMPTY,
        channelId = 1,
        programName = "Program 1",
        programId = 1,
        episodeGroups = listOf(Episode.EpisodeGroupScaffold(1, "Group 1", Uri.EMPTY)),
        relatedEpisodes = listOf(Episode.RelatedEpisodes(1)),
        publishDate = Date(),
        broadcastTimeRange = Range(Date(), Date()),
        broadcastTime = Episode.BroadcastTime(1, 2),
        audios = Episode.Audios(
            Episode.SoundFileType.BROADCAST,
            listOf(
                Episode.SoundFile(
                    audioId = 1,
                    duration = 1000000.toDuration(DurationUnit.MILLISECONDS),
                    statKey = "Key",
                    url = Uri.EMPTY,
                    soundExpirationTimeStamp = null,
                    soundAvailableFromTimestamp = null,
                    fileSize = 1,
                    type = Episode.SoundFileType.BROADCAST,
                )
            )
        ),
        isSpecialCase = false
    )
    StilTheme {
        // The view model is created inside the theme for the same episode id and the
        // ProgramEpisode screen type that the bottom sheet also uses.
        val episodePageViewModel = createEpisodePageViewModel(
            episodeId = episode.id,
            screen = EventParameters.ScreenName.Type.ProgramEpisode
        )
        // previewDrawable is forwarded to ImageComponent, and the share and back callbacks do
        // nothing in the preview.
        EpisodePage(
            episode = episode,
            episodePageViewModel = episodePageViewModel,
            onShareEpisode = {},
            onBackClicked = {},
            previewDrawable = R.drawable.preview_image_2
        )
    }
}
