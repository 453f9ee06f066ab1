/*
 * Holds three fixed composable lambdas as static fields, so each is built once and reused. One
 * draws the player overlay and one draws nothing. The third assembles a full channels screen from
 * newly created view models, an extra-broadcast flow that starts empty, and two callbacks that do
 * nothing.
 */
package se.sr.android.channels.composables

import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import se.sr.android.channels.viewmodels.ChannelsViewModel
import se.sr.android.channels.viewmodels.createChannelsViewModel
import se.sr.android.channels.viewmodels.ExtraBroadcastViewModel
import se.sr.android.common.createFollowPlayerStatusViewModel

@Suppress("ClassNaming")
internal object ComposableSingletonsChannelsViewKt {
    @JvmField
    val lambda1: @Composable () -> Unit = {
        PlayerOverlayView()
    }

    @JvmField
    val lambda2: @Composable () -> Unit = {
    }

    /**
     * The MutableStateFlow is made anew on each composition because it is not wrapped in remember.
     * It never leaves Empty, since nothing here emits to it.
     */
    @JvmField
    val lambda3: @Composable () -> Unit = {
        val channelsViewModel =
            createChannelsViewModel(
                ChannelsViewModel.ChannelsViewUiState(
                    true,
                ),
            )
        val followPlayerStatusViewModel = createFollowPlayerStatusViewModel()
        val extraBroadcastState =
            MutableStateFlow(
                ExtraBroadcastViewModel.ExtraBroadcastState.Empty,
            )
        ChannelsView(
            Modifier,
            channelsViewModel,
            followPlayerStatusViewModel,
            extraBroadcastState,
            { },
            { },
        )
    }
}
