/*
 * Shows a mini player that fades in and is fed from MiniPlayerViewModel. MiniPlayerContainer
 * collects the view model's flows into lifecycle-aware Compose state, with a fallback value for
 * each until a flow emits. It passes the plain values and some remembered callbacks to
 * MiniPlayerWithProgressBar. That composable draws a clickable column with a progress bar above
 * MiniPlayerView, inside one fade-in animation.
 */
package se.sr.android.miniplayer.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import se.sr.android.miniplayer.MiniPlayerViewModel
import se.sr.designsystem.StilTheme
import se.sr.android.ui.theme.util.AllCustomPreviews
import se.sr.tracker.modelr2.MiniPlayerInteractionEvent

@Composable
fun MiniPlayerContainer(model: MiniPlayerViewModel = androidx.lifecycle.viewmodel.compose.viewModel()) {
    val soundType = model.soundType.collectAsStateWithLifecycle(MiniPlayerInteractionEvent.SoundType.CHANNEL)
    val title = model.title.collectAsStateWithLifecycle("")
    val subTitle = model.subTitle.collectAsStateWithLifecycle(null)
    val progress = model.progress.collectAsStateWithLifecycle(0.0f)
    val showLiveAnimation = model.showLiveAnimation.collectAsStateWithLifecycle(false)
    val isCasting = model.isCasting.collectAsStateWithLifecycle(false)
    val isPlaying = model.isPlaying.collectAsStateWithLifecycle(false)
    val imageUrl = model.imageUrl.collectAsStateWithLifecycle(null)
    // The fallback Pair(-1, -1) matches the default of channelLogoAndColor in
    // MiniPlayerWithProgressBar.
    val channelLogo = model.channelLogoOrGone.collectAsStateWithLifecycle(Pair(-1, -1))
    val isBuffering = model.isBuffering.collectAsStateWithLifecycle(false)

    // The state starts hidden, so that AnimatedVisibility has a change from hidden to shown to
    // animate. It is remembered so that recomposition does not reset it.
    val animatedVisibilityState = remember {
        MutableTransitionState(false)
    }

    // The Unit key runs this effect only once each time the container enters composition. The fade
    // therefore plays on first display and not on every recomposition.
    LaunchedEffect(key1 = Unit) {
        animatedVisibilityState.targetState = true
    }

    MiniPlayerWithProgressBar(progress = progress.value,
        audioType = soundType.value,
        title = title.value,
        subTitle = subTitle.value,
        isPlaying = isPlaying.value,
        isLive = showLiveAnimation.value,
        isChromecastActive = isCasting.value,
        imageUrl = imageUrl.value,
        channelLogoAndColor = channelLogo.value,
        isBuffering = isBuffering.value,
        chromecastAction = remember(model) {
            { model.showChromecastDialog() }
        },
        playAction = remember(model, title, soundType, isPlaying) {
            {
                model.togglePlay(title.value, soundType.value, isPlaying.value)
            }
        },
        openPlayerAction = remember(model, title, soundType) {
            {
                model.openPlayerActivity(title.value, soundType.value)
            }
        },
        animatedVisibilityState = animatedVisibilityState)
}

@Composable
fun MiniPlayerWithProgressBar(
    progress: Float,
    audioType: MiniPlayerInteractionEvent.SoundType,
    title: String,
    subTitle: String? = null,
    isPlaying: Boolean = false,
    isLive: Boolean = false,
    isChromecastActive: Boolean = false,
    imageUrl: String? = null,
    channelLogoAndColor: Pair<Int, Int> = Pair(-1, -1),
    isBuffering: Boolean = false,
    chromecastAction: () -> Unit = {},
    playAction: () -> Unit = {},
    openPlayerAction: () -> Unit = {},
    animatedVisibilityState: MutableTransitionState<Boolean> = MutableTransitionState(true)
) {
    // With the default state, which starts true, the content appears at once with no fade. Only a
    // caller that passes a state starting false, such as the container, sees the 1500 ms fade.
    AnimatedVisibility(
        visibleState = animatedVisibilityState,
        enter = fadeIn(animationSpec = tween(durationMillis = 1500), initialAlpha = 0f)
    ) {
        // Every element below here is sharing the same animated visibility state above.
        Column(
            modifier = Modifier.clickable {
                // The handler is on the whole column, so a tap on the progress bar also opens the
                // player.
                openPlayerAction()
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            PlayerProgressBar(progress, isBuffering)
            MiniPlayerView(
                audioType,
                title,
                subTitle,
                isPlaying,
                isLive,
                isChromecastActive,
                imageUrl,
                channelLogoAndColor,
                chromecastAction,
                playAction,
            )
        }
    }
}

/**
 * The preview builds the container with its default viewModel() argument inside StilTheme.
 */
@AllCustomPreviews
@Composable
fun PreviewMiniPlayerView() {
    StilTheme {
        MiniPlayerContainer()
    }
}
