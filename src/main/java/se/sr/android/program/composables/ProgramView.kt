/*
 * Draws the program page as a Scaffold with a top app bar over one LazyColumn. The column holds a
 * single header item, then one row per paged episode, then at most one status row (a loader or an
 * empty message) chosen from the paging load state. Every user action leaves through a callback.
 * The only state read here is the follow flag, collected from favoriteState.
 */
package se.sr.android.program.composables

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import kotlinx.coroutines.flow.Flow
import se.sr.android.episodelists.composables.EpisodeCardContainer
import se.sr.android.program.R
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.ImageComponent
import se.sr.designsystem.composables.LoaderView
import se.sr.designsystem.composables.appbar.StilTopAppBar
import se.sr.designsystem.composables.buttons.StilButton
import se.sr.designsystem.composables.buttons.StilButtonContent
import se.sr.designsystem.composables.buttons.StilButtonSize
import se.sr.designsystem.composables.buttons.StilButtonState
import se.sr.designsystem.composables.buttons.StilButtonType
import se.sr.domain.models.episode.Episode

/**
 * The program page: header image, title, editor, category, description, the follow, notification
 * and summer campaign buttons, then the program's episodes page by page. Following a program that
 * has no push yet, where its bell is enabled, opens the push opt-in; playing an episode starts
 * observing its player state.
 */
