/*
 * Renders one episode as a medium card. It hands the episode to the card view model once, derives
 * the title, subtitle and upper-cased duration text from the episode, and passes the view model's
 * playing flag to the card along with the caller's click callbacks.
 */
package se.sr.android.episodes.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.util.Locale
import se.sr.android.episodes.viewmodel.EpisodeCardMediumViewModel
import se.sr.core.time.TimeUtilities
import se.sr.designsystem.composables.cards.CardMedium
import se.sr.domain.models.episode.Episode
import se.sr.android.models.episode.preferredAudio

@Composable
fun EpisodeCardMediumContainer(
    episode: Episode,
    modifier: Modifier = Modifier,
    episodeCardViewModel: EpisodeCardMediumViewModel,
    onPlayClick: () -> Unit,
    onEpisodeClick: () -> Unit,
) {
    // The key is a constant, so this block runs once when the card enters composition and does not
    // run again on recomposition.
    LaunchedEffect(false) { episodeCardViewModel.init(episode) }

    val title = episode.title
    // A missing program name becomes an empty subtitle rather than null.
    val subTitle = episode.programName ?: ""
    // Locale.ROOT keeps the upper-casing independent of the device language.
    val duration = TimeUtilities
        .getStringFromDuration(episode.preferredAudio?.duration)
        .uppercase(Locale.ROOT)
    // The card shows as not playing until the view model's flow emits, and collection pauses while
    // the lifecycle is below STARTED.
    val isPlaying = episodeCardViewModel.isPlaying.collectAsStateWithLifecycle(false).value

    CardMedium(
        title = title,
        subtitle = subTitle,
        duration = duration,
        imageUrl = episode.image.templateUrl.toString(),
        isPlaying = isPlaying,
        onClick = onEpisodeClick,
        onPlayClick = onPlayClick,
        modifier = modifier,
        // drawable resource id
        2131230954,
    )
}
