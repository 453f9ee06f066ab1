/*
 * Shows a compact player bar with a progress bar on top. MicroPlayerContainer collects each
 * view-model flow into Compose state and passes the values and callbacks to the stateless
 * MicroPlayerWithProgressBar. That composable fades in once when it first enters composition. It
 * stacks the progress bar above MicroPlayerView inside a column that opens the full player when
 * clicked.
 */
package se.sr.android.microplayer.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import se.sr.android.microplayer.MicroPlayerViewModel
import se.sr.designsystem.StilTheme
import se.sr.android.ui.theme.util.AllCustomPreviews
import se.sr.tracker.modelr2.MicroPlayerInteractionEvent

@Composable
internal fun MicroPlayerContainer(
    model: MicroPlayerViewModel = viewModel(),
) {
    // Each flow is collected only while the lifecycle is at least STARTED. The given initial value
    // is shown until the flow first emits.
    val audioType by model.soundType.collectAsStateWithLifecycle(MicroPlayerInteractionEvent.SoundType.CHANNEL)
    val title by model.title.collectAsStateWithLifecycle("")
    val subTitle by model.subTitle.collectAsStateWithLifecycle("")
    val progress by model.progress.collectAsStateWithLifecycle(0f)
    val isLive by model.showLiveAnimation.collectAsStateWithLifecycle(false)
    val isChromecastActive by model.isCasting.collectAsStateWithLifecycle(false)
    val isPlaying by model.isPlaying.collectAsStateWithLifecycle(false)
    val imageUrl by model.imageUrl.collectAsStateWithLifecycle("")
    // The -1 to -1 fallback matches the default of channelLogoAndColor in
    // MicroPlayerWithProgressBar.
    val logoAndColor by model.channelLogoOrGone.collectAsStateWithLifecycle(-1 to -1)
    val isBuffering by model.isBuffering.collectAsStateWithLifecycle(false)

    MicroPlayerWithProgressBar(
        progress = progress,
        audioType = audioType,
        title = title,
        subTitle = subTitle,
        isPlaying = isPlaying,
        isLive = isLive,
        isChromecastActive = isChromecastActive,
        imageUrl = imageUrl,
        channelLogoAndColor = logoAndColor,
        isBuffering = isBuffering,
        chromecastAction = { model.showChromecastDialog() },
        playAction = { model.togglePlay(title, audioType, isPlaying) },
        openPlayerAction = { model.openPlayerActivity(title, audioType) }
    )
}

@Composable
fun MicroPlayerWithProgressBar(
    progress: Float,
    audioType: MicroPlayerInteractionEvent.SoundType,
    title: String,
    subTitle: String? = null,
    isPlaying: Boolean = false,
    isLive: Boolean = false,
    isChromecastActive: Boolean = false,
    imageUrl: String? = null,
    channelLogoAndColor: Pair<Int, Int> = -1 to -1,
    isBuffering: Boolean = false,
    chromecastAction: () -> Unit = { },
    playAction: () -> Unit = { },
    openPlayerAction: () -> Unit = { },
) {
    // Fade the whole view in when it first appears
    val visibleState = remember {
        // The state starts at false and its target is then set to true, which makes
        // AnimatedVisibility run the enter transition. Starting at true would show the view with
        // no fade. Because the state is remembered, the fade does not run again on recomposition.
        MutableTransitionState(false)
    }
    // The Unit key never changes, so this runs only once each time the composable enters
    // composition.
    LaunchedEffect(Unit) {
        // Start animation immediately.
        visibleState.targetState = true
    }
    AnimatedVisibility(
        visibleState = visibleState,
        enter = fadeIn(tween(1500), initialAlpha = 0.0f)
    ) {
        // The click area is the whole column, including the progress bar, not only the player row.
        Column(
            modifier = Modifier
                .clickable { openPlayerAction() },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            PlayerProgressBar(progress = progress, isBuffering = isBuffering)
            MicroPlayerView(
                audioType = audioType,
                title = title,
                subTitle = subTitle,
                isPlaying = isPlaying,
                isLive = isLive,
                isChromecastActive = isChromecastActive,
                imageUrl = imageUrl,
                channelLogoAndColor = channelLogoAndColor,
                chromecastAction = chromecastAction,
                playAction = playAction
            )
        }
    }
}

@AllCustomPreviews
@Composable
internal fun PreviewMicroPlayerView() {
    StilTheme {
    }
}