@Composable
fun ProgramView(
    title: String,
    description: String,
    category: String,
    editor: String?,
    favoriteState: Flow<Boolean>,
    headerImage: String?,
    episodes: LazyPagingItems<Episode>,
    isNotificationsButtonEnabled: Boolean,
    isNotificationsEnabled: Boolean,
    isPushInteractionEnabled: Boolean,
    currentPlayedEpisode: Int?,
    currentEpisodeState: Boolean,
    showSummerButton: Boolean,
    onFollowPressed: () -> Unit,
    onCategoryPressed: () -> Unit,
    onBackPressed: () -> Unit,
    onMenuPressed: () -> Unit,
    onEpisodeClicked: (episodeId: Int) -> Unit,
    onShowSummerCampaignClicked: () -> Unit,
    onPlayClicked: (List<Episode>, Episode) -> Unit,
    onPushNotificationsPressed: (hasPush: Boolean) -> Unit,
    onAnimationEnded: (episodeId: Int) -> Unit,
    onPushOptInPressed: () -> Unit,
    onShare: (intent: Intent) -> Unit,
) {
    // Starts as false, so until the flow emits, the follow button shows the "follow" label in
    // FILLED style. Collection pauses while the lifecycle is below STARTED.
    val isFavorite by favoriteState.collectAsStateWithLifecycle(false)

    // The played episode's player state is followed from the moment it becomes the current one.
    LaunchedEffect(currentPlayedEpisode) {
        // Both null and -1 skip the callback. The effect runs again only when the value changes,
        // so 42 calls onAnimationEnded(42) once, and recomposing with 42 again does nothing.
        currentPlayedEpisode?.takeIf { it != -1 }?.let { onAnimationEnded(it) }
    }

    // The inner padding goes to the LazyColumn so the first item starts below the top bar instead
    // of under it.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            StilTopAppBar(
                title = title,
                showMenuButton = true,
                onMenuPressed = onMenuPressed,
                onBackPressed = onBackPressed,
            )
        },
        containerColor = StilTheme.colors.backgroundPrimary,
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
        ) {
            // A LazyColumn rejects duplicate keys, so this key must differ from every episode id
            // used as a row key below.
            item(key = ProgramViewKeys.TOP) {
                Column(verticalArrangement = Arrangement.spacedBy(StilTheme.dimensions.size1)) {
                    // The image spans the full width at 16:9 and is cropped to fill it, so its
                    // height follows the screen width rather than the image.
                    ImageComponent(
                        imageUrl = headerImage,
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(16f / 9f),
                        contentScale = ContentScale.Crop,
                        rounded = false,
                    )
                    // Only the text block gets horizontal padding, which leaves the header image
                    // edge to edge.
                    Column(
                        modifier = Modifier.padding(horizontal = StilTheme.dimensions.size2),
                        verticalArrangement = Arrangement.spacedBy(StilTheme.dimensions.size1),
                    ) {
                        Text(
                            text = title,
                            style = StilTheme.typography.headingXLargeStrong,
                            color = StilTheme.colors.foregroundPrimary,
                        )
                        // The editor line is left out only when editor is null; an empty string
                        // still adds an empty Text and its spacing.
                        editor?.let {
                            Text(
                                text = it,
                                style = StilTheme.typography.bodySmall,
                                color = StilTheme.colors.foregroundPrimary,
                            )
                        }
                        // The category label is the only clickable text in the header.
                        Text(
                            text = category,
                            modifier = Modifier.clickable { onCategoryPressed() },
                            style = StilTheme.typography.labelSmallStrong,
                            color = StilTheme.colors.foregroundPrimary,
                        )
                        Text(
                            text = description,
                            style = StilTheme.typography.bodyMedium,
                            color = StilTheme.colors.foregroundPrimary,
                        )
                        // The row holds the follow button, then the bell and the summer button
                        // only when their flags allow them.
                        Row(horizontalArrangement = Arrangement.spacedBy(StilTheme.dimensions.size1)) {
                            // The label comes from a format string filled with the title,
                            // switching between following_program and follow_program. The push
                            // opt-in is asked for only on a follow press (isFavorite false), with
                            // the bell not yet on and push interaction enabled. For example,
                            // false/false/true gives onFollowPressed and then onPushOptInPressed,
                            // while an unfollow press gives only onFollowPressed.
                            StilButton(
                                content = StilButtonContent.TextOnly(
                                    String.format(
                                        stringResource(
                                            if (isFavorite) R.string.following_program else R.string.follow_program
                                        ),
                                        title
                                    )
                                ),
                                type = if (isFavorite) StilButtonType.OUTLINED else StilButtonType.FILLED,
                                size = StilButtonSize.SMALL,
                                onClick = {
                                    onFollowPressed()
                                    if (!isFavorite && !isNotificationsButtonEnabled && isPushInteractionEnabled) onPushOptInPressed()
                                },
                            )
                            // The bell is shown only when notifications are enabled, but it stays
                            // visible and disabled when push interaction is off. A click passes
                            // the opposite of the current bell state, so a plus icon (false) sends
                            // true.
                            if (isNotificationsEnabled) {
                                StilButton(
                                    content = StilButtonContent.IconOnly(
                                        if (isNotificationsButtonEnabled) R.drawable.ic_filled_notification_bell_check
                                        else R.drawable.ic_filled_notification_bell_plus
                                    ),
                                    type = StilButtonType.OUTLINED,
                                    size = StilButtonSize.SMALL,
                                    onClick = { onPushNotificationsPressed(!isNotificationsButtonEnabled) },
                                    contentDescription = stringResource(R.string.notification_settings_title),
                                    state = if (isPushInteractionEnabled) StilButtonState.ENABLED else StilButtonState.DISABLED,
                                )
                            }
                            // The summer button passes its callback through unchanged and is left
                            // out entirely when showSummerButton is false.
                            if (showSummerButton) {
                                StilButton(
                                    content = StilButtonContent.TextOnly(stringResource(R.string.campaign_summer_button_label)),
                                    type = StilButtonType.TONAL,
                                    size = StilButtonSize.SMALL,
                                    onClick = onShowSummerCampaignClicked,
                                )
                            }
                        }
                        // This heading sits inside the header item, so it scrolls with the header.
                        Text(
                            text = stringResource(R.string.episodes),
                            style = StilTheme.typography.headingSmallStrong,
                            color = StilTheme.colors.foregroundPrimary,
                        )
                    }
                }
            }
            // Each slot is keyed by episode id through itemKey, which gives not-yet-loaded slots a
            // placeholder key. Reading episodes[index] lets Paging fetch further pages as the end
            // nears, and null slots draw nothing. A card shows as playing only when its id matches
            // currentPlayedEpisode and currentEpisodeState is true. Play hands over
            // itemSnapshotList.items, so the list holds only the episodes loaded at the moment of
            // the click.
            items(
                count = episodes.itemCount,
                key = episodes.itemKey { episode -> episode.id },
            ) { index ->
                episodes[index]?.let { episode ->
                    EpisodeCardContainer(
                        episode = episode,
                        showProgramName = false,
                        isPlaying = currentPlayedEpisode == episode.id && currentEpisodeState,
                        onEpisodeClicked = { onEpisodeClicked(episode.id) },
                        onPlayClicked = { onPlayClicked(episodes.itemSnapshotList.items, episode) },
                        // The page has no episode menu of its own; the episode page holds its actions.
                        onEpisodeMenuClicked = { onEpisodeClicked(episode.id) },
                    )
                }
            }
            when {
                // This row comes after the episode rows, so during an append the loader shows
                // below the loaded episodes. An Error state matches neither branch, and no status
                // row is added then.
                episodes.loadState.refresh is LoadState.Loading || episodes.loadState.append is LoadState.Loading ->
                    item { LoaderView(message = stringResource(R.string.loading)) }

                // The branches are checked in order, so with zero items and an append still
                // loading, the loader wins. The empty message needs a finished refresh and no
                // items at all.
                episodes.loadState.refresh is LoadState.NotLoading && episodes.itemCount == 0 ->
                    item {
                        // The empty message gets padding on all sides, because it sits outside the
                        // header's padded column.
                        Text(
                            text = stringResource(R.string.no_episodes_for_program),
                            modifier = Modifier.padding(StilTheme.dimensions.size2),
                            style = StilTheme.typography.bodyMedium,
                            color = StilTheme.colors.foregroundPrimary,
                        )
                    }
            }
        }
    }
}
