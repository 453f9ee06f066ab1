/*
 * Draws a titled horizontal carousel of episode cards. A header row shows the title and, for every
 * group type except related episodes, an "all" link that calls onShowAllClick. Below the header, a
 * HorizontalPager shows one card per item, each bound to its own view model built from the episode
 * id. Card width comes from the screen width divided by an items-per-page value, and the pager's
 * end padding is derived from that width so that the following cards peek in. onCarouselShown
 * fires once when the carousel enters composition, and a preview at the end renders four sample
 * episodes.
 */
package se.sr.android.episodes.composables

import android.net.Uri
import android.util.Range
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import androidx.compose.ui.unit.dp
import java.util.Date
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import se.sr.android.episodes.viewmodel.createEpisodeCardMediumViewModel
import se.sr.designsystem.StilTheme
import se.sr.domain.models.episode.Episode
import se.sr.domain.models.episode.EpisodeGroupType
import se.sr.android.R

/**
 * Lays out the carousel for items. On narrow screens, ratio is the number of cards that span the
 * screen width, and it may be fractional so that part of the next card shows. type only decides
 * whether the show-all link appears.
 */
@Composable
fun EpisodeWideCarousel(
    title: String,
    type: EpisodeGroupType,
    items: List<Episode>,
    ratio: Double,
    onShowAllClick: () -> Unit,
    onCarouselShown: () -> Unit,
) {
    // Added to the pager's end padding below, which keeps a gap after the last visible card.
    val margin2 = StilTheme.dimensions.margin2

    val configuration = LocalConfiguration.current
    // Screen width in dp, as a Double so the division below keeps its fraction.
    val screenWidth = configuration.screenWidthDp.toDouble()
    // Wide screens show a fixed number of items per page
    val itemsPerPage = if (configuration.screenWidthDp.dp > 600.dp) 4.2 else ratio

    // For example, a 400dp screen with ratio 1.6 gives 250dp per card. An 800dp screen uses 4.2
    // instead, giving about 190.5dp.
    val itemWidth = screenWidth / itemsPerPage
    // The pager sizes each page as its width minus its content padding, so a large end padding
    // shrinks the pages and lets the next pages show beside the current one. With 400dp and 250dp,
    // the end padding is 150dp plus margin2.
    val contentPadding = PaddingValues(
        start = 0.dp,
        end = (screenWidth - itemWidth).dp + margin2
    )

    // The page count is read from items.size, so an empty list gives zero pages and the page
    // lambda never runs. The pager starts at the first item with no offset.
    val pagerState = rememberPagerState(
        initialPage = 0,
        initialPageOffsetFraction = 0F
    ) {
        items.size
    }

    // The constant key means this effect runs once per entry into composition and not on
    // recompositions. It runs again only if the carousel leaves composition and comes back.
    LaunchedEffect(false) {
        onCarouselShown()
    }

    // Start padding here stacks with the pager's own start padding further down.
    Column(
        Modifier.padding(start = StilTheme.dimensions.margin1),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Full-width vertical gap above the header.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(StilTheme.dimensions.margin3))

        // Header row: the title on the left and the optional show-all link on the right.
        Row(
            Modifier
                .padding(StilTheme.dimensions.margin1)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives the title all space the link does not need, so a long title is cut
            // to one ellipsized line instead of pushing the link off screen.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f),
                text = title,
                style = StilTheme.typography.headingMedium,
                color = StilTheme.colors.foregroundPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // Fixed gap between the title and the link.
            Spacer(modifier = Modifier.size(StilTheme.dimensions.margin1))

            // Related-episode carousels get no show-all link, so onShowAllClick is never called
            // for them.
            if (type != EpisodeGroupType.RELATED) {
                // The click target wraps both the label and the chevron.
                Row(
                    Modifier.clickable {
                        onShowAllClick()
                    },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        modifier = Modifier
                            .align(Alignment.CenterVertically),
                        text = stringResource(id = R.string.common_all),
                        style = StilTheme.typography.bodySmall,
                        color = StilTheme.colors.foregroundSecondary
                    )

                    // With a null content description, accessibility services read only the label
                    // next to the icon.
                    Icon(
                        modifier = Modifier
                            .align(Alignment.CenterVertically),
                        painter = painterResource(id = R.drawable.baseline_chevron_right_24),
                        contentDescription = null,
                        tint = StilTheme.colors.foregroundSecondary,
                    )
                }
            }
        }

        // Extra start padding of margin1 on top of the Column's. Pages are separated by margin1.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = StilTheme.dimensions.margin1,
                ),
            verticalAlignment = Alignment.Top,
            contentPadding = contentPadding,
            pageSpacing = StilTheme.dimensions.margin1,
        ) { page ->
            val episode = items[page]
            // Every card is given the computed itemWidth, whatever size the pager gives the page.
            val modifier = Modifier
                .width(itemWidth.dp)

            // Each page builds its card view model from the id of the episode it shows.
            val itemViewModel = createEpisodeCardMediumViewModel(episode.id.toString())

            // Play passes the whole carousel list along with the chosen episode and the carousel
            // title.
            val onPlayClick = {
                itemViewModel.onPlayClicked(items, episode, title)
            }

            // Opening an episode first reports the click by id, then records the open together
            // with the carousel title.
            val onEpisodeClick = {
                itemViewModel.onEpisodeClicked(episode.id)
                itemViewModel.onTrackOpen(title, episode)
            }

            // The card receives the width modifier, its view model and both click handlers.
            EpisodeCardMediumContainer(
                episode = episode,
                modifier = modifier,
                episodeCardViewModel = itemViewModel,
                onPlayClick = onPlayClick,
                onEpisodeClick = onEpisodeClick
            )
        }
    }
}

/**
 * Renders the carousel at several screen sizes, which exercises both the narrow ratio and the
 * fixed 4.2 per page on wide screens.
 */
@Composable
@PreviewScreenSizes
fun WideCarouselViewPreview() {
    // Four sample episodes with ids 4, 1, 2 and 3. They match except for id, title, and episode 3,
    // whose body text is only the first lorem value.
    val cardList = listOf(
        Episode(
            id = 4,
            title = "Episode 4",
            shortDescription = LoremIpsum(2).values.joinToString(),
            bodyText = LoremIpsum(10).values.joinToString(),
            image = Episode.Image("Photographer", Uri.EMPTY, Uri.EMPTY),
            linkForSharing = Uri.EMPTY,
            channelId = 1,
            programName = "Program 1",
            programId = 1,
            episodeGroups = listOf(
                Episode.EpisodeGroupScaffold(1, "Group 1", Uri.EMPTY),
            ),
            relatedEpisodes = listOf(
                Episode.RelatedEpisodes(1)
            ),
            publishDate = Date(),
            broadcastTimeRange = Range(Date(), Date()),
            broadcastTime = Episode.BroadcastTime(1, 2),
            audios = Episode.Audios(
                Episode.SoundFileType.BROADCAST, listOf(
                    Episode.SoundFile(
                        audioId = 1,
                        duration = 1.toDuration(DurationUnit.MILLISECONDS),
                        statKey = "Key",
                        url = Uri.EMPTY,
                        soundExpirationTimeStamp = null,
                        soundAvailableFromTimestamp = null,
                        fileSize = 1,
                        type = Episode.SoundFileType.BROADCAST,
                    )
                )
            ),
            isSpecialCase = false,
        ),
        Episode(
            id = 1,
            title = "Episode 1",
            shortDescription = LoremIpsum(2).values.joinToString(),
            bodyText = LoremIpsum(10).values.joinToString(),
            image = Episode.Image("Photographer", Uri.EMPTY, Uri.EMPTY),
            linkForSharing = Uri.EMPTY,
            channelId = 1,
            programName = "Program 1",
            programId = 1,
            episodeGroups = listOf(
                Episode.EpisodeGroupScaffold(1, "Group 1", Uri.EMPTY),
            ),
            relatedEpisodes = listOf(
                Episode.RelatedEpisodes(1)
            ),
            publishDate = Date(),
            broadcastTimeRange = Range(Date(), Date()),
            broadcastTime = Episode.BroadcastTime(1, 2),
            audios = Episode.Audios(
                Episode.SoundFileType.BROADCAST, listOf(
                    Episode.SoundFile(
                        audioId = 1,
                        duration = 1.toDuration(DurationUnit.MILLISECONDS),
                        statKey = "Key",
                        url = Uri.EMPTY,
                        soundExpirationTimeStamp = null,
                        soundAvailableFromTimestamp = null,
                        fileSize = 1,
                        type = Episode.SoundFileType.BROADCAST,
                    )
                )
            ),
            isSpecialCase = false,
        ),
        Episode(
            id = 2,
            title = "Episode 2",
            shortDescription = LoremIpsum(2).values.joinToString(),
            bodyText = LoremIpsum(10).values.joinToString(),
            image = Episode.Image("Photographer", Uri.EMPTY, Uri.EMPTY),
            linkForSharing = Uri.EMPTY,
            channelId = 1,
            programName = "Program 1",
            programId = 1,
            episodeGroups = listOf(
                Episode.EpisodeGroupScaffold(1, "Group 1", Uri.EMPTY),
            ),
            relatedEpisodes = listOf(
                Episode.RelatedEpisodes(1)
            ),
            publishDate = Date(),
            broadcastTimeRange = Range(Date(), Date()),
            broadcastTime = Episode.BroadcastTime(1, 2),
            audios = Episode.Audios(
                Episode.SoundFileType.BROADCAST, listOf(
                    Episode.SoundFile(
                        audioId = 1,
                        duration = 1.toDuration(DurationUnit.MILLISECONDS),
                        statKey = "Key",
                        url = Uri.EMPTY,
                        soundExpirationTimeStamp = null,
                        soundAvailableFromTimestamp = null,
                        fileSize = 1,
                        type = Episode.SoundFileType.BROADCAST,
                    )
                )
            ),
            isSpecialCase = false,
        ),
        Episode(
            id = 3,
            title = "Episode 3",
            shortDescription = LoremIpsum(2).values.joinToString(),
            bodyText = LoremIpsum(10).values.first(),
            image = Episode.Image("Photographer", Uri.EMPTY, Uri.EMPTY),
            linkForSharing = Uri.EMPTY,
            channelId = 1,
            programName = "Program 1",
            programId = 1,
            episodeGroups = listOf(
                Episode.EpisodeGroupScaffold(1, "Group 1", Uri.EMPTY),
            ),
            relatedEpisodes = listOf(
                Episode.RelatedEpisodes(1)
            ),
            publishDate = Date(),
            broadcastTimeRange = Range(Date(), Date()),
            broadcastTime = Episode.BroadcastTime(1, 2),
            audios = Episode.Audios(
                Episode.SoundFileType.BROADCAST, listOf(
                    Episode.SoundFile(
                        audioId = 1,
                        duration = 1.toDuration(DurationUnit.MILLISECONDS),
                        statKey = "Key",
                        url = Uri.EMPTY,
                        soundExpirationTimeStamp = null,
                        soundAvailableFromTimestamp = null,
                        fileSize = 1,
                        type = Episode.SoundFileType.BROADCAST,
                    )
                )
            ),
            isSpecialCase = false,
        ),
    )

    // StilTheme supplies the dimensions, colors and typography that the carousel reads.
    StilTheme {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // GROUP type, so the show-all link is shown. The long title tests ellipsis, and ratio
            // 1.6 shows 1.6 cards across narrow screens.
            EpisodeWideCarousel(
                "Hitta liknande lyssning med titlas som du gillar kanske ",
                EpisodeGroupType.GROUP,
                cardList,
                1.6,
                onShowAllClick = {},
                onCarouselShown = {},
            )

            // Gap below the carousel, matching the gap above its header.
            Spacer(modifier = Modifier.height(StilTheme.dimensions.margin3))
        }
    }
}
